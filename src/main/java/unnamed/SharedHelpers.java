/*
 * Collects small static helpers for hashing, string building, ASN.1 byte extraction and error
 * hand-off, and also serves as one implementation of several single-method interfaces: a
 * color-space function, a JSON parser that builds a RolloutAssignment, a context-to-string
 * provider and two transformers. No member keeps state in this class; each works on its arguments
 * and on library singletons.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.fragment.app.FragmentManager;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.IOException;
import java.util.Locale;

import kotlin.KotlinNothingValueException;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.util.Arrays;

public final class SharedHelpers implements DoubleFunction, CursorQueries.CursorMapper, ComponentFactory.ContextStringProvider, ReportJsonTransform.ObjectParser, SingleTransformer {
    /**
     * Adds i to the hash of the long and multiplies by i2, wrapping on int overflow; for j = 5, i
     * = 3, i2 = 31 the result is (5 + 3) * 31 = 248.
     */
    public static int mixHash(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Unboxes, adds i and reboxes; the sum wraps on int overflow.
     */
    public static int addUnboxed(IntValue intValue, int i) {
        return IntValue.constructor_impl(intValue.unbox_impl() + i);
    }

    /**
     * The first manager is only null-checked; the record is built on the second.
     */
    public static androidx.fragment.app.BackStackRecord newFragmentCallbacks(FragmentManager fragmentManager, FragmentManager fragmentManager2) {
        fragmentManager.getClass();
        return new androidx.fragment.app.BackStackRecord(fragmentManager2);
    }

    public static InstabugStateManager obtainSession() {
        SessionRegistry.getInstance().getClass();
        return InstabugStateManager.getInstance();
    }

    /**
     * str and str3 serve only as the messages for the two null checks. The lowercasing follows the
     * default locale, so under a Turkish locale "TITLE" becomes "tıtle" with a dotless i.
     */
    public static String toLowerLocale(String str, String str2, String str3) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullValue(locale, str);
        String lowerCase = str2.toLowerCase(locale);
        Intrinsics.checkNotNullValue(lowerCase, str3);
        return lowerCase;
    }

    /**
     * The returned string includes whatever the builder already held before the four appends.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static StringBuilder concat(String str, ExtendedMarker extendedMarker, String str2) {
        return new StringBuilder(str).append(extendedMarker).append(str2);
    }

    @Override // SingleTransformer
    public ObservableSource2 apply(Single single) {
        return SchedulersKt.scheduleSingle(single);
    }

    /**
     * Appends str and str2, registers the builder's full text under the key str3, then returns a
     * new empty builder for the next entry; with an empty sb, "A." and "B" register "A.B".
     */
    public static StringBuilder addAlgorithmEntry(StringBuilder sb, String str, String str2, ConfigurableProvider configurableProvider, String str3) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
        return new StringBuilder();
    }

    /**
     * Returns the exception so a caller can use this call in a throw expression after
     * failLongToIntConversion has been called with the value and message.
     */
    public static KotlinNothingValueException failLongToInt(long j, String str) {
        LongToIntKt.failLongToIntConversion(j, str);
        return new KotlinNothingValueException();
    }

    /**
     * The first AtomicThrowable is only null-checked; terminate takes the errors gathered in the
     * second and marks it terminated, so it accepts no further errors.
     */
    public static void propagateError(AtomicThrowable atomicThrowable, AtomicThrowable atomicThrowable2, ReactiveSubscriber reactiveSubscriber) {
        atomicThrowable.getClass();
        reactiveSubscriber.onError(ExceptionHelper.terminate(atomicThrowable2));
    }

    /**
     * Reads element i as an octet string and returns a copy of its bytes, so changes made by the
     * caller do not reach the ASN.1 object.
     */
    public static byte[] getOctetBytes(ASN1Sequence aSN1Sequence, int i) {
        return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets());
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return ColorSpaces.b(d);
    }

    @Override // ReportJsonTransform.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Reads one JSON object into a RolloutAssignment in whatever key order it arrives; unknown
        // keys are skipped with skipValue at both nesting levels, so an input like
        // {"parameterKey":"k","extra":1} just yields parameterKey k.
        ReportEncoder reportEncoder = ReportJsonTransform.encoder;
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "parameterKey":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.parameterKey = nextString;
                    break;
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    break;
                case "rolloutVariant":
                    // rolloutVariant is a nested object read into its own builder; its closing
                    // brace must be consumed by endObject before the outer loop can read the next
                    // name.
                    RolloutVariant.Builder variantBuilder = new RolloutVariant.Builder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        nextName2.getClass();
                        switch (nextName2) {
                            case "rolloutId":
                                String nextString2 = jsonReader.nextString();
                                if (nextString2 == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                variantBuilder.rolloutId = nextString2;
                                break;
                            case "variantId":
                                String nextString3 = jsonReader.nextString();
                                if (nextString3 == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                                variantBuilder.variantId = nextString3;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    builder.rolloutVariant = variantBuilder.build();
                    break;
                case "parameterValue":
                    String nextString4 = jsonReader.nextString();
                    if (nextString4 == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.parameterValue = nextString4;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override // ComponentFactory.ContextStringProvider
    public final String provide(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the app's minimum SDK level as decimal text, such as "24", or an empty string
        // when the context has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override // CursorQueries.CursorMapper
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Encoding encoding = CursorQueries.encoding;
        throw new SynchronizationException("Timed out while trying to open db.", throwable);
    }
}
