/*
 * Reacts to the device finishing boot by starting UpdateService and then opening the fingerprint
 * lock activity, so the lock appears without the user launching the app. Broadcasts with any other
 * action are logged and otherwise ignored.
 */
package com.belbetec.fingerscreenlock.fun.broadcastrecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockFingerActivity;
import com.belbetec.fingerscreenlock.fun.servicess.UpdateService;

public class BroadCastReciverForReBoot extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("Executing", "onRecive for Boot completed " + intent);
        // Only the boot-completed action leads to any work; the log line above records every
        // intent received, whatever its action.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d("Executing", "onRecive for Boot completed");
            // The service is started before the activity, and both are started from the receiver's
            // context.
            Intent intent1 = new Intent(context, UpdateService.class);
            context.startService(intent1);

            Intent intent2 = new Intent(context,AppLockFingerActivity.class);
            // A receiver context needs a new task to start an activity
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);

        }

    }

}
