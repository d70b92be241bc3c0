/*
 * Bridges JavaScript calls from a Cordova web view to the ScanMyCar manager and data controller
 * singletons, and pushes manager events back to JavaScript. execute maps each action string to a
 * private handler. Each handler queues its work on Cordova's thread pool and returns true at once,
 * so any reply reaches JavaScript later through the given CallbackContext. Handlers that add,
 * delete or download vehicles, or that open banners, preference screens or the keyboard, then post
 * the manager call to the activity's UI thread. Events reach JavaScript only after initialize
 * registers the plugin as the manager's listener and JavaScript has stored a long-lived callback
 * through handleEvent or handleGlobalEvent.
 */
package fr.cynenex.scanmycar.plugin;

import fr.cynenex.scanmycar.core.DataEvent;
import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.helper.ScreenDensityHelper;
import fr.cynenex.scanmycar.model.Edition;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.VehicleLCDV;
import fr.cynenex.scanmycar.workers.DataEventDownload;
import fr.cynenex.scanmycar.workers.DataEventVehicle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

/**
 * Acts both as the Cordova entry point and as the manager's listener, so the same instance
 * receives JavaScript calls and forwards manager events.
 */
public class ScanMyCarPlugin extends CordovaPlugin implements ScanMyCarListener {

    private static final String TAG = ScanMyCarPlugin.class.getSimpleName();

    /**
     * Static singletons, so every instance of this plugin works on the same manager and data
     * controller state.
     */
    private static final ScanMyCarManager scanMyCarManager = ScanMyCarManager.getInstance();
    private static final DataController dataController = DataController.getInstance();

    /**
     * Action names compared against the action string sent from JavaScript; a name only works if
     * it also has a case in execute's switch.
     */
    private static final String getParameters = "getParameters";
    private static final String getVehicleSelected = "getVehicleSelected";
    private static final String getUserVehicleByUuid = "getUserVehicleByUuid";
    private static final String saveVehicle = "saveVehicle";
    private static final String deleteVehicle = "deleteVehicle";
    private static final String downloadVehicle = "downloadVehicle";
    private static final String addVehicle = "addVehicle";
    private static final String getAvailableDocumentationLanguages = "getAvailableDocumentationLanguages";
    private static final String getApplicabilityConfiguration = "getApplicabilityConfiguration";
    private static final String handleEvent = "handleEvent";
    private static final String handleGlobalEvent = "handleGlobalEvent";
    private static final String displayOneTrustBanner = "displayOneTrustBanner";
    private static final String getYoutubeConsentStatus = "getYoutubeConsentStatus";
    private static final String closeConsultation = "closeConsultation";
    private static final String isReadyConsultation = "isReadyConsultation";
    private static final String cancel = "cancel";
    private static final String addDisclaimerStatus = "addDisclaimerStatus";
    private static final String deleteDisclaimerStatus = "deleteDisclaimerStatus";
    private static final String getDisclaimerStatus = "getDisclaimerStatus";
    private static final String closeConsultationCancelDownload = "closeConsultationCancelDownload";
    private static final String setCountry = "setCountry";
    private static final String showConsentPreferences = "showConsentPreferences";
    private static final String addSdlVehicle = "addSdlVehicle";
    private static final String setLanguageConsultation = "setLanguageConsultation";
    private static final String showKeyboard = "showKeyboard";

    /**
     * Long-lived callbacks kept by handleEvent and handleGlobalEvent; they are set from
     * thread-pool tasks and read in handleEvent(Event, DataEvent) on whatever thread the manager
     * uses. Registering again replaces the previous context, so only the latest JavaScript
     * listener of each kind receives events.
     */
    private CallbackContext handleEventCallback;
    private CallbackContext handleGlobalEventCallback;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        switch (action) {
            case getParameters:
                return getParameters(args, callbackContext);
            case addVehicle:
                return addVehicle(args, callbackContext);
            case getUserVehicleByUuid:
                return getUserVehicleByUuid(args, callbackContext);
            case getVehicleSelected:
                return getVehicleSelected(args, callbackContext);
            case saveVehicle:
                return saveVehicle(args, callbackContext);
            case deleteVehicle:
                return deleteVehicle(args, callbackContext);
            case downloadVehicle:
                return downloadVehicle(args, callbackContext);
            case getAvailableDocumentationLanguages:
                return getAvailableDocumentationLanguages(args, callbackContext);
            case getApplicabilityConfiguration:
                return getApplicabilityConfiguration(args, callbackContext);
            case handleEvent:
                return handleEvent(args, callbackContext);
            case handleGlobalEvent:
                return handleGlobalEvent(args, callbackContext);
            case displayOneTrustBanner:
                return displayOneTrustBanner(callbackContext);
            case getYoutubeConsentStatus:
                return getYoutubeConsentStatus(callbackContext);
            case closeConsultation:
                return closeConsultation(args, callbackContext);
            case isReadyConsultation:
                return isReadyConsultation(args, callbackContext);
            case cancel:
                return cancel(args, callbackContext);
            case addDisclaimerStatus:
                return addDisclaimerStatus(args, callbackContext);
            case deleteDisclaimerStatus:
                return deleteDisclaimerStatus(args, callbackContext);
            case getDisclaimerStatus:
                return getDisclaimerStatus(args, callbackContext);
            case closeConsultationCancelDownload:
                return closeConsultationCancelDownload(args, callbackContext);
            case setCountry:
                return setCountry(args, callbackContext);
            case showConsentPreferences:
                return showConsentPreferences(callbackContext);
            case addSdlVehicle:
                return addSdlVehicle(args, callbackContext);
            case setLanguageConsultation:
                return setLanguageConsultation(args, callbackContext);
            case showKeyboard:
                return showKeyboard(callbackContext);
        }
        return false;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // Registers this instance on the shared manager; because the manager is static, the most
        // recently initialized plugin is the one that receives events.
        scanMyCarManager.setInternalListener(this);
    }

    @Override
    public void handleEvent(Event event, DataEvent data) {
        try {
            JSONObject callbackData = new JSONObject();
            callbackData.put("event", event.name());

            if(data instanceof DataEventDownload) {
                JSONObject payload = (JSONObject) data.getPayload();
                callbackData.put("uuid", payload.get("uuid"));
                callbackData.put("progress", payload.get("progress"));
            } else if(data instanceof DataEventVehicle) {
                JSONObject payload = (JSONObject) data.getPayload();
                callbackData.put("uuid", payload.get("uuid"));
            }

            PluginResult result = new PluginResult(PluginResult.Status.OK, callbackData.toString());
            result.setKeepCallback(true);
            if(handleEventCallback != null) {
                handleEventCallback.sendPluginResult(result);
            }
            if(handleGlobalEventCallback != null) {
                handleGlobalEventCallback.sendPluginResult(result);
            }

        } catch (JSONException e) {
            //NOOP
        }
    }

    /**
     * Expects a bare uuid string as the first argument and replies with the status as the text
     * "true" or "false"; any failure, including a missing argument, replies with error code 0.
     */
    private static void fetchDisclaimerStatusAction(JSONArray args, CallbackContext callbackContext) {
        try {
            String uuid = args.getString(0);
            boolean status = scanMyCarManager.getDisclaimerStatus(uuid);
            callbackContext.success(String.valueOf(status));
        } catch (Exception e) {
            callbackContext.error(0);
        }
    }

    /**
     * A null or missing first argument is still answered with success, without adding anything.
     * Otherwise uuid, idModel, idEdition and direction are all required, and the direction string
     * is turned into the enum before the manager call.
     */
    private static void addSdlVehicleAction(JSONArray args, CallbackContext callbackContext) {
        try {
            if (!args.isNull(0)) {
                JSONObject vehicle = args.getJSONObject(0);
                String uuid = vehicle.getString("uuid");
                String idModel = vehicle.getString("idModel");
                String idEdition = vehicle.getString("idEdition");
                VehicleDirection direction = VehicleDirection.getEnumByString(vehicle.getString("direction"));
                scanMyCarManager.addSdlVehicle(uuid, idModel, idEdition, direction);
            }
            callbackContext.success();
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * Runs on a pool thread and replies only after the manager call returns.
     */
    private static void closeConsultationNowAction(CallbackContext callbackContext) {
        scanMyCarManager.closeConsultation();
        callbackContext.success();
    }

    private static void closeConsultationAndCancelDownloadAction(CallbackContext callbackContext) {
        scanMyCarManager.closeConsultationCancelDownload();
        callbackContext.success();
    }

    /**
     * Expects an object argument with a uuid; a missing key replies with the JSON error message
     * and cancels nothing.
     */
    private static void cancelDownloadVehicleAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject json = args.getJSONObject(0);
            String uuid = json.getString("uuid");
            scanMyCarManager.cancelDownloadVehicle(uuid);
            callbackContext.success();
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * language falls back to an empty string when absent or null, while isExtractedData must be
     * present or the call fails with the JSON message. When the manager has no stored vehicle for
     * the uuid, nothing is saved but success is still sent.
     */
    private static void persistVehicleAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject json = args.getJSONObject(0);
            String uuid = json.getString("uuid");
            String language = "";
            if(!json.isNull("language")){
                language = json.getString("language");
            }
            boolean isExtractedData = json.getBoolean("isExtractedData");
            String vehicleState = null;
            if(!json.isNull("state")){
                vehicleState = json.getString("state");
            }

            UserVehicle updatedVehicle = scanMyCarManager.getUserVehicle(uuid);
            if(updatedVehicle != null) {
                updatedVehicle.language = language;
                updatedVehicle.isExtractedData = isExtractedData;
                //only a non-empty state replaces the stored one
                if(vehicleState != null && !vehicleState.isEmpty()) {
                    updatedVehicle.state = vehicleState;
                }
                scanMyCarManager.saveUserVehicle(updatedVehicle);
            }
            callbackContext.success();
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * The stored status is read from the "forceUpdate" key of the argument object; any failure
     * replies with error code 0.
     */
    private static void addDisclaimerStatusAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject json = args.getJSONObject(0);
            String uuid = json.getString("uuid");
            boolean status = json.getBoolean("forceUpdate");
            scanMyCarManager.addDisclaimerStatus(uuid, status);
            callbackContext.success();
        } catch (Exception e) {
            callbackContext.error(0);
        }
    }

    /**
     * Unlike addDisclaimerStatus, this expects the uuid as a bare string, not inside an object.
     */
    private static void removeDisclaimerStatusAction(JSONArray args, CallbackContext callbackContext) {
        try {
            String uuid = args.getString(0);
            scanMyCarManager.deleteDisclaimerStatus(uuid);
            callbackContext.success();
        } catch (Exception e) {
            callbackContext.error(0);
        }
    }

    /**
     * Called on the UI thread by removeVehicleAction, so success is sent only after the deletion
     * call has returned.
     */
    private static void deleteVehicleByUuidAction(String uuid, CallbackContext callbackContext) {
        scanMyCarManager.deleteVehicle(uuid);
        callbackContext.success();
    }

    /**
     * Download by model, edition and direction; chosen by startVehicleDownloadAction when no
     * usable LCDV base is given.
     */
    private static void downloadVehicleWithDirectionAction(String uuid, String idModel, String idEdition, VehicleDirection direction, String language) {
        scanMyCarManager.downloadVehicle(uuid, idModel, idEdition, direction, language);
    }

    /**
     * Download by LCDV base and attribute list; chosen when the request carries a usable lcdvBase.
     */
    private static void downloadVehicleWithLcdvAction(String uuid, VehicleLCDV vehicleLCDV, String language) {
        scanMyCarManager.downloadVehicle(uuid, vehicleLCDV, language);
    }

    /**
     * Direction is parsed from its string form before the lookup. The languages are copied in list
     * order into a JSON array, so an empty list yields an empty array rather than an error.
     */
    private static void listDocumentationLanguagesAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject json = args.getJSONObject(0);
            String idModel = json.getString("idModel");
            String idEdition = json.getString("idEdition");
            VehicleDirection direction = VehicleDirection.getEnumByString(json.getString("direction"));

            List<String> languagesList = dataController.getAvailableLanguages(idModel, idEdition, direction);

            JSONArray jsonArray = new JSONArray();
            for (String s : languagesList) {
                jsonArray.put(s);
            }
            callbackContext.success(jsonArray);
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * Loads the vehicle by uuid and rebuilds its LCDV from the stored base and comma-separated
     * attributes, then asks the manager for that configuration. An empty attribute string gives an
     * empty list, and for example "A,B" gives [A, B]. An unknown uuid replies with error code 0,
     * while any exception replies with its message.
     */
    private static void fetchApplicabilityConfigurationAction(JSONArray args, CallbackContext callbackContext) {
        try {
            String uuid = args.getString(0);
            UserVehicle userVehicle = scanMyCarManager.getVehicle(uuid);

            if(userVehicle != null) {
                List<String> lcdvAttributes = new ArrayList<>();
                if(!userVehicle.attributes.equals("")) {
                    String[] attributes = userVehicle.attributes.split(",");
                    Collections.addAll(lcdvAttributes, attributes);
                }

                scanMyCarManager.getConfiguration(new VehicleLCDV(userVehicle.lcdvBase, lcdvAttributes));

                List<String> applicabilityParametersToUse = Arrays.asList("marque", "modele", "edition", "direction");

                JSONArray applicabilityCriteria = new JSONArray();

                JSONObject callbackParams = new JSONObject();
                callbackParams.put("applicabilityCriteria", applicabilityCriteria);

                callbackContext.success(callbackParams);
            } else {
                callbackContext.error(0);
            }
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * Runs on the UI thread, posted there by requestYoutubeConsentStatusAction, and replies with
     * the boolean as text.
     */
    private static void fetchYoutubeConsentStatusAction(CallbackContext callbackContext) {
        try {
            boolean state = scanMyCarManager.getYoutubeConsentStatus();
            callbackContext.success(String.valueOf(state));
        } catch (Exception e) {
            callbackContext.error(0);
        }
    }

    /**
     * Replies with an object holding only the url and language from the manager's parameters; any
     * exception, including a null parameters object, replies with error code 0.
     */
    private static void getScanMyCarParametersAction(CallbackContext callbackContext) {
        try {
            ScanMyCarParameters params = scanMyCarManager.getParameters();
            JSONObject json = new JSONObject();
            json.put("url", params.getUrl());
            json.put("language", params.getLanguage());
            callbackContext.success(json);
        } catch (Exception e) {
            callbackContext.error(0);
        }
    }

    /**
     * Sends no reply, so the JavaScript call stays pending and its context can carry many later
     * event results.
     */
    private void setEventCallbackAction(CallbackContext callbackContext) {
        this.handleEventCallback = callbackContext;
    }

    private void setGlobalEventCallbackAction(CallbackContext callbackContext) {
        this.handleGlobalEventCallback = callbackContext;
    }

    private static void markConsultationReadyAction(CallbackContext callbackContext) {
        // Sets the consultation flag before dispatching the ready event, so anything reacting to
        // the event sees the flag already set. If the event reaches this plugin's handleEvent, the
        // null data matches neither payload branch, so JavaScript gets only the event name.
        scanMyCarManager.setConsultation(true);
        scanMyCarManager.handleEvent(Event.CONSULTATION_IS_READY, null);
        callbackContext.success();
    }

    /**
     * Replies with success even when the country argument is missing or the manager call throws,
     * because the catch swallows every exception before the reply.
     */
    private static void applyCountryAction(JSONArray args, CallbackContext callbackContext) {
        try {
            String country = args.getString(0);
            scanMyCarManager.setCountry(country);
        } catch (Exception e) {
            //NOOP
        }
        callbackContext.success();
    }

    /**
     * Goes through ScanMyCar.getInstance() rather than the manager; a missing language argument is
     * ignored and success is still sent.
     */
    private static void applyConsultationLanguageAction(JSONArray args, CallbackContext callbackContext) {
        try {
            String language = args.getString(0);
            ScanMyCar.getInstance().setLanguageConsultation(language);
        } catch (JSONException e) {
            //NOOP
        }
        callbackContext.success();
    }

    /**
     * Every public-action handler below follows this shape: queue the work on Cordova's thread
     * pool and return true at once so that execute does not block the web view thread.
     */
    private boolean getParameters(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> getScanMyCarParametersAction(callbackContext));
        return true;
    }

    /**
     * Called on the UI thread, so success is sent only after the manager has added the vehicle.
     */
    private static void addVehicleOnUiThread(String uuid, String idModel, String idEdition, VehicleDirection direction, CallbackContext callbackContext) {
        scanMyCarManager.addVehicle(uuid, idModel, idEdition, direction);
        callbackContext.success();
    }

    /**
     * Parses the request on a pool thread, then posts only the manager call to the UI thread. A
     * missing uuid, idModel, idEdition or direction replies with the JSON error and adds nothing.
     */
    private void registerVehicleAction(final JSONArray args, final CallbackContext callbackContext) {
        try {
            final JSONObject vehicle = args.getJSONObject(0);
            final String uuid = vehicle.getString("uuid");
            final String idModel = vehicle.getString("idModel");
            final String idEdition = vehicle.getString("idEdition");
            final VehicleDirection direction = VehicleDirection.getEnumByString(vehicle.getString("direction"));
            cordova.getActivity().runOnUiThread(() -> ScanMyCarPlugin.this.addVehicleOnUiThread(uuid, idModel, idEdition, direction, callbackContext));
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    private boolean addVehicle(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> {
            registerVehicleAction(args, callbackContext);
        });
        return true;
    }

    /**
     * The request is an object with a uuid. The vehicle is first looked up with getVehicle, and
     * the complete record is then fetched by that result's uuid. The reply adds modelName only
     * when an edition is found, plus modelSize for the current screen density. Direction goes from
     * its stored string to the enum and back through getDirection. A missing vehicle at either
     * lookup, or any JSON error, replies with error code 0.
     */
    private void fetchUserVehicleAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject json = args.getJSONObject(0);
            final String uuid = json.getString("uuid");
            final UserVehicle mUserVehicle = scanMyCarManager.getVehicle(uuid);

            if(mUserVehicle != null) {
                //need to call scanMyCarManager.getUserVehicle for complete UserVehicle
                UserVehicle userVehicle = scanMyCarManager.getUserVehicle(mUserVehicle.uuid);

                if(userVehicle != null) {
                    json = new JSONObject();
                    json.put("uuid", userVehicle.uuid);
                    json.put("idModel", userVehicle.idModel);
                    json.put("idEdition", userVehicle.idEdition);
                    VehicleDirection direction = VehicleDirection.getEnumByString(userVehicle.direction);

                    Edition edition = dataController.getEdition(userVehicle.idModel, userVehicle.idEdition);
                    // The screen-density check selects which size value the data controller
                    // returns for this device.
                    String modelSize = dataController.getVehicleSize(userVehicle.idModel, userVehicle.idEdition, direction, ScreenDensityHelper.isRetina(cordova.getContext()));

                    if(edition != null) {
                        json.put("modelName", edition.name);
                    }
                    json.put("modelSize", modelSize);
                    json.put("direction", direction.getDirection());

                    json.put("lcdvBase", userVehicle.lcdvBase);
                    json.put("attributes", userVehicle.attributes);
                    json.put("pathToConfiguration", userVehicle.pathToConfiguration);
                    json.put("location", userVehicle.location);
                    json.put("image", userVehicle.image);
                    json.put("state", userVehicle.state);
                    json.put("language", userVehicle.language);
                    json.put("newLanguage", userVehicle.newLanguage);
                    json.put("configuration", userVehicle.configuration);
                    json.put("isExtractedData", userVehicle.isExtractedData);
                    json.put("version", userVehicle.version);
                    callbackContext.success(json);
                } else
                    callbackContext.error(0);
            } else
                callbackContext.error(0);
        } catch (JSONException e) {
            callbackContext.error(0);
        }
    }

    private boolean getUserVehicleByUuid(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> fetchUserVehicleAction(args, callbackContext));
        return true;
    }

    /**
     * Same reply layout as fetchUserVehicleAction, but the vehicle comes from the manager's
     * current selection instead of a uuid argument; here any exception while building the reply
     * becomes error code 0.
     */
    private void fetchSelectedVehicleAction(CallbackContext callbackContext) {
        final UserVehicle mUserVehicle = scanMyCarManager.getVehicleSelected();

        if(mUserVehicle != null) {
            //need to call scanMyCarManager.getUserVehicle for complete UserVehicle
            UserVehicle userVehicle = scanMyCarManager.getUserVehicle(mUserVehicle.uuid);

            if(userVehicle != null) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("uuid", userVehicle.uuid);
                    json.put("idModel", userVehicle.idModel);
                    json.put("idEdition", userVehicle.idEdition);
                    VehicleDirection direction = VehicleDirection.getEnumByString(userVehicle.direction);

                    Edition edition = dataController.getEdition(userVehicle.idModel, userVehicle.idEdition);
                    String modelSize = dataController.getVehicleSize(userVehicle.idModel, userVehicle.idEdition, direction, ScreenDensityHelper.isRetina(cordova.getContext()));

                    json.put("modelName", edition.name);
                    json.put("modelSize", modelSize);
                    json.put("direction", direction.getDirection());

                    json.put("lcdvBase", userVehicle.lcdvBase);
                    json.put("attributes", userVehicle.attributes);
                    json.put("pathToConfiguration", userVehicle.pathToConfiguration);
                    json.put("location", userVehicle.location);
                    json.put("image", userVehicle.image);
                    json.put("state", userVehicle.state);
                    json.put("language", userVehicle.language);
                    json.put("newLanguage", userVehicle.newLanguage);
                    json.put("configuration", userVehicle.configuration);
                    json.put("isExtractedData", userVehicle.isExtractedData);
                    json.put("version", userVehicle.version);
                    callbackContext.success(json);
                } catch (Exception e) {
                    callbackContext.error(0);
                }
            } else
                callbackContext.error(0);
        } else
            callbackContext.error(0);
    }

    private boolean getVehicleSelected(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.this.fetchSelectedVehicleAction(callbackContext));
        return true;
    }

    private boolean addSdlVehicle(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.addSdlVehicleAction(args, callbackContext));
        return true;
    }

    private boolean saveVehicle(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.persistVehicleAction(args, callbackContext));
        return true;
    }

    private boolean deleteVehicle(final JSONArray args, final CallbackContext callbackContext) {
        // Parsing happens on the pool thread, and the deletion itself is posted to the UI thread
        // by removeVehicleAction.
        cordova.getThreadPool().execute(() -> removeVehicleAction(args, callbackContext));
        return true;
    }

    /**
     * Expects the uuid as a bare string; the reply is sent from the UI thread after the deletion.
     */
    private void removeVehicleAction(JSONArray args, CallbackContext callbackContext) {
        try {
            final String uuid = args.getString(0);
            cordova.getActivity().runOnUiThread(() -> deleteVehicleByUuidAction(uuid, callbackContext));
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    private boolean downloadVehicle(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> startVehicleDownloadAction(args, callbackContext));
        return true;
    }

    /**
     * Replies with success on the pool thread as soon as the download is posted to the UI thread,
     * so success confirms only that the request was parsed. Later download updates can only reach
     * JavaScript through the event callbacks. uuid, idModel, idEdition, language, direction and
     * version are all required, so a missing one replies with the JSON error and starts nothing.
     */
    private void startVehicleDownloadAction(JSONArray args, CallbackContext callbackContext) {
        try {
            JSONObject event = args.getJSONObject(0);
            final String uuid = event.getString("uuid");
            final String idModel = event.getString("idModel");
            final String idEdition = event.getString("idEdition");
            final String dbLanguage = event.getString("language");
            String vehicleNewLanguage = null;
            if(!event.isNull("newLanguage")) {
                vehicleNewLanguage = event.getString("newLanguage");
            }
            final VehicleDirection direction = VehicleDirection.getEnumByString(event.getString("direction"));
            final int version = event.getInt("version");

            // newLanguage wins unless it is absent, equals "unknown", or version is 0. For
            // example, newLanguage "de" with version 2 downloads in "de", while the same request
            // with version 0 uses the stored language.
            String language = vehicleNewLanguage;
            if((language == null || language.equals("unknown")) || version == 0) {
                language = dbLanguage;
            }
            // The LCDV path needs an lcdvBase that is present, non-empty and not "unknown". In
            // that case the attributes key is also required, and a missing one replies with the
            // JSON error before anything is posted.
            if(event.has("lcdvBase") && !event.getString("lcdvBase").isEmpty() && !event.getString("lcdvBase").equals("unknown")) {
                final String lcdvBase = event.getString("lcdvBase");
                final String lcdvAttributes = event.getString("attributes");
                List<String> attributes = new ArrayList<>();
                if(!lcdvAttributes.isEmpty()) {
                    String[] rawAttributes = lcdvAttributes.split(",");
                    Collections.addAll(attributes, rawAttributes);
                }
                final VehicleLCDV vehicleLCDV = new VehicleLCDV(lcdvBase, attributes);

                // Copied into a final local because language is reassigned above and cannot be
                // captured by the lambda directly.
                final String newLanguage = language;
                cordova.getActivity().runOnUiThread(() -> downloadVehicleWithLcdvAction(uuid, vehicleLCDV, newLanguage));
            } else {
                final String newLanguage = language;
                cordova.getActivity().runOnUiThread(() -> downloadVehicleWithDirectionAction(uuid, idModel, idEdition, direction, newLanguage));
            }
            callbackContext.success();
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }

    private boolean getAvailableDocumentationLanguages(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> listDocumentationLanguagesAction(args, callbackContext));
        return true;
    }

    private boolean getApplicabilityConfiguration(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> fetchApplicabilityConfigurationAction(args, callbackContext));
        return true;
    }

    /**
     * Stores the callback for single-listener events; nothing is replied here, so the context
     * remains open for event results.
     */
    private boolean handleEvent(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> setEventCallbackAction(callbackContext));
        return true;
    }

    /**
     * Stores the second callback; every event is sent to both stored contexts when both are set.
     */
    private boolean handleGlobalEvent(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> setGlobalEventCallbackAction(callbackContext));
        return true;
    }

    /**
     * Success is sent right after posting, so it comes before the banner is actually shown on the
     * UI thread.
     */
    private void showOneTrustBannerAction(CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(scanMyCarManager::displayOneTrustBanner);
        callbackContext.success();
    }

    private boolean displayOneTrustBanner(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.this.showOneTrustBannerAction(callbackContext));
        return true;
    }

    private boolean getYoutubeConsentStatus(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> requestYoutubeConsentStatusAction(callbackContext));
        return true;
    }

    /**
     * The status is read on the UI thread, and the reply is sent from there rather than from the
     * pool thread.
     */
    private void requestYoutubeConsentStatusAction(CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(() -> fetchYoutubeConsentStatusAction(callbackContext));
    }

    private boolean closeConsultation(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> closeConsultationNowAction(callbackContext));
        return true;
    }

    private boolean isReadyConsultation(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> markConsultationReadyAction(callbackContext));
        return true;
    }

    /**
     * Despite the generic action name, this only cancels the download of the vehicle whose uuid is
     * given.
     */
    private boolean cancel(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> cancelDownloadVehicleAction(args, callbackContext));
        return true;
    }

    private boolean addDisclaimerStatus(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> addDisclaimerStatusAction(args, callbackContext));
        return true;
    }

    private boolean deleteDisclaimerStatus(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> removeDisclaimerStatusAction(args, callbackContext));
        return true;
    }

    private boolean getDisclaimerStatus(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> fetchDisclaimerStatusAction(args, callbackContext));
        return true;
    }

    /**
     * The manager both closes the consultation and cancels the download; the reply waits for that
     * call to return on the pool thread.
     */
    private boolean closeConsultationCancelDownload(JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> closeConsultationAndCancelDownloadAction(callbackContext));
        return true;
    }

    private boolean setCountry(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> applyCountryAction(args, callbackContext));
        return true;
    }

    private boolean setLanguageConsultation(final JSONArray args, final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> applyConsultationLanguageAction(args, callbackContext));
        return true;
    }

    /**
     * Like the banner action, the reply is sent before the preference screen is opened on the UI
     * thread.
     */
    private void openConsentPreferencesAction(CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(scanMyCarManager::showConsentPreferences);
        callbackContext.success();
    }

    private boolean showConsentPreferences(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.this.openConsentPreferencesAction(callbackContext));
        return true;
    }

    /**
     * Must run on the UI thread because it passes the activity to show the keyboard.
     */
    private void displayKeyboardAction() {
        ScanMyCar.getInstance().showKeyboard(cordova.getActivity());
    }

    /**
     * Success is sent right after the keyboard request is posted, not once the keyboard is
     * visible.
     */
    private void showKeyboardOnUiAction(CallbackContext callbackContext) {
        cordova.getActivity().runOnUiThread(ScanMyCarPlugin.this::displayKeyboardAction);
        callbackContext.success();
    }

    private boolean showKeyboard(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(() -> ScanMyCarPlugin.this.showKeyboardOnUiAction(callbackContext));
        return true;
    }
}
