/*
 * Keeps a Reciver registered for screen-on and screen-off broadcasts for as long as the service
 * lives. onCreate registers it and onDestroy unregisters that same instance.
 */
package com.belbetec.fingerscreenlock.fun.servicess;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.belbetec.fingerscreenlock.fun.broadcastrecivers.Reciver;

public class UpdateService extends Service {

    private Reciver reciver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen on/off are delivered only to receivers registered at run time.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        reciver = new Reciver();
        registerReceiver(reciver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(reciver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
