package fenrelia.icongenerator;

import android.app.Application;
import android.content.Context;

/**
 * The theme's Application; it keeps the application context for code that has none.
 */
public class myApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
