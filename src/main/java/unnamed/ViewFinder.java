/*
 * Shared helpers and small single-method implementations for several libraries. The static methods
 * walk Android view trees and delete crash and ANR state files, database rows and attachments
 * through Instabug storage. They also evaluate survey targeting conditions against stored user
 * attributes and logged event counts, build map camera updates, and apply a consent configuration
 * JSON. Before newLatLngBounds or newLatLngZoom can be used, the static cameraUpdateFactory must
 * be assigned. The interface methods convert a response body to a Float, filter attribute pairs,
 * supply ordered sets and register message encoders.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation;
import com.instabug.library.logging.InstabugUserEventLogger;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.filters.Filter;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public class ViewFinder implements Converter2, Converter, ValueSupplier, jnb, Filter, r0f {
    /**
     * Three separate instances of the class. No instance fields exist, so their methods all behave
     * the same.
     */
    public static final ViewFinder first = new ViewFinder();
    public static final ViewFinder second = new ViewFinder();
    public static final ViewFinder third = new ViewFinder();
    /**
     * Read by both camera-update factories, which hand it to a precondition check with a "not
     * initialized" message before calling it.
     */
    public static CameraUpdateFactoryDelegate cameraUpdateFactory;
    public static DependencyGraph dependencyGraph;

    /**
     * Walks the tree depth-first in pre-order, adding each group and then each of its children. A
     * child group is added before the recursion and again at its start; the LinkedHashSet keeps
     * only the first insertion. Example: root R with children A (a group holding C) and B gives R,
     * A, C, B.
     */
    public static void collectViews(ViewGroup viewGroup, LinkedHashSet linkedHashSet) {
        linkedHashSet.add(viewGroup);
        int i = 0;
        while (true) {
            if (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                linkedHashSet.add(childAt);
                if (childAt instanceof ViewGroup) {
                    collectViews((ViewGroup) childAt, linkedHashSet);
                }
                i++;
            } else {
                return;
            }
        }
    }

    public static final void deleteAnrFromDatabase(AnrStateFile anrStateFile) {
        Intrinsics.checkNotNullParameter(anrStateFile, "<this>");
        String anrId = anrStateFile.a;
        // An ANR with no id has no row to match, so nothing is opened or deleted.
        if (anrId != null) {
            SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            String[] whereArgs = {anrId};
            // The delete runs in a transaction and is only marked successful if it does not throw.
            // The finally block ends the transaction and closes the database on both paths.
            database.beginTransaction();
            try {
                database.delete("anrs_table", "anr_id=? ", whereArgs);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }

    public static final void deleteAttachmentFile(Attachment attachment, String str) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String localPath = attachment.getLocalPath();
        // Without a local path the method returns at once, so neither the file nor any database
        // row is touched.
        if (localPath == null) {
            return;
        }
        // Whether the file was deleted is only logged. The database row is removed either way.
        Boolean deleted = Boolean.valueOf(new File(localPath).delete());
        if (deleted.booleanValue()) {
            InstabugSDKLogger.d("IBG-CR", "Attachment: " + attachment + " is removed");
        } else {
            InstabugSDKLogger.w("IBG-CR", "Attachment: " + attachment + " is not removed");
        }
        deleted.booleanValue();
        // A real id (anything but -1) deletes the row by id. Otherwise the row is deleted by name
        // together with the second argument, but only when both are non-null.
        if (attachment.getId() != -1) {
            AttachmentsDbHelper.delete(attachment.getId());
            return;
        }
        if (attachment.getName() == null || str == null) {
            return;
        }
        AttachmentsDbHelper.delete(attachment.getName(), str);
    }

    public static final void deleteAnrState(Context context, AnrStateFile anr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anr, "anr");
        State state = anr.g;
        // unitResult only records whether the asynchronous branch ran. When it stays null, no
        // state file was scheduled for deletion.
        UnitResult unitResult = null;
        if (state != null && state.getUri() != null) {
            InstabugSDKLogger.v("IBG-CR", Intrinsics.m(anr.a, "attempting to delete state file for ANR with id: "));
            // Deletes the state file on a background operation and passes the ANR to the callback.
            // This method does not remove the database row on this path.
            DiskUtils.with(context).deleteOperation(new DeleteUriDiskOperation(anr.g.getUri())).executeAsync(new AnrStateDeleteCallback(anr));
            unitResult = UnitResult.INSTANCE;
        }
        if (unitResult == null) {
            InstabugSDKLogger.e("IBG-CR", "No state file found. deleting ANR");
            // With no state URI, the ANR row is deleted straight away and synchronously.
            deleteAnrFromDatabase(anr);
        }
    }

    public static final void deleteCrashState(Context context, com.instabug.crash.models.a_2 crash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crash, "crash");
        State state = crash.e;
        UnitResult unitResult = null;
        // Same pattern as deleteAnrState: a state URI schedules an asynchronous file deletion with
        // a callback, and anything else falls through to the direct path below.
        if (state != null && state.getUri() != null) {
            InstabugSDKLogger.v("IBG-CR", Intrinsics.m(crash.a, "attempting to delete state file for crash with id: "));
            DiskUtils diskUtils = DiskUtils.with(context);
            State crashState = crash.e;
            Intrinsics.d(crashState);
            Uri uri = crashState.getUri();
            diskUtils.deleteOperation(new DeleteUriDiskOperation(uri)).executeAsync(new b5d(crash));
            unitResult = UnitResult.INSTANCE;
        }
        if (unitResult == null) {
            InstabugSDKLogger.v("IBG-CR", "No state file found. deleting the crash");
            String crashId = crash.a;
            // A crash with no id ends here, with nothing deleted. Otherwise the id is handed to
            // bwc.e.
            if (crashId == null) {
                return;
            }
            bwc.e(crashId);
        }
    }

    public static String getTroubleshootingUrl(String str) {
        // Appends the argument as a fragment anchor to a fixed troubleshooting document address.
        // For example, "abc" gives that address followed by "#abc".
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(str);
    }

    public static void reportConditionFailure(com.instabug.survey.common.models.c condition, NumberFormatException exception) {
        // The same message goes both to Instabug's error reporting and to the surveys log, with
        // the exception attached.
        InstabugCore.reportError(exception, "Failed to resolve condition: " + condition);
        InstabugSDKLogger.e("IBG-Surveys", "Failed to resolve condition: " + condition, exception);
    }

    public static boolean checkStringCondition(com.instabug.survey.common.models.c condition, String actualValue) {
        InstabugSDKLogger.v("IBG-Surveys", "checkStringCondition(condition: " + condition + ", actualValue: " + actualValue + ")");
        // A missing expected value, actual value or operator makes the condition fail rather than
        // throw.
        if (condition.e() == null || actualValue == null || condition.d() == null) {
            return false;
        }
        String expected = condition.e();
        String operator = condition.d();
        operator.getClass();
        // Comparisons are case-sensitive, and any operator outside the four listed fails. Example:
        // expected "pro" with actual "premium_pro" is true for "contain" and false for "equal".
        switch (operator) {
            case "not_contain":
                return !actualValue.contains(expected);
            case "equal":
                return actualValue.equals(expected);
            case "contain":
                return actualValue.contains(expected);
            case "not_equal":
                return !actualValue.equals(expected);
            default:
                return false;
        }
    }

    public static boolean checkCustomAttributesConditions(String conditionsOperator, ArrayList customAttributesConditions) {
        // A null list counts as size zero, so the loop is skipped and the starting value is
        // returned.
        int size = customAttributesConditions == null ? 0 : customAttributesConditions.size();
        StringBuilder sb = new StringBuilder();
        sb.append("checkCustomAttributesConditions(customAttributesConditions: ");
        sb.append(size);
        sb.append(", conditionsOperator: ");
        sb.append(conditionsOperator);
        sb.append(")");
        InstabugSDKLogger.v("IBG-Surveys", sb.toString());
        // The starting value only matters for an empty list: true for "and", false for any other
        // operator. The first condition's outcome replaces it.
        boolean result = conditionsOperator.equals("and");
        for (int index = 0; index < size; index++) {
            com.instabug.survey.common.models.c condition = (com.instabug.survey.common.models.c) customAttributesConditions.get(index);
            boolean matched = true;
            // A null entry counts as matched, so under "and" it never makes the result fail.
            if (condition != null) {
                // All user attributes are read from the database again for each non-null
                // condition. A condition matches only if the attribute named by a() exists and its
                // value passes checkStringCondition.
                HashMap<String, String> all = UserAttributesDbHelper.getAll();
                matched = all.containsKey(condition.a()) && checkStringCondition(condition, all.get(condition.a()));
            }
            if (index == 0) {
                result = matched;
            } else if ("or".equals(conditionsOperator)) {
                result |= matched;
            } else {
                result &= matched;
            }
        }
        return result;
    }

    public static boolean checkUserEvent(String str, ArrayList arrayList) {
        // As in checkCustomAttributesConditions, a null or empty list returns true only for "and".
        // The operator string must not be null, because equals is called on it.
        boolean result = str.equals("and");
        if (arrayList == null) {
            return result;
        }
        for (int index = 0; index < arrayList.size(); index++) {
            com.instabug.survey.common.models.c condition = (com.instabug.survey.common.models.c) arrayList.get(index);
            boolean matched = true;
            if (condition != null) {
                String eventName = condition.a();
                int eventCount;
                if (eventName != null) {
                    try {
                        // the logged event count is read through reflection
                        Method declaredMethod = InstabugUserEventLogger.class.getDeclaredMethod("getLoggingEventCount", String.class);
                        // setAccessible lets invoke succeed even if the method is not public. Any
                        // failure, such as a missing method, ends in the catch, and the count
                        // becomes zero.
                        declaredMethod.setAccessible(true);
                        Object invoke = declaredMethod.invoke(InstabugUserEventLogger.getInstance(), eventName);
                        // A result that is not an Integer, including null, counts as zero events.
                        eventCount = invoke instanceof Integer ? ((Integer) invoke).intValue() : 0;
                    } catch (Exception e) {
                        InstabugSDKLogger.e("IBG-Surveys", "" + e.getMessage());
                        eventCount = 0;
                    }
                } else {
                    // A condition with no event name is checked against a count of zero.
                    eventCount = 0;
                }
                InstabugSDKLogger.v("IBG-Surveys", "checkUserEvent(condition: " + condition + ", actualEventLoggingCount: " + eventCount + ")");
                StringBuilder sb = new StringBuilder();
                sb.append("checkUserEvent(condition: ");
                sb.append(condition);
                sb.append(", actualValue: ");
                sb.append(eventCount);
                sb.append(")");
                InstabugSDKLogger.v("IBG-Surveys", sb.toString());
                if (condition.e() == null || condition.d() == null) {
                    matched = false;
                } else {
                    try {
                        // The expected value must parse as a decimal int. Text such as "3.5" or ""
                        // throws NumberFormatException, which is reported, and the condition
                        // fails.
                        int expected = Integer.parseInt(condition.e());
                        String operator = condition.d();
                        // Example: with 3 logged events and expected "2", "greater_than" is true
                        // and "less_than" is false. An unknown operator fails.
                        switch (operator) {
                            case "equal":
                                matched = eventCount == expected;
                                break;
                            case "not_equal":
                                matched = eventCount != expected;
                                break;
                            case "greater_than":
                                matched = eventCount > expected;
                                break;
                            case "less_than":
                                matched = eventCount < expected;
                                break;
                            default:
                                matched = false;
                                break;
                        }
                    } catch (NumberFormatException e) {
                        reportConditionFailure(condition, e);
                        matched = false;
                    }
                }
            }
            // Outcomes are combined exactly as in checkCustomAttributesConditions: the first
            // replaces the start value, "or" combines with OR, and anything else with AND.
            if (index == 0) {
                result = matched;
            } else if (str.equals("or")) {
                result |= matched;
            } else {
                result &= matched;
            }
        }
        return result;
    }

    public static View findViewByIdRecursive(int id, View view) {
        // Only a ViewGroup is searched, and only through its children, so the view's own id is
        // never matched here.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            // findViewById on each child searches that child and its whole subtree. The first hit
            // in child order is returned.
            View findViewById = group.getChildAt(i2).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static fg0 newLatLngBounds(LatLngBounds bounds, int padding) {
        // The null check runs before the delegate is read, so a null bounds fails the same way
        // whether or not the factory is initialized.
        if (bounds == null) {
            throw new NullPointerException("bounds must not be null");
        }
        try {
            CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = cameraUpdateFactory;
            Preconditions2.j(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            return new fg0(cameraUpdateFactoryDelegate.newLatLngBounds(bounds, padding));
        } catch (RemoteException e) {
            // The checked RemoteException from the delegate is rethrown unchecked, so callers need
            // not declare it.
            throw new RuntimeRemoteException(e);
        }
    }

    public static fg0 newLatLngZoom(LatLng latLng, float zoom) {
        // Same flow as newLatLngBounds: null check, precondition on the static delegate, result
        // wrapped in fg0, RemoteException rethrown unchecked.
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        try {
            CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = cameraUpdateFactory;
            Preconditions2.j(cameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
            return new fg0(cameraUpdateFactoryDelegate.newLatLngZoom(latLng, zoom));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static void processOtConfig(Context context, OTPublishersHeadlessSDK sdk, JSONObject otConfig) throws JSONException {
        JSONObject otData;
        JSONObject iabData;
        JSONObject googleData;
        // Each section is optional. A missing key leaves its variable null and skips its step
        // below. If a key is present but its value is not an object, getJSONObject throws
        // JSONException.
        if (otConfig.has("otData")) {
            otData = otConfig.getJSONObject("otData");
        } else {
            otData = null;
        }
        if (otConfig.has("vendorListData")) {
            JSONObject vendorListData = otConfig.getJSONObject("vendorListData");
            iabData = vendorListData.has("iabData") ? vendorListData.getJSONObject("iabData") : null;
            googleData = vendorListData.has("googleData") ? vendorListData.getJSONObject("googleData") : null;
        } else {
            iabData = null;
            googleData = null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        // A profile id is set only when no active one is stored yet. This step always runs before
        // any section is processed.
        if (sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", null) == null) {
            String profileId = sharedPreferences.getString("OT_GENERIC_PROFILE_IDENTIFIER", null);
            // The stored generic identifier is reused unless sfd.k returns true for it. In that
            // case a new random UUID replaces it and is passed to kh.n under the generic
            // identifier key.
            if (sfd.k(profileId)) {
                profileId = UUID.randomUUID().toString();
                kh.n(sharedPreferences, "OT_GENERIC_PROFILE_IDENTIFIER", profileId);
            }
            // Lowercasing with Locale.US keeps the stored id independent of the device locale.
            // apply() writes the change asynchronously.
            sharedPreferences.edit().putString("OT_ACTIVE_PROFILE_ID", profileId.toLowerCase(Locale.US)).apply();
        }
        if (otData != null) {
            // Each present section is passed on as its JSON string, in order: publisher data, then
            // IAB vendor data, then Google vendor data.
            new aqc(context).b(null, otData.toString(), null, null, sdk, false);
        }
        if (iabData != null) {
            new ckd(context).i(context, iabData.toString());
        }
        if (googleData != null) {
            vjd.c(context, googleData.toString());
        }
    }

    @Override
    public hr7 a(mb7 source, String name) {
        int ignored = knb.a;
        // Builds the event from the name and from source.a, then fills the remaining fields below.
        fp1 event = uq1.v(name, com.dynatrace.android.agent.data.a_2.b(source.a, false), lb.l.c);
        long start = event.h.a;
        // b_4 receives source.a minus the event's own h.a. For example, 1500 and 1000 give 500.
        event.b_4 = source.a - start;
        event.g = source.b;
        return new hr7(event);
    }

    @Override
    public Object convert(Object obj) {
        // Reads the whole body as text and parses it with Float.valueOf. Leading and trailing
        // whitespace is allowed, but any non-numeric text throws NumberFormatException.
        return Float.valueOf(((ResponseBody) obj).string());
    }

    @Override
    public Object apply_2(Object obj) {
        Pair pair = (Pair) obj;
        // A pair whose key has attribute type 1 is dropped by returning null. Every other pair is
        // returned unchanged.
        if (UserAttributeCacheManager.getType((String) pair.first) == 1) {
            return null;
        }
        return pair;
    }

    @Override
    public Object get() {
        // Returns a new empty set on each call, and it keeps insertion order.
        return new LinkedHashSet();
    }

    // registers the encoder of each message type
    public void registerEncoders(ListenerRegistry2 registry) {
        // Each call pairs one message class with a shared static encoder instance. Nothing is
        // encoded here; the registry only stores the pairs.
        registry.addListener(t0f.class, rie.a);
        registry.addListener(raf.class, vse.a);
        registry.addListener(w0f.class, vie.a);
        registry.addListener(b2f.class, dje.a);
        registry.addListener(t1f.class, ModelInfoSchema.INSTANCE);
        registry.addListener(x1f.class, hje.a);
        registry.addListener(xwe.class, kee.a);
        registry.addListener(vwe.class, gee.a);
        registry.addListener(gze.class, the.a);
        registry.addListener(k9f.class, nre.a);
        registry.addListener(ValueHolder3.class, eee.a);
        registry.addListener(qwe.class, aee.a);
        registry.addListener(i3f.class, wle.a);
        registry.addListener(cdf.class, wge.a);
        registry.addListener(wye.class, ImageInfoEncoder.INSTANCE);
        registry.addListener(StubValue2.class, qge.a);
        registry.addListener(m3f.class, ame.a);
        registry.addListener(b9f.class, InferenceLogEventEncoder.INSTANCE);
        registry.addListener(e9f.class, gre.a);
        registry.addListener(z8f.class, yqe.a);
        registry.addListener(q2f.class, gke.a);
        registry.addListener(StubKey.class, hae.a);
        registry.addListener(u2f.class, kke.a);
        registry.addListener(DetectorOptions.class, DetectorOptionsEncoder2.INSTANCE);
        registry.addListener(StubValue.class, lne.a);
        registry.addListener(a5f.class, hne.a);
        registry.addListener(x4f.class, dne.a);
        registry.addListener(k7f.class, DetectorOptionsEncoder.INSTANCE);
        registry.addListener(o7f.class, ape.a);
        registry.addListener(y7f.class, zpe.a);
        registry.addListener(t7f.class, vpe.a);
        registry.addListener(n2f.class, TrackingFieldDescriptors.INSTANCE);
        registry.addListener(d8f.class, eqe.a);
        registry.addListener(ValueKey.class, iqe.a);
        registry.addListener(k8f.class, lqe.a);
        registry.addListener(ConfigRequest.class, DetectorModeConfig.INSTANCE);
        registry.addListener(w8f.class, rqe.a);
        registry.addListener(s8f.class, uqe.a);
        registry.addListener(h7f.class, eoe.a);
        registry.addListener(e0f.class, lie.a);
        registry.addListener(z6f.class, ooe.a);
        registry.addListener(v6f.class, ConfidenceEncoder.INSTANCE);
        registry.addListener(c7f.class, soe.a);
        registry.addListener(h9f.class, jre.a);
        registry.addListener(kbf.class, ConfigBuilder.INSTANCE);
        registry.addListener(ive.class, gce.a);
        registry.addListener(cve.class, ube.a);
        registry.addListener(ave.class, qbe.a);
        registry.addListener(eve.class, ace.a);
        registry.addListener(nve.class, oce.a);
        registry.addListener(lve.class, InferenceLogEventEncoder2.INSTANCE);
        registry.addListener(rve.class, sce.a);
        registry.addListener(uve.class, vce.a);
        registry.addListener(zve.class, ade.a);
        registry.addListener(bwe.class, fde.a);
        registry.addListener(ewe.class, jde.a);
        registry.addListener(k2e.class, l9e.a);
        registry.addListener(u2e.class, x9e.a);
        registry.addListener(InferenceRequest.class, InferenceCommonLogEncoder.INSTANCE);
        registry.addListener(xze.class, bie.a);
        registry.addListener(axe.class, ModelFieldsDescriptor.INSTANCE);
        registry.addListener(awd.class, f3e.a);
        registry.addListener(wvd.class, ErrorCodeMessageWriter.INSTANCE);
        registry.addListener(jye.class, rfe.a);
        registry.addListener(hwd.class, r3e.a);
        registry.addListener(dwd.class, DetectionEventEncoder2.INSTANCE);
        registry.addListener(sxd.class, v5e.a);
        registry.addListener(nxd.class, a6e.a);
        registry.addListener(vwd.class, z3e.a);
        registry.addListener(nwd.class, c4e.a);
        registry.addListener(vzd.class, InferenceStatsEncoderConfig.INSTANCE);
        registry.addListener(UnimplementedValue.class, DetectorEventEncoder.INSTANCE);
        registry.addListener(u0e.class, InferenceStatsSchema2.INSTANCE);
        registry.addListener(o0e.class, y7e.a);
        registry.addListener(e2e.class, w8e.a);
        registry.addListener(NonComparableKey.class, e9e.a);
        registry.addListener(f1e.class, d8e.a);
        registry.addListener(z0e.class, DetectionEventEncoder.INSTANCE);
        registry.addListener(s1e.class, o8e.a);
        registry.addListener(UnusableObject.class, ImageDetectorEncoder.INSTANCE);
        registry.addListener(icf.class, zre.a);
        registry.addListener(nbf.class, tee.a);
        registry.addListener(zbf.class, yje.a);
        registry.addListener(FeatureRecord.class, FeatureSchema.INSTANCE);
        registry.addListener(qbf.class, yge.a);
        registry.addListener(gcf.class, vre.a);
        registry.addListener(ccf.class, BenchmarkConfigDescriptor.INSTANCE);
        registry.addListener(lcf.class, dse.a);
        registry.addListener(tbf.class, uhe.a);
        registry.addListener(ucf.class, jue.a);
        registry.addListener(scf.class, mue.a);
        registry.addListener(pcf.class, MetricEncoder.INSTANCE);
        registry.addListener(o9f.class, ise.a);
        registry.addListener(VisionOptions.class, yhe.a);
        registry.addListener(i0f.class, ApiRequestEncoder.instance);
        registry.addListener(wue.class, mae.a);
        registry.addListener(zye.class, lhe.a);
        registry.addListener(a0f.class, EventEncoder.INSTANCE);
        registry.addListener(mye.class, ErrorEventEncoder3.INSTANCE);
        registry.addListener(yxe.class, dfe.a);
        registry.addListener(cye.class, hfe.a);
        registry.addListener(uxe.class, xee.a);
        registry.addListener(gye.class, mfe.a);
        registry.addListener(j2f.class, pje.a);
        registry.addListener(g2f.class, ErrorCodeSchema.INSTANCE);
        registry.addListener(svd.class, a3e.a);
        registry.addListener(bbf.class, LanguageSchema.INSTANCE);
        registry.addListener(gbf.class, jte.a);
        registry.addListener(dbf.class, InferenceLogEventConfig.INSTANCE);
        registry.addListener(sue.class, DetectorEventSchema.INSTANCE);
        registry.addListener(mwe.class, DetectorEncoder.INSTANCE);
        registry.addListener(jwe.class, ResultTypeAdapter.instance);
        registry.addListener(hwe.class, nde.a);
        registry.addListener(y2f.class, jle.a);
        registry.addListener(f3f.class, DurationEventEncoder.INSTANCE);
        registry.addListener(c3f.class, InferenceLogEncoder.INSTANCE);
        registry.addListener(hxd.class, LogEventSchema.INSTANCE);
        registry.addListener(bxd.class, ErrorEventEncoder.INSTANCE);
        registry.addListener(q3f.class, DetectorOptionsSchema.INSTANCE);
        registry.addListener(NonComparableValue.class, UseCaseLogEncoder.INSTANCE);
        registry.addListener(v3f.class, gme.a);
        registry.addListener(a4f.class, DetectionLogEncoder.INSTANCE);
        registry.addListener(czd.class, h6e.a);
        registry.addListener(yyd.class, l6e.a);
        registry.addListener(u9f.class, qse.a);
        registry.addListener(r9f.class, nse.a);
        registry.addListener(uaf.class, xse.a);
        registry.addListener(xaf.class, DetectionTypeConfig.INSTANCE);
        registry.addListener(j5f.class, pne.a);
        registry.addListener(StubEqualityHolder.class, OptionsTypeEncoder.INSTANCE);
        registry.addListener(o5f.class, ErrorEventEncoder2.INSTANCE);
        registry.addListener(EmptyMarker3.class, wne.a);
        registry.addListener(j0e.class, InferenceStatsEncoder.INSTANCE);
        registry.addListener(a0e.class, n7e.a);
        registry.addListener(bze.class, phe.a);
        registry.addListener(sye.class, ErrorCodeEncoder.INSTANCE);
        registry.addListener(i4f.class, rme.a);
        registry.addListener(r4f.class, ErrorDurationEncoder.INSTANCE);
        registry.addListener(n4f.class, ume.a);
        registry.addListener(lzd.class, InferenceStatsSchema.INSTANCE);
        // A new message type is supported by adding its class and encoder pair to this sequence.
        registry.addListener(PlaceholderKey.class, t6e.a);
    }

    @Override
    public Object zza() {
        List list = ConnectionConstants.a;
        // Returns the result of k() on the builder read from ThreadLocalHolder2.b.
        return ((GeneratedBuilder) ThreadLocalHolder2.b.get()).k();
    }
}
