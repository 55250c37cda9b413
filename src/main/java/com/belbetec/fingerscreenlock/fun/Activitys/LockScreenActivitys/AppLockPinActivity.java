/*
 * Holds only a static call flag for the PIN lock screen and has no lifecycle code.
 */
package com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys;

import android.app.Activity;

public class AppLockPinActivity extends Activity {

    /**
     * Call flag of the PIN lock screen; PhoneStateReadBroadcast clears it when a call ends.
     */
    public static boolean phoneStateVariable = false;
}
