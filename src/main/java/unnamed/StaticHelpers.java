/*
 * Groups unrelated static utilities: argument checks, bounded number parsing, byte-string
 * escaping, uninterruptible future waits, fatal-error rethrowing, lazy service-client lookup, a
 * GET connection helper and the consent preference-center launcher. The class also supplies
 * single-method implementations for several callback interfaces. The helpers share no state; the
 * only locking is in getInstance, around ComponentHolder.instance. parseBigDecimal relies on
 * checkNumberLength running first, so the BigDecimal constructor never parses a string longer than
 * 10000 characters.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.internal.connectionservice.zzbd;
import com.google.android.gms.internal.connectionservice.zzhf;
import com.google.android.gms.tasks.Task;
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import okhttp3.ResponseBody;

public final class StaticHelpers implements ValueParser, Converter2, TaskContinuation, Converter, ViewModelCreator, MessageConverter, ValueSupplier, InstanceCallback, FlagValueSource {
    /**
     * Six instances of a class with no instance fields, so each behaves the same and any can be
     * handed to whichever interface needs one.
     */
    public static final StaticHelpers SHARED_A = new StaticHelpers();
    public static final StaticHelpers SHARED_B = new StaticHelpers();
    public static final StaticHelpers SHARED_C = new StaticHelpers();
    public static final StaticHelpers SHARED_D = new StaticHelpers();
    public static final StaticHelpers SHARED_E = new StaticHelpers();
    public static final StaticHelpers SHARED_F = new StaticHelpers();

    /**
     * replaceAll takes a regex, so the opening bracket is escaped. Every '[' and ']' anywhere is
     * removed, e.g. "[a, b]" becomes "a, b". A null input throws NullPointerException.
     */
    public static String stripBrackets(final String input) {
        return input.replaceAll("\\[", "").replaceAll("]", "");
    }

    /**
     * Does nothing while StringUtils3.isFragmentShowing reports a fragment tagged OT_PC. Otherwise
     * it picks the preference store and shows the TV container for UI mode 101, or the OT_PC
     * fragment for any other mode. It then sends a UiEvent of type 5 carrying the display reason
     * and records the banner as shown.
     */
    public static void showPreferenceCenter(androidx.fragment.app.m fragmentActivity, UiEventListener uiEventListener,
                                            OTConfiguration oTConfiguration, OTUIDisplayReason oTUIDisplayReason) {
        if (!StringUtils3.isFragmentShowing(fragmentActivity, "OT_PC")) {
            OTLogger.a(4, "OneTrust", "Showing Preference Center");
            OTLogger.a(4, "OneTrust", oTUIDisplayReason.logReason());
            UiEvent uiEvent = new UiEvent(5);
            uiEvent.displayReason = oTUIDisplayReason;
            SharedPreferences defaultPreferences = fragmentActivity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences preferences = new SharedPreferencesProvider(fragmentActivity, 0).getPreferences();
            SharedPreferences profilePreferences = null;
            boolean multiProfile = false;
            // The multi-profile flag is read from the SharedPreferencesProvider store, defaulting
            // to false. When it is set, the default user store is wrapped in
            // ProfileSharedPreferences for the stored OT_ACTIVE_PROFILE_ID.
            if (PrefsHelper.getBoolean(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                String string = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences = new ProfileSharedPreferences(fragmentActivity, defaultPreferences, string);
                multiProfile = true;
            }
            n_log: {
            }
            OTLogger.a(4, "OneTrust", "ui type " + (multiProfile ? profilePreferences : defaultPreferences).getInt("OT_UI_MODE_TYPE", 102));

            // Only a stored 101 selects the TV flow. Any other value, or no value at all (read as
            // 102), opens the standard preference center.
            if ((multiProfile ? profilePreferences : defaultPreferences).getInt("OT_UI_MODE_TYPE", 102) == 101) {
                OtTvConsentFragment on = new OtTvConsentFragment();
                Bundle on_1 = new Bundle();
                on_1.putString("FRAGMENT_TAG", "OT_TV_CONTAINER");
                on.setArguments(on_1);
                // Listener, starting screen and configuration are set directly on the fragment
                // before it is shown under the tag also placed in its arguments.
                on.eventListener = uiEventListener;
                on.startingUi = 1;
                on.otConfiguration = oTConfiguration;
                FeatureFlagChecker.show(on, fragmentActivity, "OT_TV_CONTAINER");
            } else {
                FeatureFlagChecker.show(a.a.a.a.b.h.c.b0(uiEventListener, oTConfiguration), fragmentActivity, "OT_PC");
            }
            // The event is sent after the fragment is shown. With no listener, only an error is
            // logged and the rest still runs.
            if (uiEventListener != null) {
                uiEventListener.onEvent(uiEvent);
            } else {
                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null." + "This could be because the activity has been recreated. \n" + " Please set listener to get UI event callbacks.");
            }
            // The banner counter uses the default store, or the active profile's store when the
            // default store's own multi-profile flag is set. That is a different store from the
            // one read at the start.
            SharedPreferences oTSharedPreferences = fragmentActivity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            if (PrefsHelper.getBoolean(Boolean.FALSE, fragmentActivity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0), "OT_ENABLE_MULTI_PROFILE")) {
                String string2 = oTSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                oTSharedPreferences = new ProfileSharedPreferences(fragmentActivity, oTSharedPreferences, string2);

            }
            // A missing counter reads as -1, so the write runs only while the value is below 1. It
            // sets the counter to 1 through an asynchronous apply().
            if (oTSharedPreferences.getInt("OneTrustBannerShownToUser", -1) < 1) {
                SharedPreferences oTSharedPreferences2 = fragmentActivity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                SharedPreferences oTSharedPreferences3 = oTSharedPreferences2;
                if (PrefsHelper.getBoolean(Boolean.FALSE, fragmentActivity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0), "OT_ENABLE_MULTI_PROFILE")) {
                    String string3 = oTSharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                    oTSharedPreferences3 = new ProfileSharedPreferences(fragmentActivity, oTSharedPreferences2, string3);

                }
                oTSharedPreferences3.edit().putInt("OneTrustBannerShownToUser", 1).apply();
            }
        }
    }

    /**
     * Throws IllegalArgumentException when b is false. String.valueOf turns a null msg into the
     * text "null".
     */
    public static void checkArgument(String msg, boolean b) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(msg));
        }
    }

    /**
     * Throws NullPointerException with str as its message when obj is null.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Rejects strings over 10000 characters before any parsing. The message quotes only the first
     * 30 characters, which always exist at that length.
     */
    public static void checkNumberLength(String string) {
        if (string.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + string.substring(0, 30) + "...");
        }
    }

    /**
     * Builds the component once under the ComponentHolder class lock and reuses it on later calls.
     * The application context is stored when available, otherwise the given context. The
     * provider's get runs after the lock is released.
     */
    public static ServiceClient getInstance(Context context) {
        JwtToken jwtToken;
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.instance == null) {
                ComponentBuilder builder = new ComponentBuilder();
                Context applicationContext = context.getApplicationContext();
                builder.context = applicationContext != null ? applicationContext : context;
                ComponentHolder.instance = builder.build();
            }
            jwtToken = ComponentHolder.instance;
        }
        return (ServiceClient) ((InstanceProvider) jwtToken.clientProvider).get();
    }

    /**
     * Opens the URL, sets GET and connects before wrapping the connection. The cast throws
     * ClassCastException for non-HTTP URLs, and connection failures surface as IOException.
     */
    public static HttpErrorResponse openGetConnection(String connection) throws IOException {
        URLConnection urlConnection = new URL(connection).openConnection();
        com.dynatrace.android.callback.a_2.t(urlConnection);
        HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpErrorResponse(httpURLConnection);
    }

    /**
     * Retries get after each InterruptedException instead of giving up. The interrupt is
     * remembered and re-asserted on the thread once a value or any other throwable comes back, so
     * callers can still see that the thread was interrupted.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object v = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return v;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * True only for a SortedSet or ComparableIterable whose comparator equals the given one. A
     * SortedSet without a comparator is compared using the result of
     * com.google.common.collect.i.a(), and any other iterable gives false. The getClass calls
     * throw NullPointerException for null arguments.
     */
    public static boolean hasSameComparator(Iterable iterable, Comparator comparator) {
        comparator.getClass();
        iterable.getClass();
        Comparator comparator2;
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet) iterable).comparator();
            if (comparator2 == null) {
                comparator2 = com.google.common.collect.i.a();
            }
        } else if (iterable instanceof ComparableIterable) {
            comparator2 = ((ComparableIterable) iterable).comparator();
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }

    public static void logError(String str, String str2) {
        // Writes both strings to standard error as "str : str2".
        System.err.println(str + " : " + str2);
    }

    /**
     * Applies two bounds. First, length over 10000 is rejected before construction. Second, a
     * scale whose absolute value is 10000 or more is rejected after it, e.g. "1E-10000" is short
     * but has scale 10000 and throws. The long cast keeps Math.abs from overflowing on
     * Integer.MIN_VALUE.
     */
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(str));
        }
        return bigDecimal;
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged. Any other throwable,
     * or null, returns normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    // Escapes the bytes the way a C-style string literal would show them; other non-printables become octal.
    public static String escapeBytes(zzhf byteString) {
        // The builder is presized to the byte count, the shortest possible output.
        StringBuilder sb = new StringBuilder(byteString.k());
        for (int i = 0; i < byteString.k(); i++) {
            byte current = byteString.f(i);
            // Quote, apostrophe and backslash get a backslash prefix, bytes 7 to 13 use their
            // letter escapes, and printable bytes 32 to 126 are copied as they are.
            if (current == 34) {
                sb.append("\\\"");
            } else if (current == 39) {
                sb.append("\\'");
            } else if (current != 92) {
                switch (current) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so 0x80 arrives as -128. Here (current >>> 6) & 3 is 2
                        // and the other two digits are 0, giving \200, while byte 1 gives \001.
                        if (current < 32 || current > 126) {
                            sb.append('\\');
                            sb.append((char) (((current >>> 6) & 3) + 48));
                            sb.append((char) (((current >>> 3) & 7) + 48));
                            sb.append((char) ((current & 7) + 48));
                            break;
                        } else {
                            sb.append((char) current);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object parse(JsonReader reader, float scale) {
        return JsonPointParser.parse(reader, scale);
    }

    @Override
    public Object convert(Object value) {
        // Reads the whole body as text and parses it with Byte.valueOf. Only decimal values from
        // -128 to 127 succeed; anything else throws NumberFormatException.
        return Byte.valueOf(((ResponseBody) value).string());
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        // Resolves the set bound to the a_3 annotation key through the resolver, which must be a
        // ContextHolder2, and passes that set to the constructor.
        TypedAnnotationKey typedAnnotationKey = TypedAnnotationKey.of(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(((ContextHolder2) componentResolver).setOf(typedAnnotationKey));
    }

    @Override
    public Object then(Task task) throws IOException {
        // When task.o() is true, the value of task.k() is returned as a Bundle. Otherwise an
        // IOException with message SERVICE_NOT_AVAILABLE is thrown with task.j() as its cause.
        if (task.o()) {
            return (Bundle) task.k();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String string = "Error making request: " + String.valueOf(task.j());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.j());
    }

    @Override
    public Object get() {
        // Each call returns a new, empty LinkedTreeMap.
        return new LinkedTreeMap();
    }

    @Override
    public Object applyValue(CloneableMessageLite cloneableMessageLite, Object obj) {
        AttendeeProtoBuilder builder = (AttendeeProtoBuilder) cloneableMessageLite;
        ProtoFieldType fieldType = ProtoFieldTypes.ATTENDEE;
        zzbd attendeeType;
        // obj must be an Integer. 0 maps to NONE_TYPE, 1 to REQUIRED, 2 to OPTIONAL and 3 to
        // RESOURCE; any other integer maps to UNSPECIFIED_TYPE.
        switch (((Integer) obj).intValue()) {
            case 0:
                attendeeType = zzbd.NONE_TYPE;
                break;
            case 1:
                attendeeType = zzbd.REQUIRED;
                break;
            case 2:
                attendeeType = zzbd.OPTIONAL;
                break;
            case 3:
                attendeeType = zzbd.RESOURCE;
                break;
            default:
                attendeeType = zzbd.UNSPECIFIED_TYPE;
                break;
        }
        // copyOnWrite runs before builder.instance and the chosen type are passed to g.G, and the
        // same builder is returned.
        builder.copyOnWrite();
        com.google.android.gms.internal.connectionservice.g.G((com.google.android.gms.internal.connectionservice.g) builder.instance, attendeeType);
        return builder;
    }

    @Override
    public Object supply() {
        List items = FlagListHolder.items;
        // Returns getValue() of the GeneratedBuilder currently held by
        // ThreadLocalHolder2.instance.
        return ((GeneratedBuilder) ThreadLocalHolder2.instance.get()).getValue();
    }
}
