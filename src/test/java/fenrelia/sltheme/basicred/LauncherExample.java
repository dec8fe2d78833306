/*
 * Drives the theme in three ordered steps inside one test. The layout-change broadcast and its
 * reply must settle first, and the PNGs must be registered with the shadow package manager before
 * IconMaker reads them. Every generated bitmap is written out and logged to standard output. OTHER
 * is passed as every app's category, and each shortcut icon is made from the app's own PNG.
 */
package fenrelia.sltheme.basicred;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stands in for the home-screen launcher that hosts this theme; Robolectric stands in for the
 * device. Run: mvn -B test -Dtest=LauncherExample -Dapps=DIR, where DIR holds
 * {@code <package>-<class>.png}, one file an installed app; the icons go to target/launcher/.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    private static final int SIZE = 96;
    /**
     * Resolved against the process's working directory.
     */
    private final File out = new File("target/launcher");

    @Test
    public void run() throws IOException {
        Application app = RuntimeEnvironment.getApplication();

        // 1. Tell the theme that the quickstart layout changed, and listen for its answer.
        Intent[] answer = new Intent[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answer[0] = intent;
            }
        }, new IntentFilter("fenrelia.icongenerator.igReadyForUpdatedIcons"), Context.RECEIVER_EXPORTED);
        app.sendBroadcast(new Intent("fenrelia.smartlauncher.quickstartLayoutChanged"));
        // Runs the queued broadcasts on the main looper, so the theme's receiver and then this one
        // run before answer[0] is read; without it answer[0] would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("igReadyForUpdatedIcons: requester=" + answer[0].getStringExtra("requester")
                + ", placement=" + answer[0].getStringExtra("placement"));

        // 2. Install each DIR/<package>-<class>.png as that activity's icon.
        File[] pngs = new File(System.getProperty("apps")).listFiles((dir, name) -> name.endsWith(".png"));
        // Sorting by file name fixes the install and output order, which listFiles does not
        // guarantee.
        Arrays.sort(pngs);
        for (File png : pngs) {
            ComponentName component = component(png);
            shadowOf(app.getPackageManager()).addActivityIcon(component,
                    new BitmapDrawable(app.getResources(), decode(png)));
            System.out.println("installed " + component.flattenToString());
        }

        // 3. Ask the theme's IconMaker for every icon the launcher shows.
        IconMaker maker = new IconMaker();
        out.mkdirs();
        for (File png : pngs) {
            ComponentName component = component(png);
            String name = png.getName().substring(0, png.getName().length() - ".png".length());
            // Each app's own picture also serves as the shortcut bitmap handed in.
            Bitmap shortcut = decode(png);
            write(name + "-home.png", maker.getHomeScreenAppIcon(0, component.getPackageName(),
                    component.getClassName(), IconMaker.OTHER, SIZE, null));
            write(name + "-drawer.png", maker.getDrawerAppIcon(component.getPackageName(),
                    component.getClassName(), IconMaker.OTHER, SIZE));
            write(name + "-home-shortcut.png", maker.getHomeScreenShortcutIcon(IconMaker.SHORTCUT,
                    component.getPackageName(), shortcut, 0, SIZE, null));
            write(name + "-drawer-shortcut.png", maker.getDrawerShortcutIcon("shortcut", shortcut, 0, SIZE));
        }
        write("folder.png", maker.getFolderIcon(null, SIZE, null));
    }

    private static Bitmap decode(File png) throws IOException {
        byte[] data = Files.readAllBytes(png.toPath());
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The package ends at the first dash and the class runs up to .png, so com.a-com.a.Main.png
     * gives com.a and com.a.Main; a name with no dash makes substring throw.
     */
    private static ComponentName component(File png) {
        String name = png.getName();
        int dash = name.indexOf('-');
        return new ComponentName(name.substring(0, dash), name.substring(dash + 1, name.length() - ".png".length()));
    }

    private void write(String name, Bitmap icon) throws IOException {
        File file = new File(out, name);
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + file);
    }
}
