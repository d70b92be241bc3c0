/*
 * Builds and enqueues WorkManager chains that download the vehicle repository, the rule files and
 * per-vehicle content, and that persist or delete user-vehicle records. Outcomes are reported to
 * the shared ScanMyCarManager as Event values. Callers take the singleton, call init once with a
 * Context, and then call an operation. Most operations create OneTimeWorkRequest objects from
 * input Data built around the caller's uuid, observe chosen requests through LiveData, and enqueue
 * the chain. The observers are static methods or lambdas that read the static scanMyCarManager and
 * wait for a finished WorkInfo state. They turn SUCCEEDED, FAILED or CANCELLED into events, and
 * some also rewrite the Couchbase record. Requests tagged with a caller's uuid can be stopped
 * together through cancel.
 */
package fr.cynenex.scanmycar.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.helper.LanguageAvailableHelper;
import fr.cynenex.scanmycar.helper.ManifestHelper;
import fr.cynenex.scanmycar.helper.ParamsReaderHelper;
import fr.cynenex.scanmycar.helper.ScreenDensityHelper;
import fr.cynenex.scanmycar.lcdv.AttributesType;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventKey;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventService;
import fr.cynenex.scanmycar.lcdv.LcdvLogEventType;
import fr.cynenex.scanmycar.lcdv.LcdvResult;
import fr.cynenex.scanmycar.lcdv.LcdvRulesResolverService;
import fr.cynenex.scanmycar.model.Edition;
import fr.cynenex.scanmycar.model.MainAttributes;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.Vehicle;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.VehicleLCDV;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.plugin.ScanMyCarParameters;
import fr.cynenex.scanmycar.plugin.VehicleDirection;
import fr.cynenex.scanmycar.plugin.VehicleState;
import fr.cynenex.scanmycar.workers.tasks.CheckUpdateVehicleWorker;
import fr.cynenex.scanmycar.workers.tasks.CleanFileWorker;
import fr.cynenex.scanmycar.workers.tasks.ConfigurationMigrationVehicleWorker;
import fr.cynenex.scanmycar.workers.tasks.DecompressWorker;
import fr.cynenex.scanmycar.workers.tasks.DeleteVehicleFromRepositoryWorker;
import fr.cynenex.scanmycar.workers.tasks.DeleteVehicleWorker;
import fr.cynenex.scanmycar.workers.tasks.DownloadWorker;
import fr.cynenex.scanmycar.workers.tasks.LcdvRulesWorker;
import fr.cynenex.scanmycar.workers.tasks.PersistUserVehicleWorker;
import fr.cynenex.scanmycar.workers.tasks.UserVehicleRepositoryWorker;
import fr.cynenex.scanmycar.workers.tasks.VehicleRepositoryWorker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import unnamed.HashMapBuilder;
import unnamed.PathNames;
import unnamed.StringHelper;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

/**
 * Keeps the WorkManager handle per instance but the ScanMyCarManager in a static field, because
 * the static observer methods below post their events through it without any instance at hand.
 */
public class DataWorkerManager {

    /**
     * Sent as the "version" input of the persist requests built by addAndSelectVehicle, addVehicle
     * and downloadVehicle, and stored directly as userVehicle.version by addSdlVehicle.
     * deleteVehicle and resetStateVehicle instead pass the version already on the stored record.
     * The field is public and not final, so any code can change the value used by later calls.
     */
    public static int USER_VEHICLE_VERSION = 462;
    private static final String TAG = "DataWorkerManager";
    /**
     * Created lazily by getInstance on its first call; every later call returns that same object.
     */
    private static DataWorkerManager instance;
    /**
     * Null until init runs. Every method that builds, observes or cancels work reads it, so init
     * must come before any of them.
     */
    private WorkManager workManager;
    private static ScanMyCarManager scanMyCarManager;

    public static DataWorkerManager getInstance() {
        if (DataWorkerManager.instance == null) {
            DataWorkerManager.instance = new DataWorkerManager();
        }
        return instance;
    }

    /**
     * L'init doit etre fait une seul fois.
     */
    public void init(Context context) {

        // Both fields are filled only while still null, so a repeated init does not replace them.
        // Every public method except getInstance reads workManager or scanMyCarManager, directly
        // or through the methods it calls.
        if (scanMyCarManager == null) {
            scanMyCarManager = ScanMyCarManager.getInstance();
        }

        // The whole block runs only on the first init, including cancelAllWork and the
        // thread-policy change. Later calls neither cancel queued work nor touch StrictMode, and
        // the policy change applies only to the thread that made that first call.
        if (workManager == null) {
            WorkManager workManagerRuntime = WorkManager.getInstance(context);
            workManager = workManagerRuntime;
            // Cancels every request WorkManager still holds for the app, including chains
            // persisted from an earlier process, so work enqueued before this instance existed
            // does not resume.
            workManagerRuntime.cancelAllWork();

            // Allow synchronous operations on the calling thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }

    }



    /**
     * Downloads the repository file from url to destination, optionally downloads a country
     * manifest after it, then runs VehicleRepositoryWorker. Success posts REPOSITORY_READY and
     * failure posts LOAD_REPOSITORY_FAILED. It must be called on the main thread, because
     * LiveData.observeForever requires it.
     */
    public void loadRepository(String uuid, String url, String destination) {

        String pathDestSrcCountry = null;
        // May be null. A null country code turns off both country-manifest steps below, even when
        // MANIFEST_COUNTRY_ENABLED is true.
        String countryCode = scanMyCarManager.getParameters().getCountry();

        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", url);
        builderInput.putString("destination", destination);
        // Of the requests in this file, only those built by loadRepository and loadLcdvRules and
        // the two rule downloads inside downloadVehicle set optionalRequest to true.
        builderInput.putInt("processNumber", 1);
        builderInput.putBoolean("optionalRequest", true);

        // Adds the country manifest's local path to the shared inputData, so the main download and
        // VehicleRepositoryWorker both receive it under destination_country.
        if (ContextInjector.MANIFEST_COUNTRY_ENABLED && countryCode != null) {
            pathDestSrcCountry = StringHelper.appendAll(new StringBuilder(), scanMyCarManager.racine, "manifest_", countryCode, ".json");
            builderInput.putString("destination_country", pathDestSrcCountry);
        }

        Data inputData = builderInput.build();

        // Tagged with uuid so cancel(uuid) reaches it. The loader below is untagged, but
        // WorkManager cancels it too as a dependent of this request.
        OneTimeWorkRequest downloadRpoRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();


        LiveData<WorkInfo> worker = workManager.getWorkInfoByIdLiveData(downloadRpoRequest.getId());
        // Only FAILED is acted on for the download. WorkManager also marks the dependent loader
        // FAILED in that case, so onRepositoryLoaded can post LOAD_REPOSITORY_FAILED a second time
        // for the same attempt.
        worker.observeForever(DataWorkerManager::onRepositoryLoadFailed);

        // Reuses inputData, so the loader gets the same uuid, url, destination and optional
        // destination_country as the main download.
        OneTimeWorkRequest loadRepositoryRequest = new OneTimeWorkRequest.Builder(VehicleRepositoryWorker.class)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> worker2 = workManager.getWorkInfoByIdLiveData(loadRepositoryRequest.getId());
        worker2.observeForever(DataWorkerManager::onRepositoryLoaded);


        // The chain order is main download, then the country manifest when enabled, then the
        // loader. Each step starts only after the one before it succeeded.
        WorkContinuation value = workManager.beginWith(downloadRpoRequest);

        if (ContextInjector.MANIFEST_COUNTRY_ENABLED && countryCode != null) {
            String countriesDirectory = scanMyCarManager.getParameters().getUrl() + "/" + "countries";
            // For country code FR the source becomes the server URL followed by
            // /countries/manifest_FR.json. The local copy goes to the path built from racine,
            // "manifest_", the code and ".json".
            String pathSrcCountry = countriesDirectory + "/" + "manifest_" + countryCode + ".json";

            // Recomputes the same value as the first block, so the country request's destination
            // and the shared destination_country name the same file.
            pathDestSrcCountry = StringHelper.appendAll(new StringBuilder(), scanMyCarManager.racine, "manifest_", countryCode, ".json");

            Data.Builder builderInputCountry = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathSrcCountry);
            builderInputCountry.putString("destination", pathDestSrcCountry);
            builderInputCountry.putInt("processNumber", 1);
            builderInputCountry.putBoolean("optionalRequest", true);

            Data inputDataCountry = builderInputCountry.build();
            OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                    .addTag(uuid)
                    .setInputData(inputDataCountry)
                    .build();

            // Appended after the main download, so the country manifest is fetched only once the
            // main repository file succeeded.
            value = value.then(downloadRequest);
        }

        // Nothing runs until this enqueue. Every request built above belongs to this one chain.
        value.then(loadRepositoryRequest).enqueue();
    }

    /**
     * Registers onUserVehiclesRepositoryLoaded for the given request. It is reached through a
     * main-looper Handler because observeForever must run on the main thread.
     */
    private void observeUserVehiclesWork(OneTimeWorkRequest userVehicleRepositoryRequest) {
        LiveData<WorkInfo> worker = workManager.getWorkInfoByIdLiveData(userVehicleRepositoryRequest.getId());
        worker.observeForever(DataWorkerManager::onUserVehiclesRepositoryLoaded);
    }

    /**
     * Posts USER_VEHICLE_REPOSITORY_READY on success and LOAD_USER_VEHICLE_REPOSITORY_FAILED on
     * failure. A null WorkInfo, which LiveData emits while no work with that id is known, posts
     * nothing, and neither does an unfinished or CANCELLED state.
     */
    private static void onUserVehiclesRepositoryLoaded(WorkInfo workInfo) {
        if (workInfo != null) {
            WorkInfo.State  workState = workInfo.getState();
            if(workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    // Postback the user vehicle repository using the event
                    scanMyCarManager.handleEvent(Event.USER_VEHICLE_REPOSITORY_READY, null);
                } else if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.LOAD_USER_VEHICLE_REPOSITORY_FAILED, null);
                }
            }
        }
    }

    /**
     * Outcome handler for the VehicleRepositoryWorker step of loadRepository. A CANCELLED loader
     * posts nothing.
     */
    private static void onRepositoryLoaded(WorkInfo workInfo) {
        if (workInfo != null) {
            WorkInfo.State  workState = workInfo.getState();
            if(workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    // Postback the repository using the event
                    scanMyCarManager.handleEvent(Event.REPOSITORY_READY, null);
                } else if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.LOAD_REPOSITORY_FAILED, null);
                }
            }
        }
    }

    /**
     * Observer for the main repository download only. It ignores SUCCEEDED, so REPOSITORY_READY
     * comes solely from the loader's observer once the whole chain has run.
     */
    private static void onRepositoryLoadFailed(WorkInfo workInfo) {
        if (workInfo != null) {
            WorkInfo.State  workState = workInfo.getState();
            if(workState != null){
                if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.LOAD_REPOSITORY_FAILED, null);
                }
            }
        }
    }



    /**
     * Downloads lcdv_rules.json and then personalize_rules.json from the configured server into
     * the lcvdRules folder, then runs LcdvRulesWorker. Success posts SUCCESS_LOAD_LCDV_RULES, and
     * a failing step posts LOAD_LCDV_RULES_FAILED. The random uuid tags both downloads but is
     * never returned, so callers cannot cancel this chain by tag.
     */
    public void loadLcdvRules() {

        String uuid = UUID.randomUUID().toString();

        String pathSrcLcdvRules = scanMyCarManager.getParameters().getUrl() + "/" + "lcdv_rules.json";
        String pathSrcPersonalizeRules = scanMyCarManager.getParameters().getUrl() + "/" + "personalize_rules.json";

        // destinationPersonalize is set on this input as well, and the same Data later goes to
        // LcdvRulesWorker, so the loader gets both local paths from one input.
        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid , "url", pathSrcLcdvRules);
        builderInput.putString("destination", "lcvdRules/lcdv_rules.json");
        builderInput.putString("destinationPersonalize", "lcvdRules/personalize_rules.json");
        builderInput.putInt("processNumber", 1);
        builderInput.putBoolean("optionalRequest", true);
        Data lcdvRulesInputData = builderInput.build();

        OneTimeWorkRequest downloadLcdvRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(lcdvRulesInputData)
                .build();
        LiveData<WorkInfo> workLiveData = workManager.getWorkInfoByIdLiveData(downloadLcdvRulesRequest.getId());
        // A failure here posts LOAD_LCDV_RULES_FAILED, and WorkManager then fails both dependents.
        // The loader's observer may therefore post the same event again.
        workLiveData.observeForever(DataWorkerManager::onLcdvRulesWorkFailed);

        // Built key by key rather than through HashMapBuilder, with the same keys: uuid, url,
        // destination, processNumber and optionalRequest.
        Data.Builder inputBuilderP = new Data.Builder();
        inputBuilderP.putString("uuid", uuid);
        inputBuilderP.putString("url", pathSrcPersonalizeRules);
        inputBuilderP.putString("destination",  "lcvdRules/personalize_rules.json");
        inputBuilderP.putInt("processNumber", 1);
        inputBuilderP.putBoolean("optionalRequest", true);
        Data inputDataP = inputBuilderP.build();

        OneTimeWorkRequest downloadPersonalizeRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(inputDataP)
                .build();
        LiveData<WorkInfo> workLiveDataP = workManager.getWorkInfoByIdLiveData(downloadPersonalizeRulesRequest.getId());
        workLiveDataP.observeForever(DataWorkerManager::onLcdvRulesLoadFailed);

        // Untagged; it can still be cancelled through its tagged predecessors, since WorkManager
        // cancels dependents.
        OneTimeWorkRequest loadLcdvRulesRequest = new OneTimeWorkRequest.Builder(LcdvRulesWorker.class)
                .setInputData(lcdvRulesInputData)
                .build();
        LiveData<WorkInfo> workLiveData3 = workManager.getWorkInfoByIdLiveData(loadLcdvRulesRequest.getId());
        workLiveData3.observeForever(DataWorkerManager::onLcdvRulesLoaded);

        // Strictly sequential: the personalize download waits for the rules download, and the
        // loader waits for both.
        workManager.beginWith(downloadLcdvRulesRequest)
                .then(downloadPersonalizeRulesRequest)
                .then(loadLcdvRulesRequest)
                .enqueue();

    }

    /**
     * Same check as onLcdvRulesLoadFailed. The two are registered separately on the rules download
     * and the personalize download.
     */
    private static void onLcdvRulesWorkFailed(WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
            scanMyCarManager.handleEvent(Event.LOAD_LCDV_RULES_FAILED, null);
        }
    }

    private static void onLcdvRulesLoadFailed(WorkInfo workInfo) {
      if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED){
          scanMyCarManager.handleEvent(Event.LOAD_LCDV_RULES_FAILED, null);
      }
    }

    /**
     * Loader outcome: SUCCEEDED posts SUCCESS_LOAD_LCDV_RULES, FAILED posts
     * LOAD_LCDV_RULES_FAILED, and CANCELLED posts nothing.
     */
    private static void onLcdvRulesLoaded(WorkInfo workInfo) {
      if (workInfo != null){
          WorkInfo.State  workState = workInfo.getState();
          if(workState.isFinished()){
              if(workState == WorkInfo.State.SUCCEEDED){
                  // Postback the rules using the event
                  scanMyCarManager.handleEvent(Event.SUCCESS_LOAD_LCDV_RULES, null);
              } else if (workState == WorkInfo.State.FAILED) {
                  scanMyCarManager.handleEvent(Event.LOAD_LCDV_RULES_FAILED, null);
              }
          }
      }
    }

    /**
     * Runs UserVehicleRepositoryWorker alone for the given uuid and reports through
     * onUserVehiclesRepositoryLoaded. Unlike the other observed operations, it can be called from
     * any thread, because registration is posted to the main looper. The request is not tagged, so
     * cancel(uuid) does not stop it.
     */
    public void loadUserVehiclesRepository(String uuid) {
        Data.Builder inputData = new Data.Builder();
        inputData.putString("uuid", uuid);
        inputData.putInt("processNumber", 1);

        Data data = inputData.build();
        OneTimeWorkRequest loadUserVehicleRepositoryRequest = new OneTimeWorkRequest.Builder(UserVehicleRepositoryWorker.class)
                .setInputData(data)
                .build();

        // The posted registration can run after the enqueue below. LiveData hands its latest value
        // to a newly added observer, so a finished state reached before registration is still
        // delivered.
        new Handler(Looper.getMainLooper()).post(() -> observeUserVehiclesWork(loadUserVehicleRepositoryRequest));
        workManager.enqueue(loadUserVehicleRepositoryRequest);

    }

    /**
     * Observer for addVehicle's persist request. On success it reloads the stored record; when
     * that record has a real base (not empty and not "unknown"), it rebuilds a VehicleLCDV from
     * the comma-separated attributes, resolves it against the current rules, and logs
     * SCANMY_SUCCESS_SELECTION. It then posts SUCCESS_ADD_VEHICLE and selects the vehicle. A
     * failure posts FAIL_ADD_VEHICLE.
     */
    private static void handleAddVehicleResult(String uuid, WorkInfo workerInfo) {

        if (workerInfo != null) {
            WorkInfo.State  workState = workerInfo.getState();
            if (workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    // send vehicle added here
                    UserVehicle userVehicle = null;
                    // A Couchbase error leaves userVehicle null. That skips only the selection
                    // log; the add event and the selection still follow.
                    try {
                        userVehicle = CouchbaseController.getInstance(scanMyCarManager.getContext()).getUserVehicle(uuid);
                    } catch (CouchbaseExceptionController e) {

                    }
                    if (userVehicle != null) {
                        // addVehicle sends "unknown" as lcdvBase when it was called without a
                        // VehicleLCDV, and this test keeps such records out of the selection log.
                        if (!userVehicle.lcdvBase.isEmpty() && !userVehicle.lcdvBase.equals("unknown")) {
                            LcdvLogEventService lcdvLogEventService = LcdvLogEventService.getInstance();

                            ArrayList<String> listAttributes = new ArrayList<>();
                            // Example: attributes "A,B" gives the list [A, B]. The empty check
                            // matters because "".split(",") would return [""], giving one empty
                            // attribute instead of none.
                            if (!userVehicle.attributes.isEmpty()) {
                                String[] tabAttributes = userVehicle.attributes.split(",");
                                Collections.addAll(listAttributes, tabAttributes);
                            }
                            VehicleLCDV vehicleLCDV = new VehicleLCDV(userVehicle.lcdvBase, listAttributes);
                            String lcdvData = vehicleLCDV.getLcdvData();

                            LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService();
                            // Resolves with the rules DataController holds at this moment, so a
                            // rules reload between the add and this callback changes what is
                            // logged.
                            LcdvResult lcdvResult = lcdvRulesResolver.resolve(vehicleLCDV, DataController.getInstance().getLcdvRule(), DataController.getInstance().getLcdvPersonalizeRule());

                            lcdvLogEventService.pushEvent(LcdvLogEventKey.SCANMY_SUCCESS_SELECTION, LcdvLogEventType.SCANMY_TYPE_SUCCESS_SELECTION,
                                    lcdvResult.lcdvResolverResult, lcdvResult.logEventGroupRulesValue, lcdvResult.logEventAttributes, lcdvData);
                        }
                    }
                    // Posted after the log and before selectVehicle, so listeners see the add
                    // before the selection.
                    scanMyCarManager.handleEvent(Event.SUCCESS_ADD_VEHICLE, new DataEventVehicle(uuid));
                    scanMyCarManager.selectVehicle(uuid);
                } else if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.FAIL_ADD_VEHICLE, new DataEventVehicle(uuid));
                }
            }
        }
    }

    /**
     * Validates idModel and idEdition against DataController, then runs a two-step chain that
     * persists a NEW user-vehicle record and cleans files. The steps report through
     * onAddAndSelectVehicleFinished and onAddAndSelectCleanFinished. For an unknown model or
     * edition it posts VEHICLE_NOT_FOUND and throws before any work is enqueued.
     */
    public void addAndSelectVehicle(String uuid, String idModel, String idEdition, VehicleDirection direction) throws Exception {

        String language = scanMyCarManager.getLanguageConsultation();
        // An existing record keeps its own language; otherwise the current consultation language
        // is used.
        UserVehicle userVehicle = CouchbaseController.getInstance(scanMyCarManager.getContext()).getUserVehicle(uuid);
        if (userVehicle != null) {
            language = userVehicle.language;
        }

        // Empty when no record exists, so a first add sends "" as oldLocation.
        String previousLocation = userVehicle != null ? userVehicle.location : "";
        String date = "";

        Vehicle vehicle = DataController.getInstance().getVehicle(idModel);
        if (vehicle == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        date = DataController.getInstance().getDateVehicle(idModel, idEdition, direction);
        String pathDestSrc = DataController.getInstance().getUrlVehicle(idModel, idEdition, direction);

        // The url is the server URL joined to the relative vehicle path with "/". No destination
        // key is set here, unlike addVehicle.
        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", scanMyCarManager.getParameters().getUrl().concat("/").concat(pathDestSrc));
        builderInput.putString("idModel", idModel);
        builderInput.putString("idEdition", idEdition);
        builderInput.putString("direction", direction.getDirection());
        builderInput.putString("language", language);
        // vehicle.image.src is the model-level image, not the edition image that downloadVehicle
        // downloads as the icon.
        builderInput.putString("image", vehicle.image.src);
        // false by default as a vehicle id added
        builderInput.putBoolean("isExtractedData", false);
        builderInput.putString("date", date);
        builderInput.putString("oldLocation", previousLocation);
        builderInput.putString("state", VehicleState.NEW.name());
        // processNumber 2 matches the two requests in this chain, persist and clean.
        builderInput.putInt("processNumber", 2);
        builderInput.putInt("version", USER_VEHICLE_VERSION);
        Data inputData = builderInput.build();

        // Tagged with uuid, as is the clean step, so cancel(uuid) can stop this add.
        OneTimeWorkRequest persistUserVehicleRequest = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> worker = workManager.getWorkInfoByIdLiveData(persistUserVehicleRequest.getId());
        worker.observeForever(workInfo -> onAddAndSelectVehicleFinished(uuid, workInfo));

        // CleanFileWorker reuses the persist input, so it sees the same uuid and paths.
        OneTimeWorkRequest cleanFileRequest = new OneTimeWorkRequest.Builder(CleanFileWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> workerCleanFile = workManager.getWorkInfoByIdLiveData(cleanFileRequest.getId());
        workerCleanFile.observeForever(workInfo -> onAddAndSelectCleanFinished(uuid, workInfo));

        // Cleaning starts only after the persist request succeeds. If persist fails, WorkManager
        // also fails the clean step, and its observer posts nothing.
        workManager.beginWith(persistUserVehicleRequest)
                .then(cleanFileRequest)
                .enqueue();
    }

    /**
     * Posts SUCCESS_CLEAN_DATA only on success; a failed or cancelled clean posts nothing.
     */
    private static void onAddAndSelectCleanFinished(String uuid, WorkInfo workerInfo) {
        if (workerInfo != null) {
            WorkInfo.State  workState = workerInfo.getState();
            if (workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    scanMyCarManager.handleEvent(Event.SUCCESS_CLEAN_DATA, new DataEventVehicle(uuid));
                }
            }
        }
    }

    /**
     * Same body as onAddAndSelectCleanFinished, registered by addVehicle instead.
     */
    private static void onAddVehicleCleanFinished(String uuid, WorkInfo workerInfo) {
        if (workerInfo != null) {
            WorkInfo.State  workState = workerInfo.getState();
            if (workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    scanMyCarManager.handleEvent(Event.SUCCESS_CLEAN_DATA, new DataEventVehicle(uuid));
                }
            }
        }
    }

    /**
     * Persist outcome for addAndSelectVehicle: success posts SUCCESS_ADD_VEHICLE and then selects
     * the vehicle, and failure posts FAIL_ADD_VEHICLE. Unlike handleAddVehicleResult, it writes no
     * selection log.
     */
    private static void onAddAndSelectVehicleFinished(String uuid, WorkInfo workerInfo) {

        if (workerInfo != null) {
            WorkInfo.State  workState = workerInfo.getState();

            if (workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    scanMyCarManager.handleEvent(Event.SUCCESS_ADD_VEHICLE, new DataEventVehicle(uuid));
                    // définit le véhicule comme véhicule sélectionné
                    scanMyCarManager.selectVehicle(uuid);
                } else if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.FAIL_ADD_VEHICLE, new DataEventVehicle(uuid));
                }
            }
        }
    }

    /**
     * Resolves model, edition and direction from VehicleAttributes through the rules, then
     * delegates to addVehicle without a VehicleLCDV. The persist input therefore gets lcdvBase
     * "unknown" and no selection log is written. Selection still happens, because
     * handleAddVehicleResult selects on success.
     */
    public void addAndSelectVehicle(String uuid, MainAttributes attributes) throws Exception{
        // Throws ClassCastException before any event is posted when attributes is not a
        // VehicleAttributes.
        VehicleAttributes vehiculeAttributes = (VehicleAttributes) attributes;

        LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService(AttributesType.RENAULT);
        LcdvResult lcdvResult = lcdvRulesResolver.resolve(
                vehiculeAttributes,
                DataController.getInstance().getLcdvRule(),
                DataController.getInstance().getLcdvPersonalizeRule()
        );
        Map<String, String> lcdvRulesResult = lcdvResult.lcdvResolverResult;

        // All three keys must be present. A missing key posts VEHICLE_NOT_FOUND and throws, so
        // nothing is enqueued.
        if (!lcdvRulesResult.containsKey("modele") || !lcdvRulesResult.containsKey("edition") || !lcdvRulesResult.containsKey("direction")) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found !");
        }

        String modelId = lcdvRulesResult.get("modele");
        String editionId = lcdvRulesResult.get("edition");
        String direction = lcdvRulesResult.get("direction");
        // A key present with a null value falls back to VehicleDirection.DAG. For example,
        // {modele=m1, edition=e1, direction=null} resolves to DAG's direction.
        VehicleDirection directionEnum = VehicleDirection.getEnumByString(direction != null ? direction : VehicleDirection.DAG.getDirection());

        addVehicle(uuid, modelId, editionId, directionEnum, null);
    }

    /**
     * Same resolution and three-key check as the MainAttributes form of addAndSelectVehicle,
     * without the cast, and the same addVehicle call with no VehicleLCDV.
     */
    public void addVehicle(String uuid, MainAttributes attributes) throws Exception{

        LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService(AttributesType.RENAULT);
        LcdvResult lcdvResult = lcdvRulesResolver.resolve(
                attributes,
                DataController.getInstance().getLcdvRule(),
                DataController.getInstance().getLcdvPersonalizeRule()
        );
        Map<String, String> lcdvRulesResult = lcdvResult.lcdvResolverResult;

        if (!lcdvRulesResult.containsKey("modele") || !lcdvRulesResult.containsKey("edition") || !lcdvRulesResult.containsKey("direction")) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        String modelId = lcdvRulesResult.get("modele");
        String editionId = lcdvRulesResult.get("edition");
        String direction = lcdvRulesResult.get("direction");
        VehicleDirection directionEnum = VehicleDirection.getEnumByString(direction != null ? direction : VehicleDirection.DAG.getDirection());

        addVehicle(uuid, modelId, editionId, directionEnum, null);
    }

    /**
     * Resolves the vehicle from attributes as addVehicle does, then starts a full content download
     * in the current consultation language. Because no VehicleLCDV is passed, downloadVehicle
     * treats the download as add-only and posts CONSULTATION_IS_READY on completion.
     */
    public void downloadVehicle(String uuid, VehicleAttributes attributes) throws Exception{

        LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService(AttributesType.RENAULT);
        LcdvResult lcdvResult = lcdvRulesResolver.resolve(
                attributes,
                DataController.getInstance().getLcdvRule(),
                DataController.getInstance().getLcdvPersonalizeRule()
        );
        Map<String, String> lcdvRulesResult = lcdvResult.lcdvResolverResult;

        if (!lcdvRulesResult.containsKey("modele") || !lcdvRulesResult.containsKey("edition") || !lcdvRulesResult.containsKey("direction")) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        String modelId = lcdvRulesResult.get("modele");
        String editionId = lcdvRulesResult.get("edition");
        String direction = lcdvRulesResult.get("direction");
        VehicleDirection directionEnum = VehicleDirection.getEnumByString(direction != null ? direction : VehicleDirection.DAG.getDirection());

        downloadVehicle(uuid, modelId, editionId, directionEnum, null, scanMyCarManager.getLanguageConsultation());
    }

    /**
     * Resolves a VehicleLCDV with the default resolver, which must return marque as well as
     * modele, edition and direction. It then adds with the VehicleLCDV kept, so its base and
     * attributes reach the persist worker and the selection log can run.
     */
    public void addVehicle(String uuid, VehicleLCDV lcdv) throws Exception{

        LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService();
        LcdvResult lcdvResult = lcdvRulesResolver.resolve(
                lcdv,
                DataController.getInstance().getLcdvRule(),
                DataController.getInstance().getLcdvPersonalizeRule()
        );
        Map<String, String> lcdvRulesResult = lcdvResult.lcdvResolverResult;

        if(!lcdvRulesResult.containsKey("marque") || !lcdvRulesResult.containsKey("modele") || !lcdvRulesResult.containsKey("edition") || !lcdvRulesResult.containsKey("direction")) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        String modelId = lcdvRulesResult.get("modele");
        String editionId = lcdvRulesResult.get("edition");
        String direction = lcdvRulesResult.get("direction");
        VehicleDirection directionEnum = VehicleDirection.getEnumByString(direction != null ? direction : VehicleDirection.DAG.getDirection());

        addVehicle(uuid, modelId, editionId, directionEnum, lcdv);

    }

    /**
     * Same resolution and four-key check as addVehicle with a VehicleLCDV, followed by a full
     * download in the caller's language. The VehicleLCDV is passed on, so completion is not
     * treated as add-only and the rule files are refreshed in the chain.
     */
    public void downloadVehicle(String uuid, VehicleLCDV lcdv, String langConsultation) throws Exception{

        LcdvRulesResolverService lcdvRulesResolver = new LcdvRulesResolverService();
        LcdvResult lcdvResult = lcdvRulesResolver.resolve(
                lcdv,
                DataController.getInstance().getLcdvRule(),
                DataController.getInstance().getLcdvPersonalizeRule()
        );
        Map<String, String> lcdvRulesResult = lcdvResult.lcdvResolverResult;

        if(!lcdvRulesResult.containsKey("marque") || !lcdvRulesResult.containsKey("modele") || !lcdvRulesResult.containsKey("edition") || !lcdvRulesResult.containsKey("direction")) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        String modelId = lcdvRulesResult.get("modele");
        String editionId = lcdvRulesResult.get("edition");
        String direction = lcdvRulesResult.get("direction");
        VehicleDirection directionEnum = VehicleDirection.getEnumByString(direction != null ? direction : VehicleDirection.DAG.getDirection());

        downloadVehicle(uuid, modelId, editionId, directionEnum, lcdv, langConsultation);

    }

    /**
     * Writes the user-vehicle record straight to Couchbase on the calling thread, with no
     * WorkManager work and no download, then posts SUCCESS_ADD_VEHICLE. An existing record is
     * updated in place, so fields not set below, such as its location, keep their stored values.
     */
    public void addSdlVehicle(String uuid, String idModel, String idEdition, VehicleDirection direction) throws Exception {

        DataController dataController = DataController.getInstance();

        CouchbaseController couchbaseController = CouchbaseController.getInstance(scanMyCarManager.getContext());
        UserVehicle userVehicleExists = couchbaseController.getUserVehicle(uuid);

        String language = scanMyCarManager.getLanguageConsultation();

        if (userVehicleExists != null) {
            language = userVehicleExists.language;
        }

        String date = "";

        Vehicle vehicle = dataController.getVehicle(idModel);
        if (vehicle == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        // The catalogue date must match the pattern below, or parse throws ParseException and the
        // method exits before anything is written.
        date = dataController.getDateVehicle(idModel, idEdition, direction);

        // SimpleDateFormat reads the value in the device's default time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateDb = formater.parse(date);


        UserVehicle userVehicle = userVehicleExists != null ? userVehicleExists : new UserVehicle();

        userVehicle.uuid = uuid;
        userVehicle.idModel = idModel;
        userVehicle.idEdition = idEdition;
        userVehicle.direction = direction.getDirection();
        userVehicle.language = language;

        // lcdvBase "unknown" with empty attributes is the same marker addVehicle sends for a
        // vehicle added without a VehicleLCDV.
        userVehicle.lcdvBase = "unknown";
        userVehicle.attributes = "";
        userVehicle.date = dateDb;
        userVehicle.image = "";
        userVehicle.state = VehicleState.NEW.name();
        userVehicle.isExtractedData = false;


        userVehicle.version = DataWorkerManager.USER_VEHICLE_VERSION;

        // The write is synchronous, so SUCCESS_ADD_VEHICLE is posted only after it returns; a
        // thrown Couchbase error skips the event.
        couchbaseController.addUserVehicle(userVehicle);

        scanMyCarManager.handleEvent(Event.SUCCESS_ADD_VEHICLE, new DataEventVehicle(uuid));

    }

    /**
     * Core add path used by the attribute and VehicleLCDV overloads. It validates model and
     * edition, computes a fresh per-call folder vehicles/<random id>/ for the vehicle file and
     * configuration, and enqueues persist then clean, reported by handleAddVehicleResult and
     * onAddVehicleCleanFinished. vehicleLCDV may be null; lcdvBase is then "unknown" and
     * attributes are empty.
     */
    public void addVehicle(String uuid, String idModel, String idEdition, VehicleDirection direction, VehicleLCDV vehicleLCDV) throws Exception {

        String pathDestSrc2 = "";

        CouchbaseController couchbaseController = CouchbaseController.getInstance(scanMyCarManager.getContext());
        UserVehicle userVehicleExists = couchbaseController.getUserVehicle(uuid);

        String language = scanMyCarManager.getLanguageConsultation();

        if (userVehicleExists != null) {
            language = userVehicleExists.language;
        }
        String previousLocation = userVehicleExists != null ? userVehicleExists.location : "";
        String date = "";

        Vehicle vehicle = DataController.getInstance().getVehicle(idModel);
        if (vehicle == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        date = DataController.getInstance().getDateVehicle(idModel, idEdition, direction);
        String pathDestSrc = DataController.getInstance().getUrlVehicle(idModel, idEdition, direction);
        // A new random id per call, so each add targets its own folder. The stored earlier
        // location is only passed along as oldLocation.
        String idVehicle = UUID.randomUUID().toString();

        // Example: if getUrlVehicle returns models/m1/car.json, the download URL is the server URL
        // plus /models/m1/car.json, and the destination becomes vehicles/<id>/car.json, keeping
        // only the file name.
        String pathDownloadVehicle = scanMyCarManager.getParameters().getUrl() + "/" + pathDestSrc;
        String pathDest = "vehicles".concat("/")
                .concat(idVehicle)
                .concat("/");
        String fileNameVehicle = new File(pathDestSrc).getName();
        pathDestSrc2 = pathDestSrc2.concat(pathDest).concat(fileNameVehicle);


        // Joins attributes with commas and no trailing separator: [A, B, C] gives A,B,C, and an
        // empty list gives an empty string. handleAddVehicleResult splits this format again.
        StringBuilder lcdvAttributesSB = new StringBuilder();
        String lcdvBase = "unknown";
        if (vehicleLCDV != null) {
            lcdvBase = vehicleLCDV.getBase();
            for (int i = 0 ; i < vehicleLCDV.getAttributes().size() ; i++) {
                if (i == 0) {
                    lcdvAttributesSB.append(vehicleLCDV.getAttributes().get(i));
                } else {
                    lcdvAttributesSB.append(",");
                    lcdvAttributesSB.append(vehicleLCDV.getAttributes().get(i));
                }
            }
        }

        // For a configuration URL cfg/m1/conf.zip the parent is cfg/m1, so pathToConfiguration
        // starts with vehicles/<id>/cfg/m1/ followed by PathNames.withoutExtension of the full
        // URL.
        String urlConfigurationVehicle = DataController.getInstance().getUrlConfigurationVehicle(idModel, idEdition, direction);
        String fileNameConfigurationVehicleParent = new File(urlConfigurationVehicle).getParent();
        String pathToConfiguration = "vehicles/" + idVehicle
                + "/" + fileNameConfigurationVehicleParent + "/"
                + PathNames.withoutExtension(urlConfigurationVehicle);

        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathDownloadVehicle);
        builderInput.putString("destination", pathDestSrc2);
        builderInput.putString("idModel", idModel);
        builderInput.putString("idEdition", idEdition);
        builderInput.putString("direction", direction.getDirection());
        builderInput.putString("language", language);
        builderInput.putString("image", vehicle.image.src);
        builderInput.putString("lcdvBase", lcdvBase);
        builderInput.putString("attributes", lcdvAttributesSB.toString());
        builderInput.putString("pathToConfiguration", pathToConfiguration);
        // false by default as a vehicle id added
        builderInput.putBoolean("isExtractedData", false);
        builderInput.putString("date", date);
        builderInput.putString("oldLocation", previousLocation);
        builderInput.putString("state", VehicleState.NEW.name());
        // processNumber 2 matches the persist and clean steps of this chain.
        builderInput.putInt("processNumber", 2);
        builderInput.putInt("version", USER_VEHICLE_VERSION);

        Data inputData = builderInput.build();

        OneTimeWorkRequest persistUserVehicleRequest = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> worker = workManager.getWorkInfoByIdLiveData(persistUserVehicleRequest.getId());
        // handleAddVehicleResult selects the vehicle on success, so every add that goes through
        // this method ends with a selection.
        worker.observeForever(workInfo -> handleAddVehicleResult(uuid, workInfo));


        OneTimeWorkRequest cleanFileRequest = new OneTimeWorkRequest.Builder(CleanFileWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> workerCleanFile = workManager.getWorkInfoByIdLiveData(cleanFileRequest.getId());
        workerCleanFile.observeForever(workInfo -> onAddVehicleCleanFinished(uuid, workInfo));


        // Same two-step order as addAndSelectVehicle; the clean step needs the persist step to
        // succeed.
        workManager.beginWith(persistUserVehicleRequest)
                .then(cleanFileRequest)
                .enqueue();


    }

    /**
     * @param vehicleLCDV - can be null if we come from select vehicle
     */
    public void downloadVehicle(String uuid, String idModel, String idEdition, VehicleDirection direction, VehicleLCDV vehicleLCDV, String langConsultation) throws Exception {

        // Builds one chain for a full vehicle download. It persists the record as
        // DOWNLOAD_IN_PROGRESS, downloads five files in parallel (icon, core, language and image
        // archives, configuration), and decompresses four of them in parallel. When a real
        // lcdvBase is known it refreshes the rule files, then persists the record again as READY
        // and cleans. Everything lands under a new vehicles/<random id>/ folder, and start,
        // failure, cancellation and completion are posted as DataEventDownload events.
        DataController dataController = DataController.getInstance();
        CouchbaseController couchbaseController = CouchbaseController.getInstance(scanMyCarManager.getContext());
        UserVehicle userVehicle = couchbaseController.getUserVehicle(uuid);

        // The previous location and icon come from an existing record, or are "" for a new one,
        // and travel on as oldLocation and oldIconLocation.
        String previousLocation = userVehicle != null ? userVehicle.location : "";
        String previousImage = userVehicle != null ? userVehicle.image : "";
        String date = "";

        Vehicle vehicle = dataController.getVehicle(idModel);
        if (vehicle == null) {
            // In this file DataEventDownload carries progress -1 on failure events, 0 on the start
            // event and 100 on completion events.
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventDownload(uuid, -1));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventDownload(uuid, -1));
            throw new Exception("Vehicle not found!!");
        }

        ScanMyCarParameters parameters = scanMyCarManager.getParameters();
        String urlServer = parameters.getUrl();

        date = dataController.getDateVehicle(idModel, idEdition, direction);
        String pathDownloadSrc = dataController.getUrlVehicle(idModel, idEdition, direction);

        String idVehicle = UUID.randomUUID().toString();
        // pathDest and pathDest2 hold the same string, vehicles/<id>/ with a trailing slash.
        String pathDest = "vehicles".concat("/")
                .concat(idVehicle)
                .concat("/");
        String pathDownLoadVehicle = urlServer.concat("/").concat(pathDownloadSrc);
        String pathDest2 = "vehicles".concat("/")
                .concat(idVehicle)
                .concat("/");

        String fileNameVehicle = new File(pathDownloadSrc).getName();
        // Example: source models/m1/car.json gives vehicles/<id>/car.json. It is handed to the
        // download observer and set as destination only on the READY persist input.
        String pathDestVehicle = pathDest.concat(fileNameVehicle);

        // The icon comes from the edition's image: src img/e1/icon.png is fetched from the server
        // URL plus /img/e1/icon.png into vehicles/<id>/icon.png.
        String pathDownLoadIconVehicle = urlServer.concat("/").concat(lcdvEdition.image.src);
        String fileNameIconVehicle = new File(lcdvEdition.image.src).getName();
        String pathDest3 = pathDest2.concat(fileNameIconVehicle);

        String lcdvBase = "unknown";
        StringBuilder lcdvAttributesSB = new StringBuilder();

        if (vehicleLCDV != null) {
            lcdvBase = vehicleLCDV.getBase();
            for (int i = 0 ; i < vehicleLCDV.getAttributes().size() ; i++) {
                if (i == 0) {
                    lcdvAttributesSB.append(vehicleLCDV.getAttributes().get(i));
                } else {
                    lcdvAttributesSB.append(",");
                    lcdvAttributesSB.append(vehicleLCDV.getAttributes().get(i));
                }
            }
        }

        // Set the language consultation
        String langCodeConsultation = langConsultation;
        // Matches on the part before the first hyphen. With langConsultation en and available
        // languages [fr-FR, en-GB], en-GB is chosen; with no match, langConsultationMatch stays
        // empty.
        String langConsultationMatch = "";
        for(String lang : dataController.getAvailableLanguages(idModel, idEdition, direction)){
            String[] parts = lang.split("-");
            String currentLangCode = parts[0];

            if(currentLangCode.equals(langCodeConsultation)){
                langConsultationMatch = lang;
                break;
            }
        }

        // When the helper returns a value, that value replaces the match and langConsultation
        // becomes its prefix; a returned de-DE, for example, sends de as the language. An empty
        // Optional keeps the caller's language and the loop's match.
        Optional<String> langConsultationMatchTemp = LanguageAvailableHelper.manageLangConsultation(langConsultationMatch, idModel, idEdition, direction);
        if (langConsultationMatchTemp.isPresent()) {
            langConsultationMatch = langConsultationMatchTemp.get();
            String laConsTemp = langConsultationMatch.split("-")[0];
            langConsultation = laConsTemp;
        }
        // END Set the language consultation


        String urlConfigurationVehicle = dataController.getUrlConfigurationVehicle(idModel, idEdition, direction);
        // getParent returns null when the configuration URL has no folder. pathToConfiguration
        // then stays empty and is still passed to the configuration decompress step.
        String fileNameConfigurationVehicleParent = new File(urlConfigurationVehicle).getParent();

        String pathToConfiguration = "";
        if (fileNameConfigurationVehicleParent != null) {
            pathToConfiguration = "vehicles".concat("/").concat(idVehicle)
                    .concat("/").concat(fileNameConfigurationVehicleParent)
                    .concat("/").concat(PathNames.withoutExtension(urlConfigurationVehicle));
        }

        // This input has no destination key yet; it is added later, for the READY persist only.
        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathDownLoadVehicle);

        builderInput.putString("urlIconVehicle", pathDownLoadIconVehicle);
        builderInput.putString("destinationIconVehicle", pathDest3);

        builderInput.putString("idModel", idModel);
        builderInput.putString("idEdition", idEdition);
        builderInput.putString("language", langConsultation);
        builderInput.putBoolean("isExtractedData", false);
        builderInput.putString("direction", direction.getDirection());
        builderInput.putString("lcdvBase", lcdvBase);
        builderInput.putString("attributes", lcdvAttributesSB.toString());
        builderInput.putString("date", date);
        builderInput.putString("oldLocation", previousLocation);
        builderInput.putString("oldIconLocation", previousImage);
        // The first persist marks the record DOWNLOAD_IN_PROGRESS; the second, built from the same
        // builder, switches it to READY.
        builderInput.putString("state", VehicleState.DOWNLOAD_IN_PROGRESS.name());
        builderInput.putInt("version", USER_VEHICLE_VERSION);

        Data inputData = builderInput.build();

        OneTimeWorkRequest persistUserVehicleRequest = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> worker0 = workManager.getWorkInfoByIdLiveData(persistUserVehicleRequest.getId());
        // Outcome of the first persist. Success posts START_DOWNLOAD_VEHICLE. Failure rewrites the
        // stored record as FAILED before posting DOWNLOAD_VEHICLE_FAILED. Cancellation calls
        // resetStateVehicle for this download folder before posting STOP_DOWNLOAD_VEHICLE.
        worker0.observeForever(workerInfo -> {
            if (workerInfo != null) {
                WorkInfo.State workState = workerInfo.getState();
                if(workState.isFinished()){
                    if(workState == WorkInfo.State.SUCCEEDED){
                        // Postback the update using the event
                        scanMyCarManager.handleEvent(Event.START_DOWNLOAD_VEHICLE, new DataEventDownload(uuid, 0));
                    } else if (workState == WorkInfo.State.FAILED) {
                        // Couchbase errors are swallowed, so DOWNLOAD_VEHICLE_FAILED is still
                        // posted.
                        try {
                            UserVehicle userVehicle1 = CouchbaseController.getInstance(scanMyCarManager.getContext()).getUserVehicle(uuid);
                            if (userVehicle1 != null) {
                                userVehicle1.state = VehicleState.FAILED.name();
                                CouchbaseController.getInstance(scanMyCarManager.getContext()).addUserVehicle(userVehicle1);
                            }
                        } catch (CouchbaseExceptionController e) {}
                        scanMyCarManager.handleEvent(Event.DOWNLOAD_VEHICLE_FAILED, new DataEventDownload(uuid, -1));
                    } else if (workState == WorkInfo.State.CANCELLED) {
                        try {
                            // Reached only when cancel(uuid) lands before this first request
                            // finishes, since a SUCCEEDED request never becomes CANCELLED. Errors
                            // from the reset are swallowed, so STOP_DOWNLOAD_VEHICLE is still
                            // posted.
                            DataWorkerManager.getInstance().resetStateVehicle(idVehicle, uuid);
                        } catch (Exception e) {
                        }
                        scanMyCarManager.handleEvent(Event.STOP_DOWNLOAD_VEHICLE, new DataEventDownload(uuid, -1));
                    }
                }
            }
        });

        // All nine download and decompress requests share processNumber 9 with processOrder 0 to
        // 8. The icon is 0, the core, language, image and configuration downloads are 1 to 4, and
        // the four decompress steps are 5 to 8.
        OneTimeWorkRequest iconVehicleRequest = createDownloadWorkerInstance(uuid, pathDownLoadIconVehicle, pathDest3, 9, 0);


        String destImageFile = "";
        // Non-retina screens get imagesx1.zip and retina screens imagesx2.zip, used both as the
        // remote archive name and as the local file name.
        if (!ScreenDensityHelper.isRetina(scanMyCarManager.getContext())) {
            destImageFile = "imagesx1.zip";
        } else {
            destImageFile = "imagesx2.zip";
        }


        String pathDest_withoutExtension = PathNames.withoutExtension(pathDownloadSrc);
        // The remote folder is the source file's parent followed by PathNames.withoutExtension of
        // the source path; core.zip, the language archive and the image archive are fetched from
        // inside it.
        String vehicleDirectoryUrl = urlServer.concat("/").concat(new File(pathDownloadSrc).getParentFile() + "/").concat(pathDest_withoutExtension);

        String pathDownloadCoreZipUrl = vehicleDirectoryUrl.concat("/core.zip");
        // The language archive is named after the full matched code, for example en-GB.zip, not
        // after the prefix sent as language.
        String pathDownloadLangZip = vehicleDirectoryUrl.concat("/").concat(langConsultationMatch).concat(".zip");
        String pathDownloadImageZip = vehicleDirectoryUrl.concat("/").concat(destImageFile);

        String urlConfiuration = urlServer.concat("/").concat(urlConfigurationVehicle);

        String pathCoreZipDestFile = pathDest.concat("core.zip");
        String pathLangZipDestFile = pathDest.concat(langConsultationMatch + ".zip");
        String pathImageZipDestFile = pathDest.concat(destImageFile);
        // The configuration file keeps its relative server path under the vehicle folder, for
        // example vehicles/<id>/cfg/m1/conf.zip.
        String pathConfigurationDestFile = pathDest.concat(urlConfigurationVehicle);

        // The core, language and image archives all unpack into this one documentation folder
        // under the vehicle folder.
        String pathDecompressDest = pathDest.concat(PathNames.withoutExtension(pathDownloadSrc)).concat("/").concat("documentation");


        OneTimeWorkRequest coreVehicleRequest = createDownloadWorkerInstance(uuid, pathDownloadCoreZipUrl, pathCoreZipDestFile, 9, 1);
        OneTimeWorkRequest langVehicleRequest = createDownloadWorkerInstance(uuid, pathDownloadLangZip, pathLangZipDestFile, 9, 2);
        OneTimeWorkRequest imageVehicleRequest = createDownloadWorkerInstance(uuid, pathDownloadImageZip, pathImageZipDestFile, 9, 3);
        OneTimeWorkRequest configurationvehicleRequest = createDownloadWorkerInstance(uuid, urlConfiuration, pathConfigurationDestFile, 9, 4);


        OneTimeWorkRequest decompressCoreVehicleRequest = createDecompressWorkerInstance(uuid, pathCoreZipDestFile, pathDecompressDest, 9, 5);
        OneTimeWorkRequest decompressLangVehicleRequest = createDecompressWorkerInstance(uuid, pathLangZipDestFile, pathDecompressDest, 9, 6);
        OneTimeWorkRequest decompressImageVehicleRequest = createDecompressWorkerInstance(uuid, pathImageZipDestFile, pathDecompressDest, 9,7);
        // The downloaded configuration file also goes through DecompressWorker, unpacking into
        // pathToConfiguration; the icon is the only download with no decompress step.
        OneTimeWorkRequest decompressConfigurationVehicleRequest = createDecompressWorkerInstance(uuid, pathConfigurationDestFile, pathToConfiguration, 9,8);

        // Shared between the download observer and the READY persist observer. When its
        // insufficient-space flag reads true, the READY observer does not mark the record FAILED
        // or post DOWNLOAD_VEHICLE_FAILED.
        WorkerInfoState infoState = new WorkerInfoState();

        LiveData<WorkInfo> workerD0 = workManager.getWorkInfoByIdLiveData(iconVehicleRequest.getId());
        LiveData<WorkInfo> workerD1 = workManager.getWorkInfoByIdLiveData(coreVehicleRequest.getId());
        LiveData<WorkInfo> workerD2 = workManager.getWorkInfoByIdLiveData(langVehicleRequest.getId());
        LiveData<WorkInfo> workerD3 = workManager.getWorkInfoByIdLiveData(imageVehicleRequest.getId());
        LiveData<WorkInfo> workerD4 = workManager.getWorkInfoByIdLiveData(configurationvehicleRequest.getId());

        LiveData<WorkInfo>[] workerDownArray = new LiveData[]{
            workerD0,
            workerD1,
            workerD2,
            workerD3,
            workerD4
        };


        LiveData<WorkInfo> workerDe0 = workManager.getWorkInfoByIdLiveData(decompressCoreVehicleRequest.getId());
        LiveData<WorkInfo> workerDe1 = workManager.getWorkInfoByIdLiveData(decompressLangVehicleRequest.getId());
        LiveData<WorkInfo> workerDe2 = workManager.getWorkInfoByIdLiveData(decompressImageVehicleRequest.getId());
        LiveData<WorkInfo> workerDe3 = workManager.getWorkInfoByIdLiveData(decompressConfigurationVehicleRequest.getId());

        LiveData<WorkInfo>[] workerDecompressArray = new LiveData[]{
                workerDe0,
                workerDe1,
                workerDe2,
                workerDe3
        };

        // One observer instance is registered on all nine LiveData objects and receives every
        // state change of each of them.
        WorkerInfoDownloadObserver downloadListObserver = new WorkerInfoDownloadObserver(idVehicle, uuid, pathDestVehicle, previousLocation, infoState);
        for (LiveData<WorkInfo> workInfoLiveData : workerDownArray) {
            workInfoLiveData.observeForever(downloadListObserver);
        }

        for (LiveData<WorkInfo> workInfoLiveData : workerDecompressArray) {
            workInfoLiveData.observeForever(downloadListObserver);
        }

        // Reusing builderInput means inputData2 carries every key set above plus destination, with
        // state overwritten to READY.
        builderInput.putString("destination", pathDestVehicle);
        builderInput.putString("state", VehicleState.READY.name());
        Data inputData2 = builderInput.build();

        OneTimeWorkRequest persistUserVehicleRequest2 = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .addTag(uuid)
                .setInputData(inputData2)
                .build();
        LiveData<WorkInfo> worker2 = workManager.getWorkInfoByIdLiveData(persistUserVehicleRequest2.getId());
        // Outcome of the READY persist, which runs only after every earlier step in the chain
        // succeeded. Success resets newLanguage to "unknown" and isExtractedData to false on the
        // stored record, then posts completion. WorkManager also reports FAILED here when any
        // earlier step failed; the record is then marked FAILED and DOWNLOAD_VEHICLE_FAILED
        // posted, unless insufficient space was flagged.
        worker2.observeForever(workerInfo -> {
            if (workerInfo != null) {
                WorkInfo.State workState = workerInfo.getState();
                if(workState.isFinished()){

                    if(workState == WorkInfo.State.SUCCEEDED){
                        UserVehicle userVehicleUpdate = couchbaseController.getUserVehicle(uuid);
                        userVehicleUpdate.newLanguage = "unknown";
                        userVehicleUpdate.isExtractedData = false;
                        couchbaseController.addUserVehicle(userVehicleUpdate);

                        // Any exception while reading disclaimerPageEnabled or storing the
                        // disclaimer status is swallowed, so DOWNLOAD_VEHICLE_COMPLETE is still
                        // posted.
                        try {
                            boolean disclaimerPageEnabled = ParamsReaderHelper.params(ScanMyCarManager.getInstance().getContext())
                                    .getBoolean("disclaimerPageEnabled");

                            if (disclaimerPageEnabled) {
                                ScanMyCarManager.getInstance().addDisclaimerStatus(uuid, true);
                            }

                        } catch (Exception e) {
                        }

                        // Postback the update using the event
                        scanMyCarManager.handleEvent(Event.DOWNLOAD_VEHICLE_COMPLETE, new DataEventDownload(uuid, 100));

                        // A null vehicleLCDV, as passed by the VehicleAttributes overload, also
                        // marks consultation as ready and posts CONSULTATION_IS_READY. A download
                        // with a VehicleLCDV posts only the completion event.
                        boolean addOnly = vehicleLCDV == null;
                        if (addOnly) {
                            scanMyCarManager.setConsultation(true);
                            scanMyCarManager.handleEvent(Event.CONSULTATION_IS_READY, new DataEventVehicle(uuid));
                        }
                    } else if (workState == WorkInfo.State.FAILED) {
                        if (!infoState.isInsufficientSpaceFound.get()) {
                            UserVehicle userVehicleUpdate = couchbaseController.getUserVehicle(uuid);
                            userVehicleUpdate.state = VehicleState.FAILED.name();
                            couchbaseController.addUserVehicle(userVehicleUpdate);

                            // Postback the failed download using the event
                            scanMyCarManager.handleEvent(Event.DOWNLOAD_VEHICLE_FAILED, new DataEventDownload(uuid, -1));
                        }
                    }
                }
            }
        });

        OneTimeWorkRequest cleanFileRequest = new OneTimeWorkRequest.Builder(CleanFileWorker.class)
                .addTag(uuid)
                .setInputData(inputData2)
                .build();
        LiveData<WorkInfo> workerCleanFile = workManager.getWorkInfoByIdLiveData(cleanFileRequest.getId());
        // Reports only a successful clean, with progress 100; a failed or cancelled clean posts
        // nothing.
        workerCleanFile.observeForever(workerInfo -> {
            if (workerInfo != null) {
                WorkInfo.State  workState = workerInfo.getState();
                if (workState.isFinished()){
                    if(workState == WorkInfo.State.SUCCEEDED){
                        scanMyCarManager.handleEvent(Event.SUCCESS_CLEAN_DATA, new DataEventDownload(uuid, 100));
                    }
                }
            }
        });

        WorkContinuation up = workManager.beginWith(persistUserVehicleRequest);

        // then with a list runs its members in parallel, and the next step waits for all of them,
        // so decompression starts only after all five downloads succeed.
        WorkContinuation chain = up.then(Arrays.asList(
                iconVehicleRequest,
                coreVehicleRequest,
                langVehicleRequest,
                imageVehicleRequest,
                configurationvehicleRequest
            ))
            .then(Arrays.asList(
                decompressCoreVehicleRequest,
                decompressLangVehicleRequest,
                decompressImageVehicleRequest,
                decompressConfigurationVehicleRequest
            ));



        // Rule files are fetched again only for a vehicle with a real lcdvBase. A null vehicleLCDV
        // leaves "unknown" and skips this block.
        if (!Objects.equals(lcdvBase, "unknown")) {

            String urlLcdvRules = urlServer.concat("/").concat("lcdv_rules.json");
            String urlLcdvRulesPersonalize = urlServer.concat("/").concat("personalize_rules.json");

            // Same inputs as loadLcdvRules: the rules download also carries
            // destinationPersonalize, and optionalRequest is true.
            Data.Builder builderInput3 = HashMapBuilder.createInputBuilder("uuid", uuid, "url", urlLcdvRules);
            builderInput3.putString("destination", "lcvdRules/lcdv_rules.json");
            builderInput3.putString("destinationPersonalize", "lcvdRules/personalize_rules.json");
            builderInput3.putInt("processNumber", 1);
            builderInput3.putBoolean("optionalRequest", true);
            Data lcdvRulesInputData = builderInput3.build();

            OneTimeWorkRequest downloadLcdvRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                    .addTag(uuid)
                    .setInputData(lcdvRulesInputData)
                    .build();


            Data.Builder inputBuilder = HashMapBuilder.createInputBuilder("uuid", uuid, "url", urlLcdvRulesPersonalize);
            inputBuilder.putString("destination", "lcvdRules/personalize_rules.json");
            inputBuilder.putInt("processNumber", 1);
            inputBuilder.putBoolean("optionalRequest", true);

            Data inputData3 = inputBuilder.build();

            OneTimeWorkRequest downloadPersonalizeRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                    .addTag(uuid)
                    .setInputData(inputData3)
                    .build();


            // Gets the rules download's input, which holds both destination and
            // destinationPersonalize.
            OneTimeWorkRequest loadLcdvRulesRequest = new OneTimeWorkRequest.Builder(LcdvRulesWorker.class)
                    .setInputData(lcdvRulesInputData)
                    .build();

            // The loader reads the files that both downloads write, so it runs after them.
            chain = chain.then(Arrays.asList(
                    downloadLcdvRulesRequest,
                    downloadPersonalizeRulesRequest
            )).then(loadLcdvRulesRequest);
        }

        // The READY persist and the clean step close the chain, so a vehicle is marked READY only
        // after every download, decompress and optional rule step has succeeded.
        chain.then(persistUserVehicleRequest2)
                .then(cleanFileRequest)
                .enqueue();

    }

    /**
     * Refreshes the manifest, the optional country manifest and both rule files, reloads the
     * repository and the rules, and then runs CheckUpdateVehicleWorker, all as one sequential
     * chain under a fresh random tag. No observer is registered, so this method posts no event
     * itself.
     */
    public void checkUpdateVehicle() {
        String uuid = UUID.randomUUID().toString();
        OneTimeWorkRequest downloadManifestRequest;
        String pathSrcManifest = scanMyCarManager.getParameters().getUrl() + "/"+ ManifestHelper.getManifest();
        // The manifest file name from ManifestHelper is appended to the server URL with "/", but
        // joined to racine with no separator added.
        String pathDestManifest = scanMyCarManager.racine + ManifestHelper.getManifest();

        String pathSrcLcdvRules = scanMyCarManager.getParameters().getUrl() + "/" + "lcdv_rules.json";
        String pathSrcPersonalizeRules = scanMyCarManager.getParameters().getUrl() + "/" + "personalize_rules.json";

        String pathSrcCountry = null;
        String pathDestSrcCountry = null;
        String countryCode = scanMyCarManager.getParameters().getCountry();


        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathSrcManifest);
        builderInput.putString("destination", pathDestManifest);
        // Unlike loadRepository and loadLcdvRules, this method sets optionalRequest on none of its
        // requests.
        builderInput.putInt("processNumber", 1);

        // Destination du manifest pays si ContextInjector.MANIFEST_COUNTRY_ENABLED est a true et que le pays n'est pas null
        if (ContextInjector.MANIFEST_COUNTRY_ENABLED && countryCode != null) {
            pathDestSrcCountry = StringHelper.appendAll(new StringBuilder(), scanMyCarManager.racine, "manifest_", countryCode, ".json");
            builderInput.putString("destination_country", pathDestSrcCountry);
        }

        Data inputData = builderInput.build();

        downloadManifestRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        //************* Lcdv rules and personalize rules *************//
        Data.Builder inputBuilder = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathSrcLcdvRules);
        inputBuilder.putString("destination", "lcvdRules/lcdv_rules.json");
        inputBuilder.putString("destinationPersonalize", "lcvdRules/personalize_rules.json");
        inputBuilder.putInt("processNumber", 1);
        Data lcdvRulesInputData = inputBuilder.build();

        OneTimeWorkRequest downloadLcdvRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(lcdvRulesInputData)
                .build();


        Data.Builder inputBuilderP = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathSrcPersonalizeRules);
        inputBuilderP.putString("destination",  "lcvdRules/personalize_rules.json");
        inputBuilderP.putInt("processNumber", 1);
        Data inputDataP = inputBuilderP.build();

        OneTimeWorkRequest downloadPersonalizeRulesRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(inputDataP)
                .build();

        // VehicleRepositoryWorker and CheckUpdateVehicleWorker both get the manifest download's
        // input, including destination_country when it is set.
        OneTimeWorkRequest loadRepositoryRequest = new OneTimeWorkRequest.Builder(VehicleRepositoryWorker.class)
                .setInputData(inputData)
                .build();

        OneTimeWorkRequest loadLcdvRulesRequest = new OneTimeWorkRequest.Builder(LcdvRulesWorker.class)
                .setInputData(lcdvRulesInputData)
                .build();

        OneTimeWorkRequest checkUpdateVehicleRequest = new OneTimeWorkRequest.Builder(CheckUpdateVehicleWorker.class)
                .setInputData(inputData)
                .build();


        WorkContinuation up = workManager.beginWith(downloadManifestRequest);


        // Telechargement du manifest pays si ContextInjector.MANIFEST_COUNTRY_ENABLED est a true et que le pays n'est pas null
        if (ContextInjector.MANIFEST_COUNTRY_ENABLED && countryCode != null) {
            String countriesDirectory = scanMyCarManager.getParameters().getUrl() + "/"
                    + "countries";
            pathSrcCountry = countriesDirectory + "/" + "manifest_" + countryCode
                    + ".json";
            pathDestSrcCountry = StringHelper.appendAll(new StringBuilder(), scanMyCarManager.racine, "manifest_", countryCode, ".json");

            Data.Builder inputBuilderCongtry = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathSrcCountry);
            inputBuilderCongtry.putString("destination", pathDestSrcCountry);
            inputBuilderCongtry.putInt("processNumber", 1);
            Data inputDataCountry = inputBuilderCongtry.build();

            OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                    .addTag(uuid)
                    .setInputData(inputDataCountry)
                    .build();

            // Country manifest download, chained right after the main manifest when enabled.
            up = up.then(downloadRequest);
        }

        // Order: manifest, country manifest if enabled, rules, personalize rules, repository
        // loader, rules loader, update check. One failure fails every later step.
        up = up.then(downloadLcdvRulesRequest)
                .then(downloadPersonalizeRulesRequest)
                .then(loadRepositoryRequest)
                .then(loadLcdvRulesRequest)
                .then(checkUpdateVehicleRequest);

        up.enqueue();
    }

    /**
     * Checks that the record, its model and its edition exist, posting VEHICLE_NOT_FOUND and
     * throwing otherwise. It then enqueues persist, removal from the repository, deletion and
     * cleaning, in that order. The requests carry no tag and no observer, so cancel(uuid) does not
     * stop them and no completion event is posted here.
     */
    public void deleteVehicle(String uuid) throws Exception {

        CouchbaseController couchbaseController = CouchbaseController.getInstance(scanMyCarManager.getContext());
        UserVehicle userVehicleExists = couchbaseController.getUserVehicle(uuid);
        if (userVehicleExists == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }
        String previousLocation = userVehicleExists.location;
        String date = "";

        Vehicle vehicle = DataController.getInstance().getVehicle(userVehicleExists.idModel);
        if (vehicle == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(userVehicleExists.idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        ScanMyCarParameters parameters = scanMyCarManager.getParameters();
        String urlServer = parameters.getUrl();

        VehicleDirection enumDirection = VehicleDirection.getEnumByString(userVehicleExists.direction);

        date = DataController.getInstance().getDateVehicle(userVehicleExists.idModel,
                userVehicleExists.idEdition, enumDirection);
        String pathDownloadSrc = DataController.getInstance().getUrlVehicle(userVehicleExists.idModel,
                userVehicleExists.idEdition, enumDirection);

        String pathDownloadSrcT = urlServer + "/" + pathDownloadSrc;
        // A fresh random folder is computed as destination, for example vehicles/<id>/car.json for
        // source models/m1/car.json. The stored location is sent beside it as oldLocation.
        String idVehicle = UUID.randomUUID().toString();
        String pathDest = "vehicles".concat("/").concat(idVehicle).concat("/");
        String fileNameVehicle = new File(pathDownloadSrc).getName();
        pathDest = pathDest.concat(fileNameVehicle);

        String lcdvBase = userVehicleExists.lcdvBase;
        String attributes = userVehicleExists.attributes;


        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathDownloadSrcT);
        builderInput.putString("destination", pathDest);
        builderInput.putString("idModel", userVehicleExists.idModel);
        builderInput.putString("idEdition", userVehicleExists.idEdition);
        builderInput.putString("direction", userVehicleExists.direction);
        builderInput.putString("lcdvBase", lcdvBase);
        builderInput.putString("attributes", attributes);
        builderInput.putString("date", date);
        builderInput.putString("oldLocation", previousLocation);
        // State NEW and the record's own version are sent; no language key is set on this input.
        builderInput.putString("state", VehicleState.NEW.name());
        builderInput.putInt("processNumber", 2);
        builderInput.putInt("version", userVehicleExists.version);

        Data inputData = builderInput.build();

        OneTimeWorkRequest persistUserVehicleRequest = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .setInputData(inputData)
                .build();

        OneTimeWorkRequest deleteVehicleFromRepositoryRequest = new OneTimeWorkRequest.Builder(DeleteVehicleFromRepositoryWorker.class)
                .setInputData(inputData)
                .build();

        OneTimeWorkRequest deleteVehicleRequest = new OneTimeWorkRequest.Builder(DeleteVehicleWorker.class)
                .setInputData(inputData)
                .build();

        OneTimeWorkRequest cleanFileRequest = new OneTimeWorkRequest.Builder(CleanFileWorker.class)
                .setInputData(inputData)
                .build();

        // Each step waits for the previous one to succeed, and all four read the same input.
        workManager.beginWith(persistUserVehicleRequest)
                .then(deleteVehicleFromRepositoryRequest)
                .then(deleteVehicleRequest)
                .then(cleanFileRequest)
                .enqueue();
    }

    /**
     * Downloads and unpacks the configuration again for a stored vehicle, into the folder of its
     * current destination, then runs ConfigurationMigrationVehicleWorker. It returns without
     * enqueuing anything when the record is missing, when its destination is null, or when that
     * destination or the configuration URL has no parent folder.
     */
    public void downloadConfigurationVehicle(String uuid) throws CouchbaseExceptionController {
        UserVehicle userVehicle = CouchbaseController.getInstance(scanMyCarManager.getContext()).getUserVehicle(uuid);
        if (userVehicle != null) {
            ScanMyCarParameters parameters = scanMyCarManager.getParameters();
            String idModel = userVehicle.idModel;
            String idEdition = userVehicle.idEdition;
            VehicleDirection enumDirection = VehicleDirection.getEnumByString(userVehicle.direction);
            String destination = userVehicle.destination;
            String urlConfigurationVehicle = DataController.getInstance()
                    .getUrlConfigurationVehicle(idModel, idEdition, enumDirection);
            String urlConfiguration = parameters.getUrl() + "/" + urlConfigurationVehicle;
            if (destination != null) {
                // Example: destination vehicles/<id>/car.json gives folder vehicles/<id>, and
                // configuration URL cfg/m1/conf.zip is then written to
                // vehicles/<id>/cfg/m1/conf.zip.
                String vehicleDirectory = new File(destination).getParent();
                if (vehicleDirectory != null) {
                    String pathConfigurationDestFile = vehicleDirectory.concat("/").concat(urlConfigurationVehicle);
                    String configurationParent = new File(urlConfigurationVehicle).getParent();
                    if (configurationParent != null) {
                        String pathToConfiguration = vehicleDirectory.concat("/").concat(configurationParent).concat("/")
                                .concat(PathNames.withoutExtension(urlConfigurationVehicle));

                        Data.Builder inputBuilder = new Data.Builder();
                        inputBuilder.putString("uuid", uuid);
                        inputBuilder.putString("pathToConfiguration", pathToConfiguration);
                        Data inputData = inputBuilder.build();

                        // sendEvents is false on both steps, with processNumber 2 and orders 0 and
                        // 1; the migration worker is outside that count.
                        OneTimeWorkRequest downloadConfigurationRequest = createDownloadWorkerInstance(uuid, urlConfiguration, pathConfigurationDestFile, 2, 0, false);
                        OneTimeWorkRequest decompressConfigurationRequest = createDecompressWorkerInstance(uuid, pathConfigurationDestFile, pathToConfiguration, 2, 1, false);
                        // The migration worker receives only uuid and pathToConfiguration, and
                        // runs after the download and decompress succeed.
                        OneTimeWorkRequest configurationMigrationRequest = new OneTimeWorkRequest.Builder(ConfigurationMigrationVehicleWorker.class)
                                .setInputData(inputData)
                                .build();

                        workManager.beginWith(downloadConfigurationRequest)
                                .then(decompressConfigurationRequest)
                                .then(configurationMigrationRequest)
                                .enqueue();
                    }
                }
            }
        }
    }


    /**
     * Downloads one file under the uuid tag and reports DOWNLOAD_COMPLETE or DOWNLOAD_FAILED
     * through onDownloadFileFinished. It must be called on the main thread because of
     * observeForever.
     */
    public void downloadFile(String uuid, String url, String destination) {
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(DownloadWorker.class);
        Data.Builder inputBuilder = HashMapBuilder.createInputBuilder("uuid", uuid, "url", url);
        inputBuilder.putString("destination", destination);
        inputBuilder.putInt("processNumber", 1);

        Data inputData = inputBuilder.build();
        OneTimeWorkRequest downloadRequest = builder
                .addTag(uuid)
                .setInputData(inputData)
                .build();

        LiveData<WorkInfo> worker = workManager.getWorkInfoByIdLiveData(downloadRequest.getId());
        worker.observeForever(workInfo -> onDownloadFileFinished(uuid, workInfo));
        workManager.enqueue(downloadRequest);
    }

    /**
     * Cancels every request tagged with uuid. WorkManager also cancels any request that depends on
     * a cancelled one, so untagged loaders later in the same chain stop too. Work under a random
     * internal tag, such as resetStateVehicle's chain, is not reached.
     */
    public void cancel(String uuid) {
        workManager.cancelAllWorkByTag(uuid);
    }


    /**
     * A failure always posts DOWNLOAD_FAILED first. When the worker's output holds error equal to
     * INSUFFICIENT_SPACE_ERROR's name, INSUFFICIENT_SPACE_ERROR is posted as well.
     */
    private static void onDownloadFileFinished(String uuid, WorkInfo workInfo) {
        if (workInfo != null) {
            WorkInfo.State  workState = workInfo.getState();
            if (workState.isFinished()){
                if(workState == WorkInfo.State.SUCCEEDED){
                    // Postback the downloaded file using the event
                    scanMyCarManager.handleEvent(Event.DOWNLOAD_COMPLETE, new DataEventDownload(uuid, 100));
                } else if (workState == WorkInfo.State.FAILED) {
                    scanMyCarManager.handleEvent(Event.DOWNLOAD_FAILED, new DataEventDownload(uuid, -1));
                    // ADD INFORMATION
                    String errorVal = workInfo.getOutputData().getString("error");

                    if (errorVal != null){
                        if (errorVal.equals(Event.INSUFFICIENT_SPACE_ERROR.name())) {
                            scanMyCarManager.handleEvent(Event.INSUFFICIENT_SPACE_ERROR, new DataEventDownload(uuid, -1));
                        }
                    }
                    // END ADD INFORMATION
                }
            }
        }
    }


    /**
     * Rewrites the stored record after a cancelled download. It enqueues persist and clean with a
     * state derived from the current record, and sends the cancelled download's folder id as
     * downloadGuid. It returns without work when no record exists, and posts VEHICLE_NOT_FOUND and
     * throws when the model or edition is gone.
     */
    public void resetStateVehicle(String idVehicle, String uuid) throws Exception {

        // The chain is tagged with this random id rather than uuid, so a later cancel(uuid) does
        // not cancel the reset itself.
        String uuidTemp = UUID.randomUUID().toString();

        CouchbaseController couchbaseController = CouchbaseController.getInstance(scanMyCarManager.getContext());
        UserVehicle userVehicleExists = couchbaseController.getUserVehicle(uuid);
        if (userVehicleExists == null) {
            return;
        }

        String previousLocation = userVehicleExists.location;
        String date = "";

        Vehicle vehicle = DataController.getInstance().getVehicle(userVehicleExists.idModel);
        if (vehicle == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        Edition lcdvEdition = vehicle.getEditionByIdEdition(userVehicleExists.idEdition);
        if (lcdvEdition == null) {
            scanMyCarManager.handleEvent(Event.VEHICLE_NOT_FOUND, new DataEventVehicle(uuid));
            throw new Exception("Vehicle not found!!");
        }

        ScanMyCarParameters parameters = scanMyCarManager.getParameters();
        String urlServer = parameters.getUrl();

        VehicleDirection enumDirection = VehicleDirection.getEnumByString(userVehicleExists.direction);

        date = DataController.getInstance().getDateVehicle(userVehicleExists.idModel,
                userVehicleExists.idEdition, enumDirection);
        String pathDownloadSrc = DataController.getInstance().getUrlVehicle(userVehicleExists.idModel,
                userVehicleExists.idEdition, enumDirection);

        String pathDownloadSrcT = urlServer.concat("/").concat(pathDownloadSrc);

        String lcdvBase = userVehicleExists.lcdvBase;
        String attributes = userVehicleExists.attributes;

        // Resulting state: UPDATE stays UPDATE. READY becomes UPDATE when newLanguage is empty or
        // "unknown", and stays READY otherwise. Any other state, DOWNLOAD_IN_PROGRESS for example,
        // becomes NEW.
        String vehicleState = VehicleState.NEW.name();
        if (userVehicleExists.state.equals( VehicleState.UPDATE.name() ) ) {
            vehicleState = VehicleState.UPDATE.name();
        } else if (userVehicleExists.state.equals( VehicleState.UPDATE.name() ) || userVehicleExists.state.equals( VehicleState.READY.name() )) {
            if (userVehicleExists.newLanguage.isEmpty() || userVehicleExists.newLanguage.equals("unknown")) {
                vehicleState = VehicleState.UPDATE.name();
            } else {
                vehicleState = userVehicleExists.state;
            }

        }

        Data.Builder builderInput = HashMapBuilder.createInputBuilder("uuid", uuid, "url", pathDownloadSrcT);
        builderInput.putString("idModel", userVehicleExists.idModel);
        builderInput.putString("idEdition", userVehicleExists.idEdition);
        builderInput.putString("direction", userVehicleExists.direction);
        builderInput.putString("language", userVehicleExists.language);
        builderInput.putString("lcdvBase", lcdvBase);
        builderInput.putString("attributes", attributes);
        builderInput.putString("date", date);
        builderInput.putString("oldLocation", previousLocation);
        builderInput.putString("state", vehicleState);
        builderInput.putInt("processNumber", 2);
        builderInput.putInt("version", userVehicleExists.version);
        // downloadGuid carries the folder id of the cancelled download; no destination key is set
        // on this input.
        builderInput.putString("downloadGuid", idVehicle);
        Data inputData = builderInput.build();

        OneTimeWorkRequest persistUserVehicleRequest = new OneTimeWorkRequest.Builder(PersistUserVehicleWorker.class)
                .addTag(uuidTemp)
                .setInputData(inputData)
                .build();

        OneTimeWorkRequest cleanFileRequest = new OneTimeWorkRequest.Builder(CleanFileWorker.class)
                .addTag(uuidTemp)
                .setInputData(inputData)
                .build();

        workManager.beginWith(persistUserVehicleRequest)
                .then(cleanFileRequest)
                .enqueue();
    }


    /**
     * The five-argument helpers default sendEvents to true; only downloadConfigurationVehicle
     * passes false.
     */
    private OneTimeWorkRequest createDownloadWorkerInstance(String uuid, String url, String destination, int processNumber, int currentProcess) {
        return createDownloadWorkerInstance(uuid, url, destination, processNumber, currentProcess, true);
    }

    private OneTimeWorkRequest createDecompressWorkerInstance(String uuid, String zipFile, String destination, int processNumber, int currentProcess) {
        return createDecompressWorkerInstance(uuid, zipFile, destination, processNumber, currentProcess, true);
    }

    /**
     * The input carries uuid, url, destination, processNumber, processOrder and sendEvents. The
     * request is tagged with uuid, so cancel(uuid) reaches it.
     */
    private OneTimeWorkRequest createDownloadWorkerInstance(String uuid, String url, String destination, int processNumber, int currentProcess, boolean eventEmit) {
        Data.Builder builder = HashMapBuilder.createInputBuilder("uuid", uuid, "url", url);
        builder.putString("destination", destination);
        builder.putInt("processNumber", processNumber);
        builder.putInt("processOrder", currentProcess);
        builder.putBoolean("sendEvents", eventEmit);

        Data data = builder.build();
        return new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(uuid)
                .setInputData(data)
                .build();
    }

    /**
     * Same shape as the download helper, with zipFile in place of url and DecompressWorker as the
     * worker class; it is also tagged with uuid.
     */
    private OneTimeWorkRequest createDecompressWorkerInstance(String uuid, String zipFile, String destination, int processNumber, int currentProcess, boolean eventEmit) {
        Data.Builder builder = HashMapBuilder.createInputBuilder("uuid", uuid, "zipFile", zipFile);
        builder.putString("destination", destination);
        builder.putInt("processNumber", processNumber);
        builder.putInt("processOrder", currentProcess);
        builder.putBoolean("sendEvents", eventEmit);

        Data data = builder.build();

        return new OneTimeWorkRequest.Builder(DecompressWorker.class)
                .addTag(uuid)
                .setInputData(data)
                .build();
    }
}
