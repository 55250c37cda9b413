/*
 * Callback contract through which asynchronous work hands a JSONObject result back to its caller.
 */
package com.belbetec.fingerscreenlock.fun.RecAppsLoadFromServer;

import org.json.JSONObject;

public interface AsyncResult {
    void onResult(JSONObject object);
}
