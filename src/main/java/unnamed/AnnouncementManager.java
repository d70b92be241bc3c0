/*
 * Fetches published announcements, reconciles them with the local announcement cache, and picks
 * one cached announcement to show. fetchAnnouncements throttles requests using a stored last-fetch
 * time, parses the "published" array and hands the list to syncAnnouncements. syncAnnouncements
 * prunes, updates and adds cache entries, then calls triggerAnnouncementCheck. The throttled path,
 * the check and the failure path reach showFirstValidAnnouncement either directly or through
 * triggerAnnouncementCheck. showFirstValidAnnouncement evaluates each type 101 announcement's
 * targeting conditions, falls back to type 100 announcements matched by app version, and posts a
 * task for the first match. One shared instance holds the context and the lazily built version
 * info used in that evaluation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.ObjectMapper;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.announcements.models.a_2;
import com.instabug.survey.common.userInteractions.UserInteractionCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnnouncementManager {

    /**
     * Can be null; fetchAnnouncements then returns at once, and the constructor only logs instead
     * of posting its start-up task.
     */
    public final Context context;

    /**
     * Built on the first showFirstValidAnnouncement call from the app version name and app
     * version, then reused by every later call, so those values are read once per manager.
     */
    public AnnouncementValidator appInfo;

    public static AnnouncementManager instance;

    /**
     * Lazily creates the shared manager; only the context given on the first call is kept, and
     * later calls return the same instance whatever context they pass.
     */
    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementManager(context);
        }

        return instance;
    }

    public AnnouncementManager(Context context) {
        this.context = context;
        if (context != null) {
            // Posts an IndexedRunnable bound to this manager on the IO pool, only when a context
            // exists.
            PoolProvider.postIOTask(new IndexedRunnable(this, 8));
        } else {
            InstabugSDKLogger.e("IBG-Surveys", "Couldn't sync announcements due to null context");
        }
    }

    /**
     * Syncs the cache with the fetched announcements: removes announcements (and their user interactions)
     * that are no longer published, updates changed ones and adds new ones.
     */
    public static void syncAnnouncements(AnnouncementManager manager, final ArrayList<com.instabug.survey.announcements.models.a_2> announcements) {
        InstabugSDKLogger.d("IBG-Surveys", "Announcement Fetching Succeeded");

        // When the SDK is disabled nothing is stored or pruned and no announcement check runs, so
        // the fetched list is dropped.
        if (!Instabug.isEnabled()) {
            return;
        }

        // Records the resolved locale of this fetch in the announcements preferences; skipped when
        // there is no context, no preferences instance or no editor.
        if (manager.context != null) {
            String currentLocale = LocaleUtils.getCurrentLocaleResolved(manager.context);
            if (AnnouncementsPreferences.getInstance() != null) {
                SharedPreferences.Editor editor = AnnouncementsPreferences.getInstance().editor;
                if (editor != null) {
                    editor.putString("announcement_last_retrieved_locale", currentLocale);
                    editor.apply();
                }
            }
        }

        // For fetched announcements of type 101 or 100 only, D().l() is called after
        // SurveysManager.getInstance(); other types are left as parsed.
        for (com.instabug.survey.announcements.models.a_2 announcement : announcements) {
            if (announcement.F() == 101 || announcement.F() == 100) {
                SurveysManager.getInstance();
                announcement.D().l();
            }
        }

        // Every cached announcement absent from the fetched list, judged by the list's contains
        // check, has its stored user interaction for the current user UUID looked up, so
        // interactions are removed before the announcements themselves.
        List<a_2> cachedAnnouncements = AnnouncementCacheManager.getAllAnnouncement();

        String userUserUUID = UserManagerWrapper.getUserUUID();
        List<com.instabug.survey.common.models.i> userInteractionsToBeDeleted = new ArrayList<>();
        for (a_2 cachedAnnouncement : cachedAnnouncements) {
            if (!announcements.contains(cachedAnnouncement)) {
                com.instabug.survey.common.models.i userInteraction = UserInteractionCacheManager.retrieveUserInteraction(cachedAnnouncement.y(), userUserUUID, 1);
                if (userInteraction != null) {
                    userInteractionsToBeDeleted.add(userInteraction);
                }
            }
        }
        // The bulk delete runs only when at least one interaction was found.
        if (!userInteractionsToBeDeleted.isEmpty()) {
            UserInteractionCacheManager.deleteBulkOfUserInteractions(userInteractionsToBeDeleted);
        }

        // The cache is read again here and every entry not in the fetched list is deleted by its
        // y() value as a string; an empty fetched list therefore empties the cache.
        List<a_2> cachedAnnouncementsToBeDeleted = AnnouncementCacheManager.getAllAnnouncement();
        for (a_2 cachedAnnouncement : cachedAnnouncementsToBeDeleted) {
            if (!announcements.contains(cachedAnnouncement)) {
                AnnouncementCacheManager.deleteAnnouncement(String.valueOf(cachedAnnouncement.y()));
            }
        }

        // Null entries are skipped; each remaining fetched announcement either refreshes an
        // existing cache entry or, if it is new, may be added.
        for (com.instabug.survey.announcements.models.a_2 announcement : announcements) {
            if (announcement == null) {
                continue;
            }
            if (AnnouncementCacheManager.isAnnouncementExist(announcement.y())) {
                a_2 cachedAnnouncement = AnnouncementCacheManager.getAnnouncement(announcement.y());
                boolean isCachedPausedStateChanged = false;
                boolean isCachedLocaleChanged = false;
                // Example: cached K() false and fetched K() true sets isCachedPausedStateChanged;
                // a fetched z().a() of null never counts as a locale change.
                if (cachedAnnouncement != null && cachedAnnouncement.K() != announcement.K()) {
                    isCachedPausedStateChanged = true;
                }
                if (cachedAnnouncement != null && announcement.z().a() != null && !announcement.z().a().equals(cachedAnnouncement.z().a())) {
                    isCachedLocaleChanged = true;
                }
                // An existing entry is prepared again only when its fetched u() is 0.
                if (announcement.u() == 0) {
                    AnnouncementPreparer.prepare(announcement);
                }
                // The cache is written only when one of the two flags is set; an existing entry
                // whose K() and z().a() are unchanged is not rewritten here.
                if (isCachedPausedStateChanged || isCachedLocaleChanged) {
                    AnnouncementCacheManager.insertOrUpdatePausedOrLocale(announcement, isCachedPausedStateChanged, isCachedLocaleChanged);
                }
            } else if (!announcement.K()) {
                AnnouncementPreparer.prepare(announcement);
                AnnouncementCacheManager.addAnnouncement(announcement);
            }
        }
        // Runs after the cache is in sync, so the check sees the pruned, updated and added
        // entries.
        manager.triggerAnnouncementCheck();
    }

    /**
     * Starts a throttled fetch from url. It returns without doing anything when there is no
     * context, features have not been fetched yet or announcements are not enabled; within 10
     * seconds of the last stored fetch it skips the network and shows from the cache instead.
     */
    public final void fetchAnnouncements(String url) {
        if (context == null) {
            return;
        }
        try {
            if (!InstabugCore.isFeaturesFetchedBefore() || InstabugCore.getFeatureState(Feature.ANNOUNCEMENTS) != Feature.State.ENABLED) {
                return;
            }
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            SurveysManager.getInstance();
            long lastFetchTime;
            // Without a preferences instance the last fetch time is -1, and with no stored
            // preferences or key it is 0, so any current epoch time passes the throttle.
            if (AnnouncementsPreferences.getInstance() == null) {
                lastFetchTime = -1L;
            } else {
                SharedPreferences preferences = AnnouncementsPreferences.getInstance().preferences;
                lastFetchTime = preferences == null ? 0L : preferences.getLong("announcements_last_fetch_time", 0L);
            }
            // fetch again only if more than 10 seconds passed since the last fetch
            boolean isTimeToFetchAnnouncement = currentTimeMillis - lastFetchTime > 10000L;
            // Example: last fetch stored at 1,000,000 and now 1,008,000 gives 8,000, not above
            // 10,000, so the cached announcements are checked; at 1,012,000 the gap is 12,000 and
            // a fetch starts.
            if (isTimeToFetchAnnouncement) {
                // The fetcher is created lazily on first use and shared through its static field.
                if (AnnouncementsFetcher.instance == null) {
                    AnnouncementsFetcher.instance = new AnnouncementsFetcher();
                }
                AnnouncementsFetcher.instance.fetch(url, new Request.Callbacks<JSONObject, Throwable>() {
                    @Override
                    public void onSucceeded(JSONObject jsonObject) {
                        try {
                            SurveysManager.getInstance();
                            long fetchTime = TimeUtils.currentTimeMillis();
                            // The fetch time is saved as soon as a response arrives, before
                            // parsing, so a null or unparsable response still restarts the
                            // 10-second window.
                            if (AnnouncementsPreferences.getInstance() != null) {
                                SharedPreferences.Editor editor = AnnouncementsPreferences.getInstance().editor;
                                if (editor != null) {
                                    editor.putLong("announcements_last_fetch_time", fetchTime);
                                    editor.apply();
                                }
                            }
                            if (jsonObject != null) {
                                // A response without a "published" array throws JSONException,
                                // which is routed to onFetchFailed; each array element is parsed
                                // into a new announcement from its JSON string.
                                JSONArray announcementJsonArray = jsonObject.getJSONArray("published");
                                ArrayList<a_2> announcements = new ArrayList<>();
                                for (int i = 0; i < announcementJsonArray.length(); i++) {
                                    JSONObject currentJsonObject = announcementJsonArray.getJSONObject(i);
                                    com.instabug.survey.announcements.models.a_2 announcement = new com.instabug.survey.announcements.models.a_2();
                                    announcement.fromJson(currentJsonObject.toString());
                                    announcements.add(announcement);
                                }
                                syncAnnouncements(AnnouncementManager.this, announcements);
                            } else {
                                // A null response is reported as a failure, which falls back to
                                // checking the cached announcements.
                                onFetchFailed(new NullPointerException("json response is null"));
                            }
                        } catch (JSONException e) {
                            onFetchFailed(e);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // Network failures take the same path as parse failures.
                        onFetchFailed(throwable);
                    }
                });
            } else {
                // Within the throttle window no request is made and the choice is made from cached
                // data only.
                showFirstValidAnnouncement();
            }
        } catch (JSONException e) {
            // A JSONException raised outside the callback is handled the same way and additionally
            // logged with its stack trace.
            onFetchFailed(e);
            InstabugSDKLogger.e("IBG-Surveys", "Something went wrong while fetching announcements", e);
        }
    }

    /**
     * Runs showFirstValidAnnouncement if any cached type 101 announcement has O() true, or failing
     * that if any type 100 announcement is cached at all; with neither, nothing is shown.
     */
    public final void triggerAnnouncementCheck() {
        List<a_2> standardAnnouncements = AnnouncementCacheManager.getAnnouncementsByType(101);
        List<a_2> versionUpdateAnnouncements = AnnouncementCacheManager.getAnnouncementsByType(100);
        if (standardAnnouncements.size() > 0) {
            for (com.instabug.survey.announcements.models.a_2 announcement : standardAnnouncements) {
                if (announcement.O()) {
                    showFirstValidAnnouncement();
                    return;
                }
            }
        }
        if (versionUpdateAnnouncements.size() > 0) {
            showFirstValidAnnouncement();
        }
    }

    /**
     * Picks the first cached announcement whose conditions are satisfied and posts a task to show it.
     */
    public final void showFirstValidAnnouncement() {

        // Nothing is evaluated unless the announcements feature is both available and in the
        // ENABLED state.
        if (!InstabugCore.isFeatureAvailable(Feature.ANNOUNCEMENTS)
                || !Feature.State.ENABLED.equals(InstabugCore.getFeatureState(Feature.ANNOUNCEMENTS))) {
            return;
        }
        if (appInfo == null) {
            String legacyAppVersion = InstabugDeviceProperties.getAppVersionName(context);
            String appVersion = InstabugDeviceProperties.getAppVersion(context);

            appInfo = new AnnouncementValidator();

            appInfo.legacyVersion = legacyAppVersion;
            appInfo.appVersion = appVersion;
        }
        AnnouncementValidator validator = appInfo;

        // Type 101 announcements are checked first; each one that passes its targeting conditions
        // and O() goes into filteredSurvyes in the provider's order.
        ArrayList<a_2> standardAnnouncements = AnnouncementsProvider.getByType(101);

        List<a_2> filteredSurvyes = new ArrayList<>();
        if (standardAnnouncements.size() > 0) {
            for (a_2 announcement : standardAnnouncements) {
                AnnouncementValidator.log("checkStringCondition(announcement: " + announcement + ")");
                ArrayList<com.instabug.survey.common.models.c> primitiveConditions = announcement.D().k();
                String conditionsOperator = announcement.v();
                // Null primitive conditions count as zero conditions.
                int conditionsCount = primitiveConditions == null ? 0 : primitiveConditions.size();
                AnnouncementValidator.log("checkPrimitiveTypes(primitiveTypesConditions: " + conditionsCount
                        + ", conditionsOperator: " + conditionsOperator + ")");
                // The starting value only survives when there are no primitive conditions: then
                // the operator "and" yields true and any other operator yields false; otherwise
                // index 0 overwrites it.
                boolean primitiveTypesValidity = conditionsOperator.equals("and");
                for (int index = 0; index < conditionsCount; index++) {
                    com.instabug.survey.common.models.c condition = primitiveConditions.get(index);
                    AnnouncementValidator.log("checkPrimitiveType(primitiveTypeCondition: " + condition + ")");
                    boolean isConditionValid = false;
                    // A condition with a null or unknown key stays false.
                    String key = condition.a();
                    if (key != null) {
                        switch (key) {
                            case "app_version": {
                                AnnouncementValidator.log("validateAppVersion(condition: " + condition + ")");
                                String conditionValue = condition.e();
                                String conditionVersion = null;
                                if (conditionValue != null) {
                                    // Takes the first dotted numeric run from each string, e.g.
                                    // "v2.10.1-beta" gives "2.10.1".
                                    Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(conditionValue);
                                    if (matcher.find()) {
                                        conditionVersion = matcher.group(0);
                                    }
                                }
                                String currentAppVersion = validator.appVersion;
                                String appVersion = null;
                                if (currentAppVersion != null) {
                                    Matcher matcher = Pattern.compile("\\d+(\\.\\d+)*").matcher(currentAppVersion);
                                    if (matcher.find()) {
                                        appVersion = matcher.group(0);
                                    }
                                }
                                // If the condition has a number but the app version has none, the
                                // condition stays false.
                                if (conditionVersion == null) {
                                    // no numeric version in the condition, compare against the version name
                                    isConditionValid = ConditionsValidator.checkStringCondition(condition, validator.legacyVersion);
                                } else if (appVersion != null) {
                                    int comparison;
                                    try {
                                        // greater_than passes only when compareVersion returns
                                        // exactly 1, less_than only when it returns exactly -1.
                                        comparison = StringUtility.compareVersion(appVersion, conditionVersion);
                                    } catch (NumberFormatException e) {
                                        // A NumberFormatException from the comparison leaves this
                                        // condition false and leaves the key switch.
                                        break;
                                    }
                                    String operator = condition.d();
                                    if (operator != null) {
                                        switch (operator) {
                                            case "greater_than":
                                                isConditionValid = comparison == 1;
                                                break;
                                            case "equal":
                                                isConditionValid = comparison == 0;
                                                break;
                                            case "less_than":
                                                isConditionValid = comparison == -1;
                                                break;
                                            case "not_equal":
                                                isConditionValid = comparison != 0;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            }
                            case "android_version": {
                                AnnouncementValidator.log("validateOSApiLevel(condition: " + condition + ")");
                                int sdkInt = Build.VERSION.SDK_INT;
                                AnnouncementValidator.log("Build.VERSION.SDK_INT: " + sdkInt);
                                if (condition.e() != null && condition.d() != null) {
                                    // Compares the device API level with the integer value, e.g.
                                    // API 33 with greater_than 30 passes; the condition stays
                                    // false when the value or operator is null.
                                    int value = Integer.parseInt(condition.e());
                                    switch (condition.d()) {
                                        case "greater_than":
                                            isConditionValid = sdkInt > value;
                                            break;
                                        case "equal":
                                            isConditionValid = sdkInt == value;
                                            break;
                                        case "less_than":
                                            isConditionValid = sdkInt < value;
                                            break;
                                        case "not_equal":
                                            isConditionValid = sdkInt != value;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            case "email": {
                                // Matched against the identified user's email through the shared
                                // string-condition check.
                                String identifiedUserEmail = InstabugCore.getIdentifiedUserEmail();
                                AnnouncementValidator.log("validateUserEmail(condition: " + condition + "). userEmail: "
                                        + identifiedUserEmail);
                                isConditionValid = ConditionsValidator.checkStringCondition(condition, identifiedUserEmail);
                                break;
                            }
                            case "country": {
                                String countryJson = null;
                                SharedPreferences preferences;
                                if (AnnouncementsPreferences.getInstance() != null
                                        && (preferences = AnnouncementsPreferences.getInstance().preferences) != null) {
                                    countryJson = preferences.getString("survey_resolve_country_code", null);
                                }
                                // The country code comes from JSON stored in the preferences; when
                                // the mapper returns null the condition stays false. Only the
                                // equal operator is supported, ignoring case, so "us" matches
                                // "US".
                                CountryInfo countryInfo = ObjectMapper.fromJson(countryJson, CountryInfo.class);
                                if (countryInfo != null) {
                                    String countryCode = countryInfo.countryCode;
                                    if ("equal".equals(condition.d()) && condition.e() != null) {
                                        isConditionValid = condition.e().equalsIgnoreCase(countryCode);
                                    }
                                }
                                break;
                            }
                            case "app_version_v2":
                                // Delegated to the validator, the same check used for the type 100
                                // fallback below.
                                isConditionValid = validator.checkAppVersionV2(condition);
                                break;
                            case "sessions_count": {
                                // Compared with the session count from SettingsManager, e.g. 5
                                // sessions with less_than 10 passes.
                                int sessionsCount = SettingsManager.getInstance().getSessionsCount();
                                AnnouncementValidator.log("checkSessionCountCondition(condition: " + condition
                                        + "). actualSessionCount: " + sessionsCount);
                                if (condition.e() != null && condition.d() != null) {
                                    int value = Integer.parseInt(condition.e());
                                    switch (condition.d()) {
                                        case "greater_than":
                                            isConditionValid = sessionsCount > value;
                                            break;
                                        case "equal":
                                            isConditionValid = sessionsCount == value;
                                            break;
                                        case "less_than":
                                            isConditionValid = sessionsCount < value;
                                            break;
                                        case "not_equal":
                                            isConditionValid = sessionsCount != value;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            case "last_seen": {
                                if (condition.d() != null && condition.e() != null) {
                                    long value = Long.parseLong(condition.e());
                                    long lastSeenTimestamp = InstabugCore.getLastSeenTimestamp();
                                    long currentTimeMillis = TimeUtils.currentTimeMillis();
                                    // Whole days since last seen, truncated: 36 hours gives 1, so
                                    // equal 1 passes and greater_than 1 does not.
                                    long daysSinceLastSeen = (int) TimeUnit.DAYS.convert(currentTimeMillis
                                            - lastSeenTimestamp, TimeUnit.MILLISECONDS);
                                    AnnouncementValidator.log("checkLastSeenTimestamp(condition: " + condition
                                            + "). daysSinceLastSeen: " + daysSinceLastSeen);
                                    switch (condition.d()) {
                                        case "greater_than":
                                            isConditionValid = daysSinceLastSeen > value;
                                            break;
                                        case "equal":
                                            isConditionValid = daysSinceLastSeen == value;
                                            break;
                                        case "less_than":
                                            isConditionValid = daysSinceLastSeen < value;
                                            break;
                                        case "not_equal":
                                            isConditionValid = daysSinceLastSeen != value;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // From index 1 on, results fold left: "or" ORs with the running value, any
                    // other operator ANDs. Example with "or" and results false, true, false:
                    // false, then true, then true.
                    if (index != 0) {
                        if ("or".equals(conditionsOperator)) {
                            isConditionValid |= primitiveTypesValidity;
                        } else {
                            isConditionValid &= primitiveTypesValidity;
                        }
                    }
                    primitiveTypesValidity = isConditionValid;
                }
                AnnouncementValidator.log("primitiveTypesValidity: " + primitiveTypesValidity);
                ArrayList<com.instabug.survey.common.models.c> customAttributes = announcement.D().g();
                // Custom attributes and user events are checked by ConditionsValidator with the
                // same operator.
                boolean customAttributesValidity = ConditionsValidator.checkCustomAttributes(announcement.v(), customAttributes);
                AnnouncementValidator.log("customAttributesValidity: " + customAttributesValidity);
                ArrayList<com.instabug.survey.common.models.c> userEvents = announcement.D().m();
                boolean userEventsValidity = ConditionsValidator.checkUserEvents(announcement.v(), userEvents);
                AnnouncementValidator.log("userEventsValidity: " + userEventsValidity);
                // An announcement with no user events, custom attributes or primitive conditions
                // passes without checks; otherwise "or" needs any of the three groups and any
                // other operator needs all three.
                if (announcement.D().m().size() <= 0 && announcement.D().g().size() <= 0 && announcement.D().k().size() <= 0
                        || ("or".equals(announcement.v())
                        ? primitiveTypesValidity || customAttributesValidity || userEventsValidity
                        : primitiveTypesValidity && customAttributesValidity && userEventsValidity)) {
                    // Passing conditions is not enough: O() must also be true for the announcement
                    // to be kept.
                    boolean shouldShow = announcement.O();
                    AnnouncementValidator.log("validateShowingRepetition(announcement: " + announcement + "). ShouldShow ? " + shouldShow);
                    if (shouldShow) {
                        filteredSurvyes.add(announcement);
                    }
                }
            }
        }

        // fall back to announcements targeting the app version, skipped on first install
        if (filteredSurvyes.size() == 0) {
            // Only reached when no type 101 announcement qualified.
            ArrayList<a_2> versionUpdateAnnouncements = AnnouncementsProvider.getByType(100);
            List<a_2> versionMatchingAnnouncements = new ArrayList<>();
            if (versionUpdateAnnouncements.size() > 0) {
                for (a_2 announcement : versionUpdateAnnouncements) {
                    // Every type 100 announcement is skipped when there is no application context
                    // or this is the first install.
                    if (Instabug.getApplicationContext() == null
                            || InstabugDeviceProperties.isFirstInstall(Instabug.getApplicationContext())) {
                        continue;
                    }
                    com.instabug.survey.common.models.c targetVersionCondition = null;
                    if (announcement != null) {
                        AnnouncementValidator.log("getTargetVersionCondition(announcementId: " + announcement.y() + ")");
                        // Only the first condition keyed app_version_v2 is used; without one the
                        // announcement is not kept.
                        Iterator<com.instabug.survey.common.models.c> iterator = announcement.D().k().iterator();
                        while (iterator.hasNext()) {
                            com.instabug.survey.common.models.c condition = iterator.next();
                            if (condition.a() != null && condition.a().equals("app_version_v2")) {
                                AnnouncementValidator.log("condition: " + condition);
                                targetVersionCondition = condition;
                                break;
                            }
                        }
                    } else {
                        AnnouncementValidator.log("getTargetVersionCondition(announcement: null)");
                    }
                    if (targetVersionCondition != null && validator.checkAppVersionV2(targetVersionCondition)) {
                        boolean shouldShow = announcement.O();
                        AnnouncementValidator.log("validateShowingRepetition(announcement: " + announcement + "). ShouldShow ? " + shouldShow);
                        // Kept only when its version condition passes, O() is true and u() is 1.
                        if (shouldShow && announcement.u() == 1) {
                            versionMatchingAnnouncements.add(announcement);
                        }
                    }
                }
            }
            // Replaces the empty list, so with no version match the list stays empty.
            filteredSurvyes = versionMatchingAnnouncements;
        }

        a_2 survey = null;

        if (filteredSurvyes.size() > 0) {

            // Only the first qualifying announcement is used, type 101 ones ahead of the type 100
            // fallback.
            survey = filteredSurvyes.get(0);
            AnnouncementValidator.log("getFirstValidAnnouncement:" + filteredSurvyes.size() + " available announcements");
            AnnouncementValidator.log("getFirstValidAnnouncement: " + survey);
        } else {
            AnnouncementValidator.log("getFirstValidAnnouncement: no valid announcements. Returning null...");
        }

        if (survey != null) {
            // The chosen announcement is handed with this manager to an IndexedTask on the IO
            // pool.
            PoolProvider.postIOTask(new IndexedTask(3, this, survey));
        }
    }

    /**
     * called when the fetching process is failed, this is used for logging purposes
     */
    public final void onFetchFailed(Throwable error) {
        // Logs the error message, then checks the cache so already cached announcements can still
        // be shown after a failed fetch.
        InstabugSDKLogger.e("IBG-Surveys", "Announcement Fetching Failed due to " + error.getMessage());
        triggerAnnouncementCheck();
    }


}
