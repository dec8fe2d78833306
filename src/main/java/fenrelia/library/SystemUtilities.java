package fenrelia.library;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class SystemUtilities {

    /**
     * The installed activity's icon, or the system's default activity icon when the activity
     * isn't installed.
     */
    public static Drawable getDefaultIcon(Context context, String packageName, String className,
                                          int category, int size) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getActivityIcon(new ComponentName(packageName, className));
        } catch (PackageManager.NameNotFoundException e) {
            return packageManager.getDefaultActivityIcon();
        }
    }

    /**
     * A mutable ARGB_8888 copy of the bitmap: the one form the graphics code reads and a Canvas
     * can draw into.
     */
    public static Bitmap normalize(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
