/*
 * Shows a full-screen prompt and finishes once the fingerprint sensor recognises an enrolled
 * finger, or as soon as it resumes while the static call flag is set. onCreate starts one
 * authentication request tied to a cancellation signal, and onDestroy cancels that signal so the
 * sensor stops listening once the activity is gone.
 */
package com.belbetec.fingerscreenlock.fun.Activitys.LockScreenActivitys;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;

public class AppLockFingerActivity extends Activity {

    /**
     * True while a call rings or is off-hook; the lock screen then steps aside so the call can be
     * taken.
     */
    public static boolean phoneStateVariable = false;

    /**
     * Kept as a field so onDestroy cancels the same request that onCreate started.
     */
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("Touch the fingerprint sensor to unlock");
        setContentView(textView);

        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        // With no crypto object, flags 0 and a null handler, callbacks arrive on the main looper;
        // only success is handled, so a failed match leaves the screen up.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // A recognised finger unlocks: the lock screen goes away.
                finish();
            }
        }, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This class only reads the flag and never clears it, so every resume during a call closes
        // the screen straight away.
        if (phoneStateVariable) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        cancellationSignal.cancel();
        super.onDestroy();
    }
}
