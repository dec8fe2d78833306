/*
 * Declares the six icons a launcher asks a theme for, split between home screen and app drawer.
 * Only getHomeScreenAppIcon, getHomeScreenShortcutIcon and getFolderIcon receive the launcher's
 * AbstractConfig. Category is an int for app and home-screen shortcut icons but a String for
 * getCategoryIcon and getDrawerShortcutIcon.
 */
package fenrelia.icongenerator;

import android.graphics.Bitmap;

import fenrelia.icongenerator.config.AbstractConfig;

/**
 * The icons that the launcher asks a theme for.
 */
public interface IconMakerInterface {

    Bitmap getHomeScreenAppIcon(int placement, String packageName, String className,
                                int category, int size, AbstractConfig config);

    Bitmap getHomeScreenShortcutIcon(int category, String packageName, Bitmap icon, int shape,
                                     int size, AbstractConfig config);

    Bitmap getFolderIcon(Bitmap background, int size, AbstractConfig config);

    Bitmap getCategoryIcon(String category);

    Bitmap getDrawerAppIcon(String packageName, String className, int category, int size);

    Bitmap getDrawerShortcutIcon(String category, Bitmap icon, int shape, int size);
}
