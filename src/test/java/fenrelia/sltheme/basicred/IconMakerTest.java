/*
 * Robolectric tests for the theme's IconMaker and the helpers it uses. Each test either installs a
 * plated icon through the shadow package manager or passes one in, asks for an icon at SIZE, and
 * checks a few pixels: the logo colour at the centre, and transparency where the plate and the
 * outer margin were. Two tests call GraphicLibrary and SystemUtilities directly.
 */
package fenrelia.sltheme.basicred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenrelia.icongenerator.myApp;
import fenrelia.library.GraphicLibrary;
import fenrelia.library.SystemUtilities;

@RunWith(RobolectricTestRunner.class)
public class IconMakerTest {

    private static final int SIZE = 96;
    private static final int RED = 0xffaa0000;
    private static final String PACKAGE = "com.example.mail";
    private static final String CLASS = "com.example.mail.Inbox";
    private static final String DIALER = "com.android.dialer";
    private static final String DIALER_CLASS = "com.android.dialer.DialtactsActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each test method, so each test gets its own IconMaker.
     */
    private final IconMaker maker = new IconMaker();

    /** A blue plate with a yellow square logo in its middle third. */
    private static Bitmap platedIcon() {
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xff2050c0);
        // 2048 blue pixels against 256 yellow ones make blue the most frequent opaque colour, so
        // blue is taken as the plate and the yellow square as the logo.
        for (int y = 16; y < 32; y++) {
            for (int x = 16; x < 32; x++) {
                icon.setPixel(x, y, 0xffffe000);
            }
        }
        return icon;
    }

    private void install(Bitmap icon) {
        shadowOf(app.getPackageManager()).addActivityIcon(new ComponentName(PACKAGE, CLASS),
                new BitmapDrawable(app.getResources(), icon));
    }

    /** Logo in the middle, plate and inset margin transparent. */
    private static void assertLogo(int logo, Bitmap icon) {
        assertEquals(SIZE, icon.getWidth());
        assertEquals(logo, icon.getPixel(SIZE / 2, SIZE / 2));
        // (12, 12) lies outside the logo's middle third and (1, 1) sits at the very edge; both
        // must come back transparent.
        assertEquals(Color.TRANSPARENT, icon.getPixel(12, 12));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void homeScreenAppIconIsTheRedLogo() {
        // Robolectric creates the Application class the manifest declares, so this checks that it
        // is myApp.
        assertTrue(app instanceof myApp);
        install(platedIcon());

        assertLogo(RED, maker.getHomeScreenAppIcon(0, PACKAGE, CLASS, IconMaker.EMAIL, SIZE, null));
    }

    @Test
    public void homeScreenDialerIconIsThePackIconInRed() {
        // The dialer is not installed here; the test name and the red pixel near the top at y = 5
        // expect the pack's icon in red.
        Bitmap icon = maker.getHomeScreenAppIcon(0, DIALER, DIALER_CLASS, IconMaker.DIAL, SIZE, null);

        assertEquals(RED, icon.getPixel(SIZE / 2, SIZE / 2));
        assertEquals(RED, icon.getPixel(SIZE / 2, 5));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void homeScreenShortcutIconIsTheRedLogo() {
        assertLogo(RED, maker.getHomeScreenShortcutIcon(IconMaker.SHORTCUT, PACKAGE, platedIcon(), 0, SIZE, null));
    }

    @Test
    public void folderIcon() {
        Bitmap background = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        assertSame(background, maker.getFolderIcon(background, SIZE, null));

        // With no background a folder shape is drawn: filled at the centre and at y = 5,
        // transparent at y = 2 above it.
        Bitmap folder = maker.getFolderIcon(null, SIZE, null);
        assertEquals(0xffe0a030, folder.getPixel(SIZE / 2, SIZE / 2));
        assertEquals(0xffe0a030, folder.getPixel(SIZE / 2, 5));
        assertEquals(Color.TRANSPARENT, folder.getPixel(SIZE / 2, 2));
    }

    @Test
    public void drawerAppIconIsTheBlackLogoOrThePackIcon() {
        install(platedIcon());

        assertLogo(Color.BLACK, maker.getDrawerAppIcon(PACKAGE, CLASS, IconMaker.EMAIL, SIZE));
        // In the drawer the dialer's pack icon stays white at its centre, while the mail logo
        // above is black.
        assertEquals(Color.WHITE, maker.getDrawerAppIcon(DIALER, DIALER_CLASS, IconMaker.DIAL, SIZE)
                .getPixel(SIZE / 2, SIZE / 2));
    }

    @Test
    public void drawerShortcutIconIsTheBlackLogo() {
        assertLogo(Color.BLACK, maker.getDrawerShortcutIcon("shortcut", platedIcon(), 0, SIZE));
    }

    @Test
    public void oneColourIconKeepsItsWholeShape() {
        Bitmap icon = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // (3, 3) is the only opaque pixel, so it becomes the plate with count 1, and (4, 3) shares
        // its RGB. No pixel differs, so extraction falls back to the whole visible shape: (3, 3)
        // becomes BLACK, (4, 3) keeps alpha 0x80 with black RGB, and (5, 3) stays transparent.
        icon.setPixel(3, 3, 0xff2050c0);
        icon.setPixel(4, 3, 0x802050c0);

        Bitmap logo = GraphicLibrary.extractLogo(icon);
        assertEquals(Color.BLACK, logo.getPixel(3, 3));
        assertEquals(0x80000000, logo.getPixel(4, 3));
        assertEquals(Color.TRANSPARENT, logo.getPixel(5, 3));
    }

    @Test
    public void componentNotInstalledGetsTheDefaultIcon() {
        Drawable icon = SystemUtilities.getDefaultIcon(app, "com.example.none", "com.example.none.Main", 0, SIZE);

        // Drawables have no value equality, so both are drawn at SIZE and compared pixel by pixel
        // with sameAs.
        Bitmap expected = draw(app.getPackageManager().getDefaultActivityIcon());
        assertTrue(draw(icon).sameAs(expected));
    }

    private static Bitmap draw(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, SIZE, SIZE);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
