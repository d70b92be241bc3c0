// Stand-in for the Cordova plug-in cordova-plugin-android-permissions (com.android.plugins.
// Permissions; source-only, no Maven artifact): "checkPermission" answers {hasPermission} for one
// permission; "requestPermission" / "requestPermissions" (requestPermissionAction) ask Android for
// the ones not granted yet and answer {hasPermission} once the user has decided. The call waiting
// for that answer is held in a; a(..) puts one property into a JSON answer.
package com.android.plugins;

import android.content.pm.PackageManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PermissionHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Permissions extends CordovaPlugin {
    private static final int REQUEST_CODE = 9527;
    public CallbackContext a;

    /** Puts key: value into the answer; a value JSON can't hold leaves the answer as it was. */
    public static void a(JSONObject answer, String key, Object value) {
        try {
            answer.put(key, value);
        } catch (JSONException ignored) {
            // The keys and values here are plain strings and booleans.
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "checkPermission":
                JSONObject answer = new JSONObject();
                a(answer, "hasPermission", cordova.hasPermission(args.getString(0)));
                callbackContext.success(answer);
                return true;
            case "requestPermission":
            case "requestPermissions":
                requestPermissionAction(callbackContext, args);
                return true;
            default:
                return false;
        }
    }

    /** args: one permission name, or an array of them as the first argument. */
    public void requestPermissionAction(CallbackContext callbackContext, JSONArray args) throws JSONException {
        JSONArray names = args.optJSONArray(0);
        if (names == null) {
            names = args;
        }
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < names.length(); i++) {
            if (!cordova.hasPermission(names.getString(i))) {
                missing.add(names.getString(i));
            }
        }
        if (missing.isEmpty()) {
            JSONObject answer = new JSONObject();
            a(answer, "hasPermission", true);
            callbackContext.success(answer);
            return;
        }
        a = callbackContext;
        PermissionHelper.requestPermissions(this, REQUEST_CODE, missing.toArray(new String[0]));
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || a == null) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        JSONObject answer = new JSONObject();
        a(answer, "hasPermission", all);
        a.success(answer);
        a = null;
    }
}
