// Stand-in for the Cordova plug-in cordova-plugin-device-motion (org.apache.cordova.devicemotion.
// AccelListener; source-only, no Maven artifact). Reads the accelerometer through SensorManager:
// "start" sends every reading {x, y, z, timestamp} to the caller and keeps its callback, "stop"
// and the end of the plug-in (onDestroy, onReset) unregister the sensor.
package org.apache.cordova.devicemotion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccelListener extends CordovaPlugin implements SensorEventListener {
    private SensorManager sensorManager;
    private CallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if ("start".equals(action)) {
            this.callbackContext = callbackContext;
            if (!start()) {
                callbackContext.error("No accelerometer on this device.");
                this.callbackContext = null;
            }
            return true;
        }
        if ("stop".equals(action)) {
            stop();
            callbackContext.success();
            return true;
        }
        return false;
    }

    private boolean start() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) cordova.getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        return sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    private void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (callbackContext == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        try {
            JSONObject reading = new JSONObject();
            reading.put("x", event.values[0]);
            reading.put("y", event.values[1]);
            reading.put("z", event.values[2]);
            reading.put("timestamp", System.currentTimeMillis());
            PluginResult result = new PluginResult(PluginResult.Status.OK, reading);
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The readings carry no accuracy, as with the plug-in.
    }

    @Override
    public void onDestroy() {
        stop();
    }

    @Override
    public void onReset() {
        stop();
    }
}
