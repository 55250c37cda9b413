/*
 * Callback interface mirroring the activity lifecycle, with one method per lifecycle event, each
 * given the activity concerned. Unlike the platform callback, onActivitySaveInstanceState receives
 * no Bundle.
 */
package com.belbetec.fingerscreenlock.fun.passwordlogic;

import android.app.Activity;

public interface PageListener {

    public void onActivityCreated(final Activity activity);

    public void onActivityDestroyed(final Activity activity);

    public void onActivityPaused(final Activity activity);

    public void onActivityResumed(final Activity activity);

    public void onActivitySaveInstanceState(final Activity activity);

    public void onActivityStarted(final Activity activity);

    public void onActivityStopped(final Activity activity);

}
