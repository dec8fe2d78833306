/*
 * Relays a quickstart-layout change from the launcher. On that action it broadcasts the
 * igReadyForUpdatedIcons action, carrying this package's name as requester and homescreen as
 * placement. For any other action it only logs the received intent.
 */
package fenrelia.sltheme.basicred;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Asks for updated home screen icons when the quickstart layout changes.
 */
public class updateIcons extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i("UpdateIcons", "intent received " + intent);
        if (intent.getAction().equals("fenrelia.smartlauncher.quickstartLayoutChanged")) {

            Intent i = new Intent("fenrelia.icongenerator.igReadyForUpdatedIcons");
            i.putExtra("requester", context.getPackageName());
            i.putExtra("placement", "homescreen");
            context.sendBroadcast(i);

            Log.i("UpdateIcons", "sendBroadcast " + i);

        }
    }
}
