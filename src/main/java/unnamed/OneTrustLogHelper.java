/*
 * Helper whose behaviour depends on the delegate chosen by its constructor: a TrackerContext for
 * logging and component getters, a Context for building and storing a Colorado GPP string, a
 * string list for collecting values, or an ImageLoadTask for clear(). Each switch on kind has only
 * a default branch, so every method casts the delegate to the type it needs and throws
 * ClassCastException on any other. The level wrappers call log(), which prints through
 * android.util.Log and, for warnings and above, also queues a compact line on the tracker's
 * sender.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OneTrustLogHelper {
    /**
     * One of TrackerContext, Context, ArrayList<String> or ImageLoadTask, fixed by the constructor
     * used.
     */
    public final Object delegate;
    /**
     * 1 for the TrackerContext constructor, 0 for the Context one, and the given value for the int
     * one, where 3 selects the list delegate.
     */
    public final int kind;

    public void clear() {
        // Needs the ImageLoadTask delegate from the int constructor with a kind other than 3, and
        // passes null to its setValue.
        switch (this.kind) {
            default:
                ((ImageLoadTask) this.delegate).setValue(null);
                return;
        }
    }

    /**
     * When the tracker has a logger, the message is printed if the tag is loggable, and levels 5
     * and up also become a queued line. Without a logger only the print path runs. A level above 8
     * would run past the nine-character table and throw StringIndexOutOfBoundsException.
     */
    public final void log(int level, String message, Object firstValue, Object secondValue, Serializable thirdValue) {
        switch (this.kind) {
            default:
                TrackerContext trackerContext = (TrackerContext) this.delegate;
                AnalyticsLogger2 executor = trackerContext != null ? trackerContext.logger : null;
                if (executor != null) {
                    String logTag = (String) LogSettings.LOG_TAG.get();
                    if (Log.isLoggable(logTag, level)) {
                        Log.println(level, logTag, formatMessage(message, firstValue, secondValue, (Serializable) thirdValue));
                    }
                    // Debug and verbose messages (levels below 5) stop here and are never queued.
                    if (level < 5) {
                        return;
                    }
                    // Building and enqueuing happen while holding the logger's monitor, so
                    // concurrent callers add their lines one at a time.
                    synchronized (executor) {
                        Preconditions2.checkNotNull(message);
                        // The line is "3", then one table character picked by level, then 'C' for
                        // a primary config or 'c' otherwise, then LogPrefix.VALUE, a colon and the
                        // message.
                        StringBuilder sb = new StringBuilder("3");
                        sb.append("01VDIWEA?".charAt(level));
                        char c;
                        if (executor.getConfig().isPrimary()) {
                            executor.getConfig();
                            c = 'C';
                        } else {
                            executor.getConfig();
                            c = 'c';
                        }
                        sb.append(c);
                        sb.append(LogPrefix.VALUE);
                        sb.append(":");
                        // The values pass through formatLogValue here, unlike the printed form,
                        // which uses them as given.
                        sb.append(formatMessage(message, AnalyticsLogger2.formatLogValue(firstValue), AnalyticsLogger2.formatLogValue(secondValue), AnalyticsLogger2.formatLogValue(thirdValue)));
                        String line = sb.toString();
                        // A 1500-character line keeps only characters 0 to 1023.
                        if (line.length() > 1024) {
                            line = line.substring(0, 1024);
                        }
                        // The line is dropped when the sender is missing or not yet initialized.
                        LogSender logWorker = ((TrackerContext) executor.delegate).sender;
                        if (logWorker != null && logWorker.initialized) {
                            logWorker.queue.enqueue(line);
                        }
                    }
                    return;
                }
                // No logger: the message is only printed, and nothing is queued at any level.
                String str = (String) LogSettings.LOG_TAG.get();
                if (Log.isLoggable(str, level)) {
                    Log.println(level, str, formatMessage(message, firstValue, secondValue, (Serializable) thirdValue));
                    return;
                }
                return;
        }
    }

    /**
     * getContext, getConfig and getStatus are plain field reads, unlike getTimer, getExecutor and
     * getSender, which pass their object through ensureInitialized first.
     */
    public final Context getContext() {
        switch (this.kind) {
            default:
                return ((TrackerContext) this.delegate).context;
        }
    }

    /**
     * The log sink passes through checkNotNull before it is returned.
     */
    public final AnalyticsTracker3 getLogSink() {
        switch (this.kind) {
            default:
                AnalyticsTracker3 analyticsTracker3 = ((TrackerContext) this.delegate).logSink;
                Preconditions2.checkNotNull(analyticsTracker3);
                return analyticsTracker3;
        }
    }

    public final ServiceManager getTimer() {
        switch (this.kind) {
            default:
                ServiceManager timer = ((TrackerContext) this.delegate).timer;
                TrackerContext.ensureInitialized(timer);
                return timer;
        }
    }

    public final TrackerConfig getConfig() {
        switch (this.kind) {
            default:
                return ((TrackerContext) this.delegate).config;
        }
    }

    public final AnalyticsLogger2 getExecutor() {
        switch (this.kind) {
            default:
                AnalyticsLogger2 analyticsLogger2 = ((TrackerContext) this.delegate).logger;
                TrackerContext.ensureInitialized(analyticsLogger2);
                return analyticsLogger2;
        }
    }

    /**
     * Stores a newly built Colorado string under IABGPP_10_String in the default shared
     * preferences. This happens only when GPP is enabled and the effective template type equals
     * COLORADO, ignoring case. Any exception, including a JSONException from buildColoradoString,
     * is logged at level 6 and leaves the stored value as it was.
     */
    public final void computeColoradoString() {
        try {
            String str = "OT_USE_GPP_USNATIONAL";
            String str2 = "";
            Context context = (Context) this.delegate;
            OtPreferenceStore preferenceStore = new OtPreferenceStore(context);
            OtPreferenceStore preferenceStore2 = new OtPreferenceStore(context);
            new OtContextHelper(context);
            if (preferenceStore2.getPreferences().getBoolean("OT_GPP_IS_ENABLED", false)) {
                String string = preferenceStore.getPreferences().getString("OT_TEMPLATE_TYPE", str2);
                if (!StringUtils3.isNullOrEmpty(string)) {
                    str2 = string;
                }
                // When OT_USE_GPP_USNATIONAL is true the template counts as USNATIONAL, so the
                // Colorado branch is skipped even if the stored type is COLORADO.
                if ("COLORADO".equalsIgnoreCase(preferenceStore.getPreferences().getBoolean(str, false) ? "USNATIONAL" : str2)) {
                    String string2 = buildColoradoString();
                    StringBuilder sb = new StringBuilder();
                    sb.append("Gpp - CPA (Colorado) String : ");
                    sb.append(string2);
                    OTLogger.a(4, "OneTrust", sb.toString());
                    // An empty result, as when the server data has no category ids, is logged but
                    // not stored, so an earlier stored string survives.
                    if (!StringUtils3.isNullOrEmpty(string2)) {
                        PreferenceManager.getDefaultSharedPreferences((Context) this.delegate).edit().putString("IABGPP_10_String", string2).apply();
                    }
                }
            }
        } catch (Exception e) {
            OTLogger.a(6, "OneTrust", "computeColoradoString failed:" + e);
        }
    }

    /**
     * Needs the list delegate from kind 3; String.valueOf turns null into "null".
     */
    public final void addValue(Object value) {
        ArrayList arrayList = (ArrayList) this.delegate;
        arrayList.add(String.valueOf(value));
    }

    /**
     * Key "a" with value 5 is stored as "a=5".
     */
    public final void addKeyValue(Object value, String key) {
        ArrayList arrayList = (ArrayList) this.delegate;
        arrayList.add(key + "=" + value);
    }

    /**
     * Reads the OT_GPP_SERVER_DATA JSON and derives notice, opt-out, sensitive-data and MSPA codes
     * from its categoryIds and general sections through OtConsentManager. It then encodes them in
     * a fixed field order. It returns an empty string when categoryIds is absent or empty.
     * Malformed stored JSON is logged and treated as empty, giving the same result.
     */
    public final String buildColoradoString() throws JSONException {
        JSONObject serverData;
        Context context = (Context) this.delegate;
        OtPreferenceStore preferenceStore = new OtPreferenceStore(context);
        new OtContextHelper(context);
        String string = preferenceStore.getPreferences().getString("OT_GPP_SERVER_DATA", "");
        if (!StringUtils3.isNullOrEmpty(string)) {
            try {
                serverData = new JSONObject(string);
            } catch (JSONException e) {
                ExceptionLogger.log("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
                serverData = new JSONObject();
            }
        } else {
            serverData = new JSONObject();
        }
        if (!serverData.has("categoryIds")) {
            return "";
        }
        JSONObject categoryIds = serverData.getJSONObject("categoryIds");
        JSONObject general = new JSONObject();
        // A missing or empty general section leaves an empty object, so its flags read false and
        // the sensitive-data and MSPA codes below become 0.
        if (serverData.has("general") && !ViewUtils2.isEmpty(serverData.getJSONObject("general"))) {
            general = serverData.getJSONObject("general");
        }
        if (ViewUtils2.isEmpty(categoryIds)) {
            return "";
        }
        OtConsentManager helper = new OtConsentManager((Context) this.delegate, 2);
        String salePiId = categoryIds.optString("salePI");
        String targetedAdId = categoryIds.optString("targetedAd");
        // sharingNotice comes from both ids together, while each of the other two notices is 1
        // when its own id is a valid group and 0 otherwise.
        int sharingNotice = helper.hasValidGroupId(salePiId, targetedAdId);
        int saleOptOutNotice = helper.isValidGroupId(categoryIds.optString("salePI")) ? 1 : 0;
        int targetingAdNotice = helper.isValidGroupId(categoryIds.optString("targetedAd")) ? 1 : 0;
        int saleOptOut = helper.getPurposeConsent(salePiId);
        int targetOptOut = helper.getPurposeConsent(targetedAdId);
        int knownChildOptOut = helper.getPurposeConsent(categoryIds.optString("knownChildSell"));
        int raceOptOut;
        int religionOptOut;
        int healthOptOut;
        int sexualOrientationOptOut;
        int immigrationOptOut;
        int geneticOptOut;
        int biometricOptOut;
        // The seven sensitive-data codes are read only when general marks sensitive processing as
        // applicable; otherwise all stay 0.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            raceOptOut = helper.getPurposeConsent(categoryIds.optString("race"));
            religionOptOut = helper.getPurposeConsent(categoryIds.optString("religion"));
            healthOptOut = helper.getPurposeConsent(categoryIds.optString("health"));
            sexualOrientationOptOut = helper.getPurposeConsent(categoryIds.optString("sexualOrientation"));
            immigrationOptOut = helper.getPurposeConsent(categoryIds.optString("immigration"));
            geneticOptOut = helper.getPurposeConsent(categoryIds.optString("genetic"));
            biometricOptOut = helper.getPurposeConsent(categoryIds.optString("biometric"));
        } else {
            biometricOptOut = 0;
            geneticOptOut = 0;
            immigrationOptOut = 0;
            raceOptOut = 0;
            sexualOrientationOptOut = 0;
            religionOptOut = 0;
            healthOptOut = 0;
        }
        HashMap hashMap = new HashMap<>();
        MapHelpers.putPair(raceOptOut, hashMap, "sdp1", religionOptOut, "sdp2");
        MapHelpers.putPair(healthOptOut, hashMap, "sdp3", sexualOrientationOptOut, "sdp4");
        MapHelpers.putPair(immigrationOptOut, hashMap, "sdp5", geneticOptOut, "sdp6");
        hashMap.put("sdp7", biometricOptOut);
        // Built from sdp1 to sdp7 in that order, whatever order the HashMap holds them in.
        StringBuilder sensitiveDataOptOutString = OtConsentManager.buildConsentString(hashMap, new String[]
                {
                        "sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7"
                });
        boolean optBoolean = general.optBoolean("isMSPAEnabled");
        int mspaCovered = OtConsentManager.consentCode(optBoolean);
        String mspaOptionMode;
        int mspaServiceProvMode;
        int mspaOptOutMode;
        // Mode codes are set only when MSPA is enabled and an option mode is given. Exactly
        // "Opt-Out" sets the opt-out mode from true and the service-provider mode from false; any
        // other non-empty text swaps them.
        if (optBoolean && !StringUtils3.isNullOrEmpty(mspaOptionMode = general.optString("mspaOptionMode"))) {
            boolean equals = "Opt-Out".equals(mspaOptionMode);
            mspaOptOutMode = OtConsentManager.consentCode(equals);
            mspaServiceProvMode = OtConsentManager.consentCode(!equals);
        } else {
            mspaOptOutMode = 0;
            mspaServiceProvMode = 0;
        }
        HashMap fields = new HashMap<>();
        // Version 1 is written at width 6 and the other numeric fields at width 2; the
        // sensitive-data field is already a built string.
        fields.put("Version", BinaryStrings.toPaddedBinary(1, 6));
        fields.put("sharingNotice", BinaryStrings.toPaddedBinary(sharingNotice, 2));
        fields.put("saleOptOutNotice", BinaryStrings.toPaddedBinary(saleOptOutNotice, 2));
        fields.put("targetingAdNotice", BinaryStrings.toPaddedBinary(targetingAdNotice, 2));
        fields.put("saleOptOut", BinaryStrings.toPaddedBinary(saleOptOut, 2));
        fields.put("targetOptOut", BinaryStrings.toPaddedBinary(targetOptOut, 2));
        fields.put("knownChildApplicable", BinaryStrings.toPaddedBinary(knownChildOptOut, 2));
        fields.put("sensitiveDataOptOut", sensitiveDataOptOutString.toString());
        fields.put("mspaCovered", BinaryStrings.toPaddedBinary(mspaCovered, 2));
        fields.put("mspaOptOutMode", BinaryStrings.toPaddedBinary(mspaOptOutMode, 2));
        fields.put("mspaServiceProvMode", BinaryStrings.toPaddedBinary(mspaServiceProvMode, 2));

        // The name array, not the map, sets the output order, and it puts sensitiveDataOptOut
        // before knownChildApplicable.
        return GppEncoder.encode(GppFieldJoiner.join(fields, new String[]
                {
                        "Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"
                }));
    }

    /**
     * Joins a message and up to three values, skipping empty parts, with ": " after the message
     * and ", " between values. For example, ("Saved", 3, null, true) gives "Saved: 3, true", and
     * ("", "a", "b", null) gives "a, b".
     */
    public static String formatMessage(String str, Object obj, Object obj2, Serializable sa) {
        String logString = toLogString(obj);
        String logString2 = toLogString(obj2);
        String logString3 = toLogString(sa);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(logString)) {
            sb.append(separator);
            sb.append(logString);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(logString2)) {
            sb.append(separator);
            sb.append(logString2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(logString3)) {
            sb.append(separator);
            sb.append(logString3);
        }
        return sb.toString();
    }

    public final LogSender getSender() {
        switch (this.kind) {
            default:
                LogSender sender = ((TrackerContext) this.delegate).sender;
                TrackerContext.ensureInitialized(sender);
                return sender;
        }
    }

    public final TrackerStatus getStatus() {
        switch (this.kind) {
            default:
                return ((TrackerContext) this.delegate).status;
        }
    }

    /**
     * The wrappers use android.util.Log levels: 2 verbose, 3 debug, 5 warn, 6 error. They take the
     * value before the message but pass it after the message to log().
     */
    public final void logDebug(Object value, String message) {
        switch (this.kind) {
            default:
                log(3, message, value, null, null);
                return;
        }
    }

    public final void logError(String message) {
        switch (this.kind) {
            default:
                log(6, message, null, null, null);
                return;
        }
    }

    public final void logError(Object value, String message) {
        switch (this.kind) {
            default:
                log(6, message, value, null, null);
                return;
        }
    }

    public final void logVerbose(String message) {
        switch (this.kind) {
            default:
                log(2, message, null, null, null);
                return;
        }
    }

    public final void logVerbose(Object value, String message) {
        switch (this.kind) {
            default:
                log(2, message, value, null, null);
                return;
        }
    }

    public final void logWarn(String message) {
        switch (this.kind) {
            default:
                log(5, message, null, null, null);
                return;
        }
    }

    public final void logWarn(Object value, String message) {
        switch (this.kind) {
            default:
                log(5, message, value, null, null);
                return;
        }
    }

    public final void logWarn(String message, Object obj, Serializable sa) {
        switch (this.kind) {
            default:
                log(5, message, obj, sa, null);
                return;
        }
    }

    /**
     * Kind 3 prints the collected list, for example [a=5, x]; other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return ((ArrayList) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Tracker-backed helper with kind 1; the context passes through checkNotNull first.
     */
    public OneTrustLogHelper(TrackerContext context) {
        this.kind = 1;
        Preconditions2.checkNotNull(context);
        this.delegate = context;
    }

    /**
     * Kind 3 gets an empty string list for addValue, addKeyValue and toString; any other value
     * gets an ImageLoadTask for clear().
     */
    public OneTrustLogHelper(int kind) {
        this.kind = kind;
        if (kind == 3) {
            this.delegate = new ArrayList<String>();
        } else {
            this.delegate = new ImageLoadTask<>();
        }
    }

    /**
     * Context-backed helper with kind 0, used by the Colorado string methods.
     */
    public OneTrustLogHelper(Context context) {
        this.kind = 0;
        this.delegate = context;
    }

    /**
     * Null becomes an empty string, which formatMessage then skips; a Boolean gives "true" or
     * "false", and a Throwable its toString.
     */
    public static String toLogString(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            return obj == Boolean.TRUE ? "true" : "false";
        }
        if (obj instanceof Throwable) {
            return ((Throwable) obj).toString();
        }
        return obj.toString();
    }
}
