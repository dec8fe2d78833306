/*
 * Builds launcher icon bitmaps for a red theme. App icons come first from the icon-pack parser.
 * When the parser has none, the system default icon is drawn inset into a square bitmap,
 * normalized and passed through a logo extractor. Home-screen icons use the inverted extractor and
 * are then multiplied by tintColor, while drawer icons use the plain extractor and are left
 * untinted. Shortcut icons take the same path, starting from the bitmap they are given, and
 * folders fall back to a bundled drawable only when no background is passed.
 */
package fenrelia.sltheme.basicred;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.Log;

import fenrelia.icongenerator.IconMakerInterface;
import fenrelia.icongenerator.config.AbstractConfig;
import fenrelia.icongenerator.myApp;
import fenrelia.library.GraphicLibrary;
import fenrelia.library.SystemUtilities;
import fenrelia.whiteIconPack.XMLParser;

/**
 * A practical implementation of the {@link fenrelia.icongenerator.IconMakerInterface} for the most basic SL-compatible theme.
 * This {@link IconMakerInterface} should work by default as expected.
 * <p>There should be no need to change the code below, unless you want to directly access icon packs,
 * like {@link fenrelia.whiteIconPack.XMLParser} does.</p>
 *
 */

public class IconMaker implements IconMakerInterface {

    /**
     * Apps
     */
    public static final int DIAL = 0;
    public static final int MUSIC = 1;
    public static final int BROWSER = 2;
    public static final int PICTURE = 3;
    public static final int MESSAGE = 4;
    public static final int PHOTO = 5;
    public static final int EMAIL = 6;
    public static final int OTHER = 7;
    /**
     * Shortcuts
     */
    public static final int SHORTCUT = 8;
    public static final int FOLDER = 9;
    public static final int WIDGET = 10;
    public static final int EMPTY = 11;
    public static final int SHORTCUT_DRAWER = 12;

    private static final String TAG = "IconMaker";
    /**
     * Opaque red used with PorterDuff MULTIPLY: each pixel keeps its alpha, green and blue drop to
     * zero, and red is scaled by 0xaa/0xff, so a white pixel becomes 0xffaa0000.
     */
    int tintColor = 0xffaa0000;

    @Override
    public Bitmap getHomeScreenAppIcon(int placement,
                                       @NonNull String packageName, @NonNull String className,
                                       int category, int size, AbstractConfig config) {
        Log.v(TAG, "requiring icon for a " + new ComponentName(packageName, className).toString());

        // To use icon packs, replace the following line with the corresponding icon pack's parser, like XMLParser.getInstance(myApp.getAppContext()) in Whitelabel
        Bitmap icon = XMLParser.getInstance(myApp.getAppContext()).getIcon(packageName, className, category, size, size);

        // This is the fallback for when the pack has no icon for this component.
        if (icon == null) {
            Drawable defIcon = SystemUtilities.getDefaultIcon(myApp
                    .getAppContext(), packageName, className, category, size);
            Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(img);

            // The inset is one twenty-fourth of the side on each edge: size 96 gives margin 4 and
            // bounds 4..92, an 88-pixel square. Sizes below 24 give margin 0, so the icon fills
            // the whole bitmap.
            int margin = size / 24;
            defIcon.setBounds(margin, margin, size - margin, size - margin);
            defIcon.draw(screenCanvas);
            screenCanvas.save();
            // The bitmap returned here is drawn on directly below, and Canvas(Bitmap) throws on an
            // immutable bitmap, so extractInvertedLogo must return a mutable one.
            icon = GraphicLibrary.extractInvertedLogo(SystemUtilities.normalize(img));
            Canvas canvas = new Canvas(icon);
            Paint color = new Paint();
            color.setAntiAlias(true);
            color.setDither(true);
            color.setFilterBitmap(true);
            // The offset is half the difference between the icon's dimensions and size: a 100-wide
            // icon at size 96 draws at x = 2, and when they match the offset is 0.
            canvas.drawBitmap(icon, (canvas.getWidth() - size) / 2, (canvas.getHeight() - size) / 2, color);
            canvas.save();
        }

        // The tint is applied to both pack and fallback icons, so a pack bitmap is tinted in place
        // and must likewise be mutable.
        Canvas tintCanvas = new Canvas(icon);
        tintCanvas.drawColor(tintColor, PorterDuff.Mode.MULTIPLY);
        return icon;
    }

    @Override
    public Bitmap getHomeScreenShortcutIcon(int category, @NonNull String packageName,
                                            @NonNull Bitmap icon, int shape, int size,
                                            AbstractConfig config) {
        // The supplied bitmap is wrapped and scaled into the inset square, so any input size ends
        // up as size by size before normalizing and extraction.
        Drawable defIcon = new BitmapDrawable(icon);
        Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas screenCanvas = new Canvas(img);

        int margin = size / 24;
        defIcon.setBounds(margin, margin, size - margin, size - margin);
        defIcon.draw(screenCanvas);
        screenCanvas.save();
        icon = GraphicLibrary.extractInvertedLogo(SystemUtilities.normalize(img));
        Canvas canvas = new Canvas(icon);
        Paint color = new Paint();
        color.setAntiAlias(true);
        color.setDither(true);
        color.setFilterBitmap(true);
        canvas.drawBitmap(icon, (canvas.getWidth() - size) / 2, (canvas.getHeight() - size) / 2, color);
        canvas.save();
        // The tint is drawn on the same canvas after the redraw, matching the home-screen app icon
        // path.
        canvas.drawColor(tintColor, PorterDuff.Mode.MULTIPLY);

        return icon;
    }

    @Override
    public Bitmap getFolderIcon(@NonNull Bitmap background, int size, AbstractConfig config) {
        // Only a null background leads to the bundled folder drawable. Any non-null background is
        // returned untouched, with no tint or resizing.
        if (background != null) {
            return background;
        } else {
            // fill the void with a nice icon
            Drawable defIcon = myApp.getAppContext().getResources().getDrawable(R.drawable.act_folder);
            Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(img);

            int margin = size / 24;
            defIcon.setBounds(margin, margin, size - margin, size - margin);
            defIcon.draw(screenCanvas);
            screenCanvas.save();

            // The fallback is returned as drawn, without normalizing, logo extraction or tint.
            return img;
        }
    }

    @Override
    public Bitmap getCategoryIcon(String category) {
        // No category icons are supplied, so callers always receive null.
        return null;
    }

    @Override
    public Bitmap getDrawerAppIcon(String packageName, String className, int category, int size) {

        // To use icon packs, replace the following line with the corresponding icon pack's parser, like XMLParser.getInstance(myApp.getAppContext()) in Whitelabel
        Bitmap icon = XMLParser.getInstance(myApp.getAppContext()).getIcon(packageName, className, category, size, size);

        // This uses the same fallback as the home-screen app icon, but with extractLogo and no
        // tint afterwards. A pack icon is returned exactly as the parser gave it.
        if (icon == null) {
            Drawable defIcon = SystemUtilities.getDefaultIcon(myApp
                    .getAppContext(), packageName, className, category, size);
            Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas screenCanvas = new Canvas(img);

            int margin = size / 24;
            defIcon.setBounds(margin, margin, size - margin, size - margin);
            defIcon.draw(screenCanvas);
            screenCanvas.save();
            icon = GraphicLibrary.extractLogo(SystemUtilities.normalize(img));
            Canvas canvas = new Canvas(icon);
            Paint color = new Paint();
            color.setAntiAlias(true);
            color.setDither(true);
            color.setFilterBitmap(true);
            canvas.drawBitmap(icon, (canvas.getWidth() - size) / 2, (canvas.getHeight() - size) / 2, color);
            canvas.save();
        }

        return icon;
    }

    @Override
    public Bitmap getDrawerShortcutIcon(@NonNull String category, @NonNull Bitmap icon, int shape, int size) {
        // Mirrors the home-screen shortcut path, with extractLogo in place of the inverted
        // extractor and no tint at the end.
        Drawable defIcon = new BitmapDrawable(icon);
        Bitmap img = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas screenCanvas = new Canvas(img);

        int margin = size / 24;
        defIcon.setBounds(margin, margin, size - margin, size - margin);
        defIcon.draw(screenCanvas);
        screenCanvas.save();
        icon = GraphicLibrary.extractLogo(SystemUtilities.normalize(img));
        Canvas canvas = new Canvas(icon);
        Paint color = new Paint();
        color.setAntiAlias(true);
        color.setDither(true);
        color.setFilterBitmap(true);
        canvas.drawBitmap(icon, (canvas.getWidth() - size) / 2, (canvas.getHeight() - size) / 2, color);
        canvas.save();

        return icon;
    }
}
