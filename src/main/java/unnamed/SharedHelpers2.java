/*
 * Gathers independent static helpers and single-call implementations of several interface methods.
 * The static helpers cover string building, Compose group handling, preferences and parameter null
 * checks. The class has no fields, so none of its methods share state. Each interface method
 * delegates to one external call, except read, which parses a JSON object field by field into a
 * BuildIdInfo builder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.fragment.app.Fragment;

import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Locale;

import org.bouncycastle.crypto.CipherParameters;
import org.json.JSONObject;

public final class SharedHelpers2 implements ViewModelCreator, BitmapMapper, ComponentCreator, VisualTransformation, CompletionTransformer, ReportJsonParser.Companion {

    /**
     * Scale and offset are applied before the factor. For example, value 2, scale 3, offset 1 and
     * factor 0.5 give (6 + 1) × 0.5 = 3.5.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * BigInteger.mod always returns a non-negative result, so for example value -7 with modulus 5
     * gives 3. A modulus of zero or less makes mod throw ArithmeticException.
     */
    public static int modLong(long modulus, BigInteger value) {
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    /**
     * Builds a new PrefsProvider for each call and returns the preferences it creates.
     */
    public static SharedPreferences getSharedPrefs(Context context, int i) {
        return new PrefsProvider(context, i).create();
    }

    /**
     * Null-checks parent, with message as the name that NullChecks reports, then builds the
     * inflater from the parent's own context.
     */
    public static LayoutInflater inflaterFor(ViewGroup parent, String message) {
        NullChecks.checkParameter(parent, message);
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Opens two nested replaceable groups, outer key i and inner key i2, and returns the value
     * remembered there. The caller must later end both groups, inner group first.
     */
    public static Object rememberCached(Composer composer, int i, int i2) {
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
        return composer.rememberedValue();
    }

    /**
     * capacity only presizes the builder. For example, (16, "id", 7) gives "id7".
     */
    public static String concat3(int capacity, String middle, int suffix) {
        return new StringBuilder(capacity).append(middle).append(suffix).toString();
    }

    /**
     * Mutates the caller's builder. A null exception message appends the text "null".
     */
    public static String appendMessage(ClassCastException exc, StringBuilder message) {
        message.append(exc.getMessage());
        return message.toString();
    }

    /**
     * The exception is appended through its toString, so its class name comes before its message.
     */
    public static String appendException(String prefix, Exception exception) {
        return new StringBuilder(prefix).append(exception).toString();
    }

    public static String concat3Strings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends the fragment through its toString, then the suffix, and returns the whole builder's
     * text.
     */
    public static String appendFragment(StringBuilder message, Fragment fragment, String suffix) {
        message.append(fragment);
        message.append(suffix);
        return message.toString();
    }

    /**
     * usa is only null-checked under name. The lowercasing uses appendedPart and locale, and the
     * result is then checked against resultMessage.
     */
    public static String lowerCaseChecked(Locale usa, String name, String appendedPart, Locale locale, String resultMessage) {
        NullChecks.checkExpressionValue(usa, name);
        String lowercase = appendedPart.toLowerCase(locale);
        NullChecks.checkExpressionValue(lowercase, resultMessage);
        return lowercase;
    }

    /**
     * The result is the prefix followed by the fully qualified class name of the runtime object.
     */
    public static String concatClassName(CipherParameters cipherParameters, String prefix) {
        return prefix.concat(cipherParameters.getClass().getName());
    }

    /**
     * Null-checks both array and unaryFunction under the given names, then returns an iterator
     * over array.
     */
    public static Iterator iteratorOf(TypedIterable array, String str, UnaryFunction unaryFunction, String name) {
        NullChecks.checkParameter(array, str);
        NullChecks.checkParameter(unaryFunction, name);
        return array.iterator();
    }

    /**
     * Appends the exception message to the builder and passes the combined text to
     * InstabugSDKLogger.e, with description as the first argument.
     */
    public static void logError(Exception exc, StringBuilder message, String description) {
        message.append(exc.getMessage());
        InstabugSDKLogger.e(description, message.toString());
    }

    /**
     * Appends the four parts in the order given with no separators, so any delimiters must already
     * be in the strings.
     */
    public static void appendAll(StringBuffer buffer, String protocol, String url, String port, String ref) {
        buffer.append(protocol);
        buffer.append(url);
        buffer.append(port);
        buffer.append(ref);
    }

    /**
     * Stores the JSON in its compact string form under key; apply() commits it asynchronously.
     */
    public static void saveJsonString(JSONObject json, SharedPreferences.Editor editor, String key) {
        editor.putString(key, json.toString()).apply();
    }

    /**
     * Calls op with the composer and the boxed id, then closes the current node, which the caller
     * must already have started. Returns whether Compose tracing is active.
     */
    public static boolean invokeAndEnd(int id, BinaryFunction op, Composer composer) {
        op.invoke((Object) composer, (Object) id);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Each call returns a new MyAccountFragment from its factory method.
     */
    @Override
    public Fragment createFragment() {
        return MyAccountFragment.newInstance();
    }

    /**
     * Casts obj to GigyaAccount, which throws ClassCastException for other types, then converts it
     * to a login response.
     */
    @Override
    public Object apply(Object obj) {
        return GigyaResponseMappersKt.toLoginResponse((GigyaAccount)obj);
    }

    /**
     * Passes the upstream completion to SchedulersKt.scheduleCompletable and returns what that
     * call gives back.
     */
    @Override
    public AsyncCompletionSource map(AsyncCompletion upstream) {
        return SchedulersKt.scheduleCompletable(upstream);
    }

    /**
     * Reads one JSON object in any key order. libraryName, arch and buildId fill the builder, and
     * the value of any other key is skipped. For example,
     * {"arch":"x86","extra":1,"buildId":"ab","libraryName":"libc"} sets all three fields and
     * ignores extra. A repeated key keeps its last value.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonDataEncoder encoder = ReportJsonParser.JSON_ENCODER;
        String key;
        BuildIdInfo.Builder builder = new BuildIdInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            key = jsonReader.nextName();
            if (key.equals("libraryName")) {
                String libraryName = jsonReader.nextString();
                // nextString never returns null for a string token; a JSON null token makes it
                // throw IllegalStateException before this check runs.
                if (libraryName == null) {
                    throw new NullPointerException("Null libraryName");
                }
                builder.libraryName = libraryName;
            } else if (key.equals("arch")) {
                String arch = jsonReader.nextString();
                if (arch == null) {
                    throw new NullPointerException("Null arch");
                }
                builder.arch = arch;
            } else if (key.equals("buildId")) {
                String buildId = jsonReader.nextString();
                if (buildId == null) {
                    throw new NullPointerException("Null buildId");
                }
                builder.buildId = buildId;
            } else jsonReader.skipValue();
        }
        // endObject consumes the closing brace and leaves the reader on the caller's next token;
        // it throws if the object is not finished.
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Casts the resolver to ContextHolder2, which throws ClassCastException for other resolvers,
     * and passes it to FirebaseMessagingRegistrar.a.
     */
    @Override
    public Object create(ComponentResolver resolver) {
        return FirebaseMessagingRegistrar.a((ContextHolder2) resolver);
    }

    /**
     * Returns VisualTransformation.Companion.a applied to the input text.
     */
    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }
}
