/*
 * Tracks call state from phone-state broadcasts by writing static phoneStateVariable flags on the
 * lock activities. Ringing or off-hook sets the fingerprint activity's flag to true. Idle clears
 * the flags on both activities and starts UpdateService again.
 */
package com.belbetec.fingerscreenlock.fun.broadcastrecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockFingerActivity;
import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockPinActivity;
import com.belbetec.fingerscreenlock.fun.servicess.UpdateService;

public class PhoneStateReadBroadcast extends BroadcastReceiver {
    public static final String TAG = "PhoneStates";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A broadcast without extras carries no state, so nothing happens.
        if(bundle!=null){

            String state = bundle.getString(TelephonyManager.EXTRA_STATE);
            Log.w("MY_DEBUG_TAG",state);

            // The three checks compare against distinct state values, so at most one branch runs
            // for a given broadcast.
            if(state.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                Log.d(TAG,"onReceive: RNNNING");
                // Only the fingerprint activity's flag is set here; the PIN activity's flag is
                // changed only in the idle branch.
                AppLockFingerActivity.phoneStateVariable = true;

            }
            if(state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                Log.d(TAG,"onReceive: OFFHUCK");
                AppLockFingerActivity.phoneStateVariable = true;
            }
            if(state.equals(TelephonyManager.EXTRA_STATE_IDLE)){
                Log.d(TAG,"onReceive: EXTRA_STATE_IDLE");
                // When the phone returns to idle, the update service is started again.
                Intent startTheService = new Intent(context,UpdateService.class);
                context.startService(startTheService);
                AppLockFingerActivity.phoneStateVariable = false;
                AppLockPinActivity.phoneStateVariable = false;

            }
        }

    }
}
