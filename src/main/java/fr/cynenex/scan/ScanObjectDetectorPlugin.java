/*
 * Bridges JavaScript calls from a Cordova page to a native camera-and-detection fragment. execute
 * sends each action name to a handler. Handlers that touch views post their work to the UI thread
 * and answer later through the given CallbackContext; the others return at once. The one
 * CameraFragment built in initialize is added to the ScanMyCarCameraView container by startCamera
 * and removed by stopCamera. The web view is made transparent on top of it so the camera shows
 * through. Detections come back through onFoundObjects and are pushed to the callback stored by
 * setOnObjectDetectedHandler, so results reach the page only after that handler is registered.
 */
package fr.cynenex.scan;

import android.graphics.Color;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import fr.cynenex.scanmycar.core.ScanMyCarManager;

import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.devicemotion.AccelListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaInterface;

public class ScanObjectDetectorPlugin extends CordovaPlugin {

    private static final String TAG = "ScanObjectDetector";

    /**
     * Action names matched by the switch in execute; each must equal exactly the string the
     * JavaScript side passes as the action.
     */
    private static final String initDetectionAction = "initDetection";
    private static final String enableAction = "enable";
    private static final String orientationChange = "orientationChange";
    private static final String listCategories = "listCategories";
    private static final String enableCategories = "enableCategories";
    private static final String disableCategories = "disableCategories";
    private static final String configureAction = "configure";
    private static final String setOnObjectDetectedHandlerAction = "setOnObjectDetectedHandler";
    private static final String startCameraAction = "startCamera";
    private static final String stopCameraAction = "stopCamera";
    private static final String setAutofocusModeAction = "setAutofocusMode";
    private static final String loadModelAction = "loadModel";
    private static final String setFlashmodeAction = "setFlashmode";

    /**
     * Created once in initialize and reused for every start/stop cycle, so it is non-null for
     * every action that execute handles.
     */
    private CameraFragment cameraFragment;
    /**
     * Set only by setOnObjectDetectedHandler and kept open across many results; while it is null,
     * detections are dropped.
     */
    private CallbackContext foundObjectCallbackContext;

    public ScanObjectDetectorPlugin() {}

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        cameraFragment = new CameraFragment();
        cameraFragment.setScanObjectDetector(this);
    }

    @Override
    public void onPause(boolean multitasking) {
        super.onPause(multitasking);
    }

    @Override
    public void onResume(boolean multitasking) {
        super.onResume(multitasking);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        switch(action) {
              case setFlashmodeAction:
                    return setFlashmode(args);
            case loadModelAction:
                return loadModel(args, callbackContext);
            case setAutofocusModeAction:
                return setAutofocusMode();
            case stopCameraAction:
                return stopCamera(callbackContext);
            case startCameraAction:
                return startCamera(args, callbackContext);
            case setOnObjectDetectedHandlerAction:
                return setOnObjectDetectedHandler(callbackContext);
            case configureAction:
                return configure();
            case enableAction:
                return enable();
            case initDetectionAction:
                return initDetection();
            case enableCategories:
                return enableCategories();
            case disableCategories:
                return disableCategories();
            case listCategories:
                return listCategories(callbackContext);
            case orientationChange:
                return orientationChange(args, callbackContext);
            default:
                return false;
        }

    }


    /**
     * Forwards to the fragment built in initialize, so it must not be called before initialize has
     * run.
     */
    public void setAccelListener(AccelListener accelListener) {
        cameraFragment.setAccelListener(accelListener);
    }

    /**
     * Reads a numeric mode from args[0]: 3 selects automatic flash, 2 turns the light on and 1
     * turns it off. Any other number, or a missing or non-numeric argument, leaves the flash
     * unchanged. It always returns true and sends no reply.
     */
    private boolean setFlashmode(JSONArray args) {
        try {
            int mode = args.getInt(0);

            switch (mode) {
                case 3:
                    cameraFragment.autoFlashLight();
                    break;
                case 2:
                    cameraFragment.turnOnFlashLight();
                    break;
                case 1:
                    cameraFragment.turnOffFlashLight();
                    break;
            }
        } catch (JSONException ex) {
        }

        return true;
    }

    private boolean loadModel(JSONArray args, final CallbackContext callbackContext) {

        // Detector creation runs on the UI thread, and the reply is sent from there once loading
        // finishes or fails.
        this.cordova.getActivity().runOnUiThread(() -> loadModelOnUiThread(args, callbackContext));

        return true;
    }

    /**
     * Expects args[0] to be an object whose "fileName" names the model. A missing object or key
     * and an IOException from the fragment both end in the same error message; otherwise success
     * is sent with no payload.
     */
    private void loadModelOnUiThread(JSONArray args, CallbackContext callbackContext) {

        try {
            JSONObject props = args.getJSONObject(0);
            String modelName = props.getString("fileName");

            try {
                cameraFragment.createDetector(modelName);
            } catch (IOException e) {
                callbackContext.error("Error when trying to load the model");
                return;
            }

            callbackContext.success();
        } catch (JSONException ex) {
            callbackContext.error("Error when trying to load the model");
        }
    }


    private boolean orientationChange(JSONArray args, final CallbackContext callbackContext) {

        this.cordova.getActivity().runOnUiThread(() -> orientationChangeOnUiThread(args, callbackContext));

        return true;
    }

    /**
     * Only elements 2 and 3 of args are read, as the web view's width and height; with a null
     * fragment a success reply is still sent.
     */
    private void orientationChangeOnUiThread(JSONArray args, CallbackContext callbackContext) {
        try {
            if (cameraFragment != null) {
                int netWidth = args.getInt(2);
                int netHeight = args.getInt(3);

                cameraFragment.setWidthWebView(netWidth);
                cameraFragment.setHeightWebView(netHeight);
            }

            callbackContext.success();
        } catch (JSONException ex) {
            callbackContext.error("Error when trying to load the model");
        }
    }

    private boolean setAutofocusMode() {
        return true;
    }

    private boolean stopCamera(final CallbackContext callbackContext) {

        this.cordova.getActivity().runOnUiThread(() -> stopCameraOnUiThread(callbackContext));

        return true;
    }

    /**
     * When called with no context, the reply goes to the detection handler's context instead.
     */
    private void stopCameraOnUiThread(CallbackContext callbackContext) {
        if (callbackContext == null) {
            callbackContext = foundObjectCallbackContext;
        }

        try {
            if (cameraFragment != null) {
                // Clearing the keep-screen-on flag undoes what startCameraOnUiThread added.
                this.cordova.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                FragmentManager mFragmentManager = this.cordova.getActivity().getSupportFragmentManager();
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                // The same fragment instance stays in cameraFragment, so a later startCamera adds
                // it again.
                ft.remove(cameraFragment);
                // Commits while allowing state loss.
                ft.commitAllowingStateLoss();
            }

            callbackContext.success();
        } catch (Exception ex) {
            callbackContext.error("Error when trying to stop the camera");
        }
    }

    private boolean startCamera(JSONArray args, final CallbackContext callbackContext) {

        this.cordova.getActivity().runOnUiThread(() -> startCameraOnUiThread(args, callbackContext));

        return true;
    }

    private void startCameraOnUiThread(JSONArray args, CallbackContext callbackContext) {
        try {
            // Keeps the display awake while scanning, makes the page background transparent and
            // brings the page above the camera container, so the preview shows through the page's
            // transparent areas.
            this.cordova.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.webView.getView().setBackgroundColor(Color.TRANSPARENT);
            this.webView.getView().bringToFront();

            // args[2] and args[3] are read before the isAdded check, so a bad argument produces an
            // error reply even when the camera is already running.
            int netWidth = args.getInt(2);
            int netHeight = args.getInt(3);

            if (cameraFragment != null) {
                // The isAdded check turns a repeated startCamera into a no-op that still reports
                // success, instead of adding the fragment twice.
                if (!cameraFragment.isAdded()) {

                    cameraFragment.setWidthWebView(netWidth);
                    cameraFragment.setHeightWebView(netHeight);

                    // Place the camera fragment in the camera view container
                    FragmentManager mFragmentManager = this.cordova.getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = mFragmentManager.beginTransaction();
                    // The container id comes from the ScanMyCarCameraView registered with the
                    // manager, which gives itself a generated id in its constructor.
                    ft.add(ScanMyCarManager.getInstance().getScanMyCarCameraView().getId(), cameraFragment);
                    // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                    // throws after the activity has saved its state.
                    ft.commitAllowingStateLoss();
                }
            }

            callbackContext.success();
        } catch (Exception ex) {
            callbackContext.error("Error when trying to start the camera");
        }
    }

    /**
     * Only the most recent context is kept, so a second registration replaces the first. No reply
     * is sent here, which leaves the context open for onFoundObjects.
     */
    private boolean setOnObjectDetectedHandler(CallbackContext callbackContext) {
        this.foundObjectCallbackContext = callbackContext;
        return true;
    }

    private boolean enable() {
        return true;
    }

    private boolean configure() {
        return true;
    }

    private boolean initDetection() {
        return true;
    }

    private boolean enableCategories() {
        return true;
    }

    private boolean disableCategories() {
        return true;
    }

    /**
     * Runs on the calling thread and replies at once with one {"categoryName": label} object per
     * label, in the fragment's order. For example, labels car and wheel give
     * [{"categoryName":"car"},{"categoryName":"wheel"}].
     */
    private boolean listCategories(final CallbackContext callbackContext) {

        JSONArray resultArray = new JSONArray();
        for (String label : cameraFragment.getLabels()) {
            JSONObject result = new JSONObject();
            try {
                result.put("categoryName", label);
            } catch (JSONException e) {
            }
            resultArray.put(result);
        }
        callbackContext.success(resultArray);

        return true;
    }

    /**
     * Each result is sent with OK status on the stored context; with no handler registered, the
     * object is discarded.
     */
    public void onFoundObjects(JSONObject foundObject) {
        PluginResult result = new PluginResult(PluginResult.Status.OK, foundObject);
        // Keep the callback open so further detections can be delivered
        result.setKeepCallback(true);

        if (this.foundObjectCallbackContext != null) {
            this.foundObjectCallbackContext.sendPluginResult(result);
        }
    }
}
