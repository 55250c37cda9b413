/*
 * Robolectric tests that send real broadcasts through the application and check what was launched,
 * using ShadowApplication's queues of started services and activities. Each getNext call removes
 * one entry, so a null afterwards proves nothing else was started. The static call flags outlive a
 * single test, so each test sets them before relying on them.
 */
package com.belbetec.fingerscreenlock.fun;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockFingerActivity;
import com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys.AppLockPinActivity;
import com.belbetec.fingerscreenlock.fun.broadcastrecivers.BroadCastReciverForReBoot;
import com.belbetec.fingerscreenlock.fun.servicess.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FingerScreenLockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * A null state sends a bare intent without EXTRA_STATE; idling the main looper delivers the
     * broadcast before any assertion runs.
     */
    private void send(String action, String state) {
        app.sendBroadcast(state == null ? new Intent(action) : new Intent(action).putExtra(EXTRA_STATE, state));
        ShadowLooper.idleMainLooper();
    }

    private void assertStarted(Class<?> expected, Intent started) {
        // Only the target class name is compared, so extras and flags on the intent don't affect
        // the result.
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootStartsServiceAndLockScreen() {
        send(Intent.ACTION_BOOT_COMPLETED, null);
        assertStarted(UpdateService.class, shadowApp.getNextStartedService());
        Intent activity = shadowApp.getNextStartedActivity();
        assertStarted(AppLockFingerActivity.class, activity);
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertNotEquals(0, activity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Given any action other than boot, the boot receiver must start nothing, which leaves
        // both queues empty.
        new BroadCastReciverForReBoot().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowApp.getNextStartedService());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void phoneStateSetsAndClearsCallFlags() {
        for (String state : new String[] {EXTRA_STATE_RINGING, EXTRA_STATE_OFFHOOK}) {
            AppLockFingerActivity.phoneStateVariable = false;
            send(ACTION_PHONE_STATE_CHANGED, state);
            assertTrue(AppLockFingerActivity.phoneStateVariable);
        }
        // A phone-state broadcast with no state extra leaves the flag as it was and starts no
        // service.
        send(ACTION_PHONE_STATE_CHANGED, null);
        assertTrue(AppLockFingerActivity.phoneStateVariable);
        assertNull(shadowApp.getNextStartedService());

        // The PIN flag starts out true, so the idle broadcast is shown to clear both flags and to
        // restart UpdateService.
        AppLockPinActivity.phoneStateVariable = true;
        send(ACTION_PHONE_STATE_CHANGED, EXTRA_STATE_IDLE);
        assertFalse(AppLockFingerActivity.phoneStateVariable || AppLockPinActivity.phoneStateVariable);
        assertStarted(UpdateService.class, shadowApp.getNextStartedService());
    }

    @Test
    public void updateServiceLocksOnceEachScreenOn() {
        // Creating the service registers its receiver, which is the only way screen broadcasts
        // reach it.
        Robolectric.buildService(UpdateService.class).create();
        send(Intent.ACTION_SCREEN_ON, null);
        assertNull(shadowApp.getNextStartedActivity());

        // The lock starts only once preferences file save2 holds enableordisable set to enable;
        // before that, screen-on started nothing.
        app.getSharedPreferences("save2", Application.MODE_PRIVATE).edit().putString("enableordisable", "enable").commit();
        send(Intent.ACTION_SCREEN_ON, null);
        assertStarted(AppLockFingerActivity.class, shadowApp.getNextStartedActivity());
        // A second screen-on with no screen-off in between starts nothing; a screen-off allows the
        // next screen-on to lock again.
        send(Intent.ACTION_SCREEN_ON, null);
        assertNull(shadowApp.getNextStartedActivity());
        send(Intent.ACTION_SCREEN_OFF, null);
        send(Intent.ACTION_SCREEN_ON, null);
        assertStarted(AppLockFingerActivity.class, shadowApp.getNextStartedActivity());
    }

    @Test
    public void lockScreenFinishesOnRecognisedFingerOrCall() {
        AppLockFingerActivity.phoneStateVariable = false;
        ActivityController<AppLockFingerActivity> lock = Robolectric.buildActivity(AppLockFingerActivity.class).setup();
        ShadowFingerprintManager sensor = Shadow.extract(lock.get().getSystemService(FingerprintManager.class));
        // A failed match must leave the activity running, and a success must finish it.
        sensor.authenticationFails();
        assertFalse(lock.get().isFinishing());
        sensor.authenticationSucceeds();
        assertTrue(lock.get().isFinishing());

        // With the flag already set, a fresh activity finishes during the onResume that setup
        // runs.
        AppLockFingerActivity.phoneStateVariable = true;
        assertTrue(Robolectric.buildActivity(AppLockFingerActivity.class).setup().get().isFinishing());
    }
}
