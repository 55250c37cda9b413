/*
 * Shows the fingerprint lock activity when the screen turns on, but only once per off/on cycle and
 * only when the "enableordisable" value in the "save2" preferences equals "enable". A screen-off
 * broadcast resets the gate.
 */
package com.belbetec.fingerscreenlock.fun.broadcastrecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockFingerActivity;

public class Reciver extends BroadcastReceiver {

    /**
     * Static gate shared by every instance; it starts true, so the first screen-on after the
     * process starts can show the lock.
     */
    public static boolean screenWasOff = true;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("OnRecieve", "Yes");

        String serviceEnableOrNot;
        SharedPreferences prefs = context.getSharedPreferences("save2", Context.MODE_PRIVATE);
        // A missing value falls back to "notstored", which never equals "enable", so the lock
        // stays off until the setting is saved.
        serviceEnableOrNot = prefs.getString("enableordisable", "notstored");
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON) && screenWasOff && serviceEnableOrNot.equals("enable")) {
            // Cleared before launching, so repeated screen-on broadcasts with no screen-off in
            // between do not start a second lock activity.
            screenWasOff = false;
            Log.d("OnRecieve", "IFYes");
            Intent intent1 = new Intent(context, AppLockFingerActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            screenWasOff = true;
        }
    }
}
