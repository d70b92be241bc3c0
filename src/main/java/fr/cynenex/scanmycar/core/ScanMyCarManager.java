/*
 * Central singleton that sets up the scanning library and passes host-app calls on to storage,
 * background workers and the consultation web view. init must run first: it stores the Android
 * context and parameters, writes consents to shared preferences, and loads rule and manifest files
 * from the app data directory. Outside standalone mode, init also starts a background thread that
 * regularly asks DataWorkerManager to check vehicles. Most vehicle operations delegate to
 * DataWorkerManager or CouchbaseController and swallow their errors. Events go through handleEvent
 * to the public and internal listeners, while analytics and log events have their own optional
 * listeners.
 */
package fr.cynenex.scanmycar.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.helper.CountryAvailableHelper;
import fr.cynenex.scanmycar.helper.LanguageAvailableHelper;
import fr.cynenex.scanmycar.helper.ManifestHelper;
import fr.cynenex.scanmycar.helper.ParamsReaderHelper;
import fr.cynenex.scanmycar.lcdv.AttributesType;
import fr.cynenex.scanmycar.lcdv.LcdvRulesResolverService;
import fr.cynenex.scanmycar.model.MainAttributes;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.VehicleLCDV;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.plugin.ScanMyCar;
import fr.cynenex.scanmycar.plugin.ScanMyCarAnalyticsListener;
import fr.cynenex.scanmycar.plugin.ScanMyCarContext;
import fr.cynenex.scanmycar.plugin.ScanMyCarContextBuilder;
import fr.cynenex.scanmycar.plugin.ScanMyCarListener;
import fr.cynenex.scanmycar.plugin.ScanMyCarLogEventListener;
import fr.cynenex.scanmycar.plugin.ScanMyCarMigrationService;
import fr.cynenex.scanmycar.plugin.ScanMyCarParameters;
import fr.cynenex.scanmycar.plugin.UserVehicleStatus;
import fr.cynenex.scanmycar.plugin.VehicleDirection;
import fr.cynenex.scanmycar.plugin.VehicleState;
import fr.cynenex.scanmycar.workers.DataEventVehicle;
import fr.cynenex.scanmycar.workers.DataWorkerManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import androidx.lifecycle.LifecycleObserver;
import unnamed.StringHelper;

public class ScanMyCarManager implements LifecycleObserver {


    private static final String TAG = "ScanMyCarManager";

    /**
     * Attributs
     */
    private static ScanMyCarManager instance;
    /**
     * Replaced wholesale by setLanguageConsultation and setCountry, so parameters read later come
     * from the rebuilt context.
     */
    private ScanMyCarContext scanMyCarContext;
    private ScanMyCarListener scanMyCarListener;
    /**
     * Notified after scanMyCarListener for every event passed to handleEvent.
     */
    private ScanMyCarListener internalListener;
    private ScanMyCarAnalyticsListener scanMyCarAnalyticsListener;
    private ScanMyCarLogEventListener scanMyCarLogEventListener;
    private ScanMyCarWebView scanMyCarWebView;
    private ScanMyCarCameraView scanMyCarCameraView;
    /**
     * Set only by selectVehicle and reset nowhere in this class, so it keeps the last vehicle
     * found.
     */
    private UserVehicle userVehicleSelected;
    private Context context;
    /**
     * Created by the first init outside standalone mode and reused while it is alive.
     */
    private CheckUpdateVehicleThread checkUpdateThread;

    public static final String LCDV_RULES = "lcdv_rules.json";
    public static final String LCDV_PERSONALIZE_RULES = "personalize_rules.json";
    public static final String MANIFEST_COUNTRY = "manifest_";
    public static final String DOWNLOAD_VEHICLE_DIRECTORY = "vehicles";
    /**
     * Relative prefix for manifest paths under the app data directory; init empties it in
     * standalone mode, so "manifest/" plus the name becomes just the name.
     */
    public String racine = "manifest/";

    /**
     * True during a consultation; set by setConsultation and reset when a consultation is closed.
     */
    private boolean isConsultation = false;

    /**
     * Written by sendYoutubeConsent and read by getYoutubeConsentStatus.
     */
    public boolean currentYoutubeConsentStatus = false;

    /**
     * Methodes
     */
    public static ScanMyCarManager getInstance() {
        // Creates the one shared instance on first call; it then keeps its context, listeners and
        // thread across later init calls.
        if (instance == null) {
            instance = new ScanMyCarManager();
        }
        return instance;
    }

    /**
     * Gestion du context
     */
    public void init(Context context, ScanMyCarContext scanMyCarContext) {
        // The context is stored first because the loaders and storage calls below read it.
        this.context = context;

        this.scanMyCarContext = scanMyCarContext;

        Map<String, Boolean> consents = this.scanMyCarContext.getParameters().getConsents();
        boolean isActivateCgu = this.scanMyCarContext.getParameters().isActivateCgu();
        // Consents are stored as a JSON string under "consents", for example {"a":true}, in the
        // same "MyPrefsAPP" file that changeConsents later reads and merges into. If serialization
        // fails, the old string is kept and only activateCgu is written.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsAPP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            String json = new ObjectMapper().writeValueAsString(consents);
            editor.putString("consents", json);
        } catch (JsonProcessingException e) {
        }
        editor.putBoolean("activateCgu", isActivateCgu);
        editor.apply();

        // Must run before loadManifest below, which builds its local paths from racine.
        if (ContextInjector.IS_STANDALONE) {
            racine = "";
        }
        //Check language is available
        if (!LanguageAvailableHelper.isAvailable(this.context, scanMyCarContext.getParameters().getLanguage())) {
            scanMyCarContext.getParameters().setLanguage("en");
        }

        if (!CountryAvailableHelper.isAvailable(this.context, scanMyCarContext.getParameters().getCountry())) {
            scanMyCarContext.getParameters().setCountry("FR");
        }

        /**
         * Initialize DataWorkerManager
         */
        DataWorkerManager.getInstance().init(context);

        // Clearing the language selection and loading rules and the manifest come after
        // DataWorkerManager is initialised, since both loaders end by calling into it. Each step
        // has its own try, so one failure does not stop the rest of init.
        try {
            CouchbaseController.getInstance(getContext()).clearLanguageSelection();
        } catch (CouchbaseExceptionController e) {
        }

        try {
            loadLcdvRules();
        } catch (Exception e) {
        }
        try {
            loadManifest();
        } catch (Exception e) {
        }

        // Each call passes a fresh random id. Listeners set before init receive the
        // SUCCESS_INITIALIZE event sent next; a listener set afterwards misses it.
        DataWorkerManager.getInstance().loadUserVehiclesRepository(UUID.randomUUID().toString());

        /**
         * Send Event ScanMyCar is ready
         */
        handleEvent(Event.SUCCESS_INITIALIZE, null);

        //Start Migration Service
        ScanMyCarMigrationService.newInstance().make();

        /**
         * START THREAD
         * Thread en charge de mettre à jour les vehicules (strategie de téléchargement)
         */
        if (!ContextInjector.IS_STANDALONE) {
            // checkTimer is in seconds and is converted to milliseconds in the thread, e.g. 60
            // gives 60000 ms. Only one thread is started; a later call to init updates its timer
            // and wakes it, so that each start checks the vehicles at once.
            if (checkUpdateThread == null || !checkUpdateThread.isAlive()) {
                checkUpdateThread = new CheckUpdateVehicleThread(this.scanMyCarContext.getParameters().getCheckTimer());
                checkUpdateThread.start();
            } else {
                checkUpdateThread.checkTimer = this.scanMyCarContext.getParameters().getCheckTimer();
                checkUpdateThread.interrupt();
            }
        }
    }

    /**
     * Throws, without a throws clause, when init has not run yet.
     */
    @SneakyThrows
    public ScanMyCarParameters getParameters() {
        if (scanMyCarContext == null) {
            throw new IllegalStateException("Error the ScanMyCar Context is not initialized");
        }
        return scanMyCarContext.getParameters();
    }

    /**
     * Ajout d'un vehicule
     *
     * @param vehicleId
     * @param vin
     * @param licenceNumber
     */
    public void addVehicle(String vehicleId, String vin, String licenceNumber, VehicleDirection direction) {
        try {
            // The last argument is passed as null. Any failure is swallowed, so the caller gets no
            // signal of it from this method.
            DataWorkerManager.getInstance().addVehicle(vehicleId, vin, licenceNumber, direction, null);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void addVehicle(String vehicleId, VehicleLCDV vehicleLcdv) {
        try {
            DataWorkerManager.getInstance().addVehicle(vehicleId, vehicleLcdv);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void addVehicle(String vehicleId, VehicleAttributes vehicleAttributes) {
        try {
            DataWorkerManager.getInstance().addVehicle(vehicleId, vehicleAttributes);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    /**
     * Ajout d'un vehicule séléctionné
     *
     * @param vehicleId
     * @param vin
     * @param licenceNumber
     * @param direction
     */
    public void addAndSelectVehicle(String vehicleId, String vin, String licenceNumber, VehicleDirection direction) {
        try {
            DataWorkerManager.getInstance().addAndSelectVehicle(vehicleId, vin, licenceNumber, direction);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void addAndSelectVehicle(String vehicleId, MainAttributes mainAttributes) {
        try {
            DataWorkerManager.getInstance().addAndSelectVehicle(vehicleId, mainAttributes);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    /**
     * Add a vehicle without going through the download workers
     *
     * @param vehicle
     */
    public void addSilentUserVehicle(UserVehicle vehicle) {
        try {
            // Writes straight to storage, so no download is queued; a storage error is printed,
            // not rethrown.
            CouchbaseController.getInstance(context).addUserVehicle(vehicle);
        } catch (CouchbaseExceptionController e) {
            e.printStackTrace();
        }
    }

    /**
     * Download a vehicle
     *
     * @param vehicleId
     * @param vin
     * @param licenceNumber
     */
    public void downloadVehicle(String vehicleId, String vin, String licenceNumber, VehicleDirection direction, String force) {
        try {
            // force is passed through unchanged, with null for the argument between direction and
            // force.
            DataWorkerManager.getInstance().downloadVehicle(vehicleId, vin, licenceNumber, direction, null, force);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void downloadVehicle(String vehicleId, VehicleLCDV vehicleLcdv, String force) {
        try {
            DataWorkerManager.getInstance().downloadVehicle(vehicleId, vehicleLcdv, force);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void downloadVehicle(String vehicleId, VehicleAttributes vehicleAttributes) {
        try {
            DataWorkerManager.getInstance().downloadVehicle(vehicleId, vehicleAttributes);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    /**
     * Add a sdl vehicle
     *
     * @param vin
     * @param sdl
     * @param country
     */
    public void addSdlVehicle(String vin, String sdl, String country, VehicleDirection direction) {
        try {
            DataWorkerManager.getInstance().addSdlVehicle(vin, sdl, country, direction);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    /**
     * Delete a vehicle
     *
     * @param vehicleId
     */
    public void deleteVehicle(String vehicleId) {
        try {
            DataWorkerManager.getInstance().deleteVehicle(vehicleId);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    /**
     * Delete all vehicle
     */
    public void deleteAllVehicles() {
        // The list is read once before deleting, so vehicles added meanwhile are kept; if reading
        // fails the list is empty and nothing is deleted.
        List<UserVehicle> userVehicles = getAllVehicles();
        for (UserVehicle userVehicle : userVehicles) {
            // Each delete has its own try, so a failing delete does not stop the remaining
            // ones.
            try {
                DataWorkerManager.getInstance().deleteVehicle(userVehicle.uuid);
            } catch (Exception e) {
                //I DO NOTHING
            }
        }
    }

    /**
     * Select Current Vehicle
     *
     * @param vehicleId
     */
    public void selectVehicle(String vehicleId) {
        try {
            // A lookup error prints the trace, keeps the previous selection and sends no event.
            UserVehicle userVehicle = CouchbaseController.getInstance(context).getUserVehicle(vehicleId);
            if (userVehicle == null) {
                // The selection changes before listeners are notified, so during the
                // VEHICLE_SELECTED callback getVehicleSelected returns the new vehicle.
                handleEvent(Event.VEHICLE_SELECTED_NOT_FOUND, () -> vehicleId);
            } else {
                this.userVehicleSelected = userVehicle;
                handleEvent(Event.VEHICLE_SELECTED, () -> vehicleId);
            }
        } catch (CouchbaseExceptionController e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void selectVehicle(Context context, String vehicleId) {
        try {
            // The context argument is ignored in favour of the stored one. Unlike the other
            // overload, success sends no VEHICLE_SELECTED event.
            UserVehicle userVehicle = CouchbaseController.getInstance(this.context).getUserVehicle(vehicleId);
            if (userVehicle == null) {
                handleEvent(Event.VEHICLE_SELECTED_NOT_FOUND, () -> vehicleId);
            } else {
                this.userVehicleSelected = userVehicle;
            }
        } catch (CouchbaseExceptionController e) {
            e.printStackTrace();
        }
    }

    public UserVehicle getVehicleSelected() {
        return userVehicleSelected;
    }

    /**
     * Obtain the list of vehicles
     *
     * @return vehicles
     */
    public List<UserVehicle> getAllVehicles() {
        List<UserVehicle> vehicles = new ArrayList<>();
        // Starts as an empty list so that a storage error returns an empty list rather than null.
        try {
            vehicles = CouchbaseController.getInstance(context).getAllUserVehicles();
        } catch (CouchbaseExceptionController e) {
            //I DO NOTHING
        }
        return vehicles;
    }

    /**
     * Obtain the list of downloaded vehicles
     *
     * @return vehicles
     */
    public List<UserVehicle> getAllDownloadedVehicles() {
        // Keeps only vehicles whose state name is READY, UPDATE or DOWNLOAD_IN_PROGRESS; a vehicle
        // in any other state is left out.
        return getAllVehicles().stream()
                .filter(userVehicle -> userVehicle.state.equals(VehicleState.READY.name())
                        || userVehicle.state.equals(VehicleState.UPDATE.name())
                        || userVehicle.state.equals(VehicleState.DOWNLOAD_IN_PROGRESS.name()))
                .collect(Collectors.toList());
    }

    public UserVehicle getVehicle(String vehicleId) {
        // Scans the list from the ScanMyCar facade and returns the first vehicle whose uuid equals
        // the id, or null when none does; the cost grows with the number of vehicles.
        Iterator<UserVehicle> iterator = ScanMyCar.getInstance().getAllVehicles().iterator();
        while (iterator.hasNext()) {
            UserVehicle vehicle = iterator.next();
            if (vehicle.uuid.equals(vehicleId)) {
                return vehicle;
            }
        }
        return null;
    }

    /**
     * Change consents
     *
     * @param consents
     */
    public void changeConsents(Map<String, Boolean> consents) {
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsAPP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Stored consents are merged with the new ones, new values winning: stored
            // {"a":true,"b":false} plus {"b":true} gives {"a":true,"b":true}. A JSON processing
            // error leaves the stored string unchanged.
            Map<String, Boolean> previousConsents = objectMapper.readValue(prefs.getString("consents", ""), new TypeReference<Map<String, Boolean>>() {
            });
            previousConsents.putAll(consents);
            String json = objectMapper.writeValueAsString(previousConsents);
            editor.putString("consents", json);
            editor.apply();
        } catch (JsonProcessingException e) {
        }
    }

    public void addDisclaimerStatus(String disclaimerId, boolean status) {
        try {
            ParamsReaderHelper.addDisclaimerStatus(context, disclaimerId, status);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public void deleteDisclaimerStatus(String disclaimerId) {
        try {
            ParamsReaderHelper.deleteDisclaimerStatus(context, disclaimerId);
        } catch (Exception e) {
            //I DO NOTHING
        }
    }

    public Boolean getDisclaimerStatus(String disclaimerId) {
        try {
            // Any failure reads as FALSE, so a caller cannot tell a failure from a stored false.
            return ParamsReaderHelper.getDisclaimerPageStatus(context, disclaimerId);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }


    /**
     * Language of the consultation
     */
    public String getLanguageConsultation() {
        // Reads from the current context, which setLanguageConsultation and setCountry replace.
        return scanMyCarContext.getParameters().getLanguage();
    }

    public void setLanguageConsultation(String language) {
        if (scanMyCarContext != null) {
            try {
                // Only the URL and the new language are passed to the builder; other values of the
                // old parameters, such as the country, are not carried over. The language
                // selection is then cleared as in init, and any error is swallowed.
                scanMyCarContext = ScanMyCarContextBuilder.newInstance()
                        .withUrl(scanMyCarContext.getParameters().getUrl())
                        .withLanguage(language)
                        .build();
                CouchbaseController.getInstance(getContext()).clearLanguageSelection();
            } catch (Exception e) {
                // NOTHING
            }
        }
    }

    public void setCountry(String country) {
        if (scanMyCarContext != null) {
            // The URL, current language and new country are carried over, and the manifest is
            // reloaded so the matching country manifest is read. Unlike setLanguageConsultation,
            // errors here are not caught.
            scanMyCarContext = ScanMyCarContextBuilder.newInstance()
                    .withUrl(scanMyCarContext.getParameters().getUrl())
                    .withLanguage(scanMyCarContext.getParameters().getLanguage())
                    .withCountry(country)
                    .build();
            loadManifest();
        }
    }

    public ScanMyCarContext getScanMyCarContext() {
        return scanMyCarContext;
    }

    public void setScanMyCarListener(ScanMyCarListener scanMyCarListener) {
        this.scanMyCarListener = scanMyCarListener;
    }

    public void setInternalListener(ScanMyCarListener internalListener) {
        this.internalListener = internalListener;
    }

    public void setScanMyCarAnalyticsListener(ScanMyCarAnalyticsListener scanMyCarAnalyticsListener) {
        this.scanMyCarAnalyticsListener = scanMyCarAnalyticsListener;
    }

    public void setScanMyCarLogEventListener(ScanMyCarLogEventListener scanMyCarLogEventListener) {
        this.scanMyCarLogEventListener = scanMyCarLogEventListener;
    }

    public void setScanMyCarWebView(ScanMyCarWebView scanMyCarWebView) {
        this.scanMyCarWebView = scanMyCarWebView;
    }

    public ScanMyCarWebView getScanMyCarWebView() {
        return this.scanMyCarWebView;
    }

    public void setScanMyCarCameraView(ScanMyCarCameraView scanMyCarCameraView) {
        this.scanMyCarCameraView = scanMyCarCameraView;
    }

    public ScanMyCarCameraView getScanMyCarCameraView() {
        return this.scanMyCarCameraView;
    }

    public boolean isConsultation() {
        return isConsultation;
    }

    public Context getContext() {
        return this.context;
    }

    public void handleEvent(Event event, DataEvent data) {
        // The public listener is called before the internal one; either may be unset.
        if (this.scanMyCarListener != null) {
            this.scanMyCarListener.handleEvent(event, data);
        }
        if(this.internalListener != null) {
            this.internalListener.handleEvent(event, data);
        }
    }

    /**
     * The event map goes to the analytics listener as is, and is dropped when no such listener is
     * set.
     */
    public void handleEventAnalytics(Map event) {
        if (this.scanMyCarAnalyticsListener != null) {
            this.scanMyCarAnalyticsListener.handleAnalyticsEvent(event);
        }
    }

    public void handleLogEvent(String event, Bundle bundle) {
        if (this.scanMyCarLogEventListener != null) {
            this.scanMyCarLogEventListener.handleLogEvent(event, bundle);
        }
    }

    public void setConsultation(boolean consultation) {
        this.isConsultation = consultation;
    }

    public void activateCGU(boolean isActivateCgu) {
        // Overwrites the activateCgu flag that init wrote from the parameters.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsAPP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("activateCgu", isActivateCgu);
        editor.apply();
    }


    /**
     * Save a user vehicle
     *
     * @param vehicle
     */
    public void saveUserVehicle(UserVehicle vehicle) {
        try {
            // Errors are dropped silently here, while addSilentUserVehicle, which makes the same
            // storage call, prints them.
            CouchbaseController.getInstance(context).addUserVehicle(vehicle);
        } catch (CouchbaseExceptionController e) {
            // I DO NOTHING
        }
    }

    /**
     * Obtain a specific downloaded vehicle
     */
    public UserVehicle getDownloadedVehicle(String vehicleId) {
        UserVehicle userVehicle = getUserVehicle(vehicleId);
        // Accepts the same three states as getAllDownloadedVehicles. The | operator evaluates all
        // three comparisons but gives the same result as ||.
        if (userVehicle != null && (userVehicle.state.equals(VehicleState.READY.name()) | userVehicle.state.equals(VehicleState.UPDATE.name()) | userVehicle.state.equals(VehicleState.DOWNLOAD_IN_PROGRESS.name()))) {
            return userVehicle;
        }
        return null;
    }

    public UserVehicle getUserVehicle(String vehicleId) {
        try {
            // A storage error gives null, the same as a vehicle that is not found.
            return CouchbaseController.getInstance(context).getUserVehicle(vehicleId);
        } catch (CouchbaseExceptionController e) {
            // I DO NOTHING
        }
        return null;
    }

    public UserVehicleStatus getVehicleStatus(String licencePlate) {
        UserVehicleStatus userVehicleStatus = UserVehicleStatus.VEHICLE_NOT_FOUND;
        // The plate is compared with each uuid, and the last match wins. Its state string is
        // mapped to a status, with VEHICLE_NOT_FOUND when nothing matches. The mapping is called
        // on READY but is given the vehicle's own state.
        List<UserVehicle> userVehicleList = ScanMyCar.getInstance().getAllVehicles();

        for (UserVehicle vehicle : userVehicleList) {
            if (vehicle.uuid.equals(licencePlate)) {
                userVehicleStatus = VehicleState.READY.getUserVehicleStatusFromType(vehicle.state);
            }
        }
        return userVehicleStatus;
    }

    public boolean backHistory() {
        // Returns false when no web view is set, otherwise the web view's own answer.
        if (scanMyCarWebView != null) {
            return scanMyCarWebView.backHistory();
        }
        return false;
    }

    public void backHistoryJs() {
        if (scanMyCarWebView != null) {
            scanMyCarWebView.backHistoryJs();
        }
    }

    /**
     * Pause the consultation web view
     */
    public void pauseConsultation() {
        if (scanMyCarWebView != null) {
            scanMyCarWebView.onPause();
        }
    }

    public void sendYoutubeConsent(Boolean youtubeConsentStatus) {
        // A null status is stored as false, while the web view receives the argument as given.
        currentYoutubeConsentStatus = Boolean.TRUE.equals(youtubeConsentStatus);
        if (scanMyCarWebView != null) {
            scanMyCarWebView.sendYoutubeConsentStatus(youtubeConsentStatus);
        }
    }

    public void resumeConsultation() {
        if (scanMyCarWebView != null) {
            // Preferences come from the web view's activity, using the same "MyPrefsAPP" file. The
            // device locale's country and language are saved under "userCountry" and "langue" only
            // when either differs: stored FR and fr with the device now in DE and de writes DE and
            // de. onResume runs either way.
            SharedPreferences prefs = scanMyCarWebView.getCordovaInterface().getActivity().getSharedPreferences("MyPrefsAPP", Context.MODE_PRIVATE);
            String userCountry = prefs.getString("userCountry", "");
            String userLang = prefs.getString("langue", "");
            String userActualCountry = Locale.getDefault().getCountry();
            String userActualLang = Locale.getDefault().getLanguage();
            if (!userCountry.equals(userActualCountry) || !userLang.equals(userActualLang)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("userCountry", userActualCountry);
                editor.putString("langue", userActualLang);
                editor.apply();
            }
            scanMyCarWebView.onResume();
        }
    }

    public void closeConsultation() {
        // Storage is closed and isConsultation reset before listeners are told, so handlers see
        // the consultation already closed. The event carries "-1" in place of a vehicle id.
        closeConsultationCouchbase();
        handleEvent(Event.CLOSE_CONSULTATION, new DataEventVehicle("-1"));
    }

    public void closeConsultationCancelDownload() {
        closeConsultationCouchbase();
        // Same closing steps as closeConsultation; only the event sent differs.
        handleEvent(Event.CLOSE_CONSULTATION_CANCEL_DOWNLOAD, new DataEventVehicle("-1"));
    }

    private void closeConsultationCouchbase() {
        this.isConsultation = false;
        try {
            CouchbaseController.getInstance(getContext()).closeConsultation();
        } catch (CouchbaseExceptionController e) {
            e.printStackTrace();
        }
    }

    public void destroyConsultation() {
        if (scanMyCarWebView != null) {
            scanMyCarWebView.destroy();
        }
    }

    /**
     * Cancel download vehicle
     *
     * @param licenceNumber
     */
    public void cancelDownloadVehicle(String licenceNumber) {
        // There is no try here, so errors from the worker manager reach the caller.
        DataWorkerManager.getInstance().cancel(licenceNumber);
    }

    /**
     * Call OneTrust UI to display banner
     */
    public void displayOneTrustBanner() {
        // Only sends an event; showing the banner is left to listeners.
        handleEvent(Event.DISPLAY_ONE_TRUST_BANNER, null);
    }

    /**
     * Call OneTrust UI to display consent preferences
     */
    public void showConsentPreferences() {
        handleEvent(Event.SHOW_ONE_TRUST_CONSENT_PREFERENCES, null);
    }

    /**
     * Permet de mettre à jour les/l'attribut(s) d'un vehicule
     *
     * @param vehicleId
     * @param vehicleAttributes
     * @throws Exception
     */
    public void updateVehicleAttributes(String vehicleId, VehicleAttributes vehicleAttributes) throws Exception {
        // Replaces the whole attributes object and saves the vehicle again. When the id is
        // unknown, listeners get VEHICLE_NOT_FOUND before the exception is thrown.
        UserVehicle userVehicle = ScanMyCar.getInstance().getVehicle(vehicleId);
        if (userVehicle == null) {
            ScanMyCarManager.getInstance().handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(vehicleId));
            throw new Exception("Vehicle not found!!");
        }
        userVehicle.vehicleAttributes = vehicleAttributes;
        CouchbaseController.getInstance(ScanMyCarManager.getInstance().getContext()).addUserVehicle(userVehicle);
    }

    /**
     * Permet de mettre à jour les attributes LCDV d'un véhicule
     *
     * @param vehicleId
     * @param lcdvAttributes
     * @throws Exception
     */
    public void updateVehicleLcdvAttributes(String vehicleId, List<String> lcdvAttributes) throws Exception {
        UserVehicle userVehicle = ScanMyCar.getInstance().getVehicle(vehicleId);
        if (userVehicle == null) {
            ScanMyCarManager.getInstance().handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(vehicleId));
            throw new Exception("Vehicle not found!!");
        }

        List<String> oldAttr = new ArrayList<>();
        // Stored attributes are one comma-joined string, and an empty string means no attributes.
        if (!userVehicle.attributes.equals("")) {
            Collections.addAll(oldAttr, userVehicle.attributes.split(","));
        }
        // Order is ignored. Stored "A,B" with new [B,A] keeps isExtractedData, while new [A,C] or
        // [A] resets it to false. Only size and membership are checked, so stored "A,A,B" and new
        // [A,B,B] count as equal.
        if (lcdvAttributes.size() != oldAttr.size() || !new HashSet(oldAttr).containsAll(lcdvAttributes)) {
            userVehicle.isExtractedData = false;
        }

        StringBuilder attrString = new StringBuilder();
        // Joins with commas and no spaces, so [A,B,C] gives "A,B,C" and an empty list gives "".
        for (int i = 0; i < lcdvAttributes.size(); i++) {
            String attr = lcdvAttributes.get(i);
            if (i == 0) {
                attrString.append(attr);
            } else {
                attrString.append(",").append(attr);
            }
        }

        userVehicle.attributes = attrString.toString();
        CouchbaseController.getInstance(ScanMyCarManager.getInstance().getContext()).addUserVehicle(userVehicle);
    }


    public Boolean getYoutubeConsentStatus() {
        return currentYoutubeConsentStatus;
    }

    public boolean doVehicleExist(MainAttributes mainAttributes) {
        Map<String, String> configuration = resolveAttributeRules(mainAttributes);
        // A configuration counts as an existing vehicle only when the resolved map has the
        // "modele", "edition" and "direction" keys.
        return configuration.containsKey("modele") && configuration.containsKey("edition") && configuration.containsKey("direction");
    }

    public Map<String, String> getConfiguration(MainAttributes mainAttributes) {
        // When the vehicle exists, rules are resolved twice, once for the check and once for the
        // result; otherwise an empty map is returned.
        if (doVehicleExist(mainAttributes)) {
            return resolveAttributeRules(mainAttributes);
        }
        return Collections.emptyMap();
    }

    public Map<String, String> getConfiguration(VehicleLCDV vehicleLcdv) {
        LcdvRulesResolverService lcdvRulesResolverService = new LcdvRulesResolverService();
        // There is no existence check here, so the resolver result is returned as is.
        return lcdvRulesResolverService.resolve(vehicleLcdv, DataController.getInstance().getLcdvRule(), DataController.getInstance().getLcdvPersonalizeRule()).lcdvResolverResult;
    }

    // private method

    private void loadLcdvRules() {
        if (this.context != null) {
            // Rules are read from "lcvdRules" under the parent of the files directory, which is
            // the app's data directory. A missing or unreadable main file is ignored, and the
            // personalize file is read only if it exists.
            File rulesFile = new File(this.context.getApplicationContext().getFilesDir().getParentFile(),
                    "lcvdRules/" + LCDV_RULES);
            try {
                DataController.getInstance().loadLcdvRules(rulesFile);
            } catch (IOException e) {
                //Do nothing
            }
            //Chargement du fichier de personalisation des rules
            File rulesPFile = new File(this.context.getApplicationContext().getFilesDir().getParentFile(),
                    "lcvdRules/" + LCDV_PERSONALIZE_RULES);
            if (rulesPFile.exists()) {
                try {
                    DataController.getInstance().loadLcdvPersonalizeRules(rulesPFile);
                } catch (IOException e) {
                    //Do nothing
                }
            }
        }
        // Runs even when the context is null, so the workers load their rules in any case.
        DataWorkerManager.getInstance().loadLcdvRules();
    }

    private void loadManifest() {
        String id = UUID.randomUUID().toString();
        // The remote URL is the base URL plus "/" plus the manifest name. The local path is racine
        // plus the name, giving "manifest/" plus the name, or the name alone in standalone mode.
        String urlLoadManifest = this.scanMyCarContext.getParameters().getUrl() + "/" + ManifestHelper.getManifest();
        String uriManifest = this.racine + ManifestHelper.getManifest();
        File fileManifest = new File(this.context.getApplicationContext().getFilesDir().getParentFile(), uriManifest);

        try {
            DataController.getInstance().loadRepository(fileManifest);
        } catch (IOException e) {
            //Do Nothing
        }

        //Load country manifest
        if (ContextInjector.MANIFEST_COUNTRY_ENABLED) {
            String country = this.scanMyCarContext.getParameters().getCountry();
            if (country != null) {
                // With country "FR" and racine "manifest/", this gives
                // "manifest/manifest_FR.json". The file is loaded after the main manifest into the
                // same repository, and only when it exists.
                String uriManifestCountry = StringHelper.appendAll(new StringBuilder(), this.racine, MANIFEST_COUNTRY, country, ".json");
                File fileManifestCountry = new File(this.context.getApplicationContext().getFilesDir().getParentFile(), uriManifestCountry);
                if (fileManifestCountry.exists()) {
                    try {
                        DataController.getInstance().loadRepository(fileManifestCountry);
                    } catch (IOException e) {
                        //Do Nothing
                    }
                }

            }
        }

        if(!ContextInjector.IS_STANDALONE){
            // Requests a download from the remote URL to the same local path, with a fresh random
            // id for each call; standalone mode skips it.
            DataWorkerManager.getInstance().loadRepository(id, urlLoadManifest, uriManifest);
        }
    }

    private Map<String, String> resolveAttributeRules(MainAttributes mainAttributes) {
        // Main attributes use a resolver built for a given AttributesType, while
        // getConfiguration(VehicleLCDV) uses the default one. Both read the rules loaded by
        // loadLcdvRules.
        LcdvRulesResolverService lcdvRulesResolverService = new LcdvRulesResolverService(AttributesType.RENAULT);
        return lcdvRulesResolverService.resolve(mainAttributes, DataController.getInstance().getLcdvRule(), DataController.getInstance().getLcdvPersonalizeRule()).lcdvResolverResult;
    }

    /**
     * Thread de mise à jour de l'ensemble des vehicules
     */
    public static class CheckUpdateVehicleThread extends Thread {

        /**
         * volatile, so a value written by init on another thread is seen at the next sleep.
         */
        private volatile int checkTimer;

        public CheckUpdateVehicleThread(int checkTimer) {
            super();
            this.checkTimer = checkTimer;
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // Any exception, including the InterruptedException from init's interrupt, is
                    // caught and the loop goes on. Nothing ends the loop, so the thread keeps
                    // running for the life of the process.
                    DataWorkerManager.getInstance().checkUpdateVehicle();
                    // The seconds are multiplied as a long, so large values such as 3,000,000 do
                    // not overflow int. A timer of 0 makes sleep return at once, so checks run
                    // back to back.
                    Thread.sleep(checkTimer * 1000L);
                } catch (Exception e) {
                }
            }
        }
    }
}
