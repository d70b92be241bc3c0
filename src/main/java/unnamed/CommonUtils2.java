/*
 * Unrelated static helpers, each doing one or two steps: string concatenation, localized
 * formatting, a Parcel write, OID interning, provider registration and config building. The
 * helpers keep no shared state. The two instance methods implement interfaces: runSafely opens and
 * closes a resource while ignoring IllegalStateException, and create hands resolution to the
 * Firebase sessions registrar.
 */
package unnamed;

import android.os.Parcel;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils2 implements ViewModelCreator, ResourceOwner.ListenerHolder {

    public static Object applyToElement(int[] values, int index, UnaryFunction function) {
        // Reads the unsigned element at index, boxes it and returns whatever the function produces
        // for it.
        return function.invoke(UnsignedInt.box_impl(UnsignedIntArray.get_pVg5ArA(values, index)));
    }

    public static EncodedConfig buildConfig(com.google.firebase.encoders.proto.a_2 source, EncodedConfig.Builder builder) {
        // Copies one value from the source onto the builder before building, so earlier builder
        // settings stay in place unless setValue overwrites them.
        builder.setValue(source.a());
        return builder.build();
    }

    public static String formatIoError(String it, IOException manifestIoException) {
        // A null exception is appended as the text "null" rather than failing.
        return new StringBuilder(it).append(manifestIoException).toString();
    }

    public static String concatWithObject(String it, Object apkFile) {
        return new StringBuilder(it).append(apkFile).toString();
    }

    public static String concatOid(String it, ASN1ObjectIdentifier identifier, String message) {
        return new StringBuilder(it).append(identifier).append(message).toString();
    }

    public static String appendPair(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String addAlgorithmAndJoin(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        // Registering the algorithm is a side effect only. The returned string is just str3 + str4
        // and does not depend on the registration.
        configurableProvider.addAlgorithm(str, str2);
        return str3 + str4;
    }

    public static String formatLocalized(Object[] objArr, int i, Locale locale, String format, String str) {
        // Arrays.copyOf keeps only the first i arguments and pads with nulls if i exceeds the
        // array length. For example, 3 objects with i = 2 format with the first two.
        String format2 = String.format(locale, format, Arrays.copyOf(objArr, i));
        // str is the expression text that Kotlin puts into the exception message if the result is
        // null.
        Intrinsics.checkNotNullExpressionValue(format2, str);
        return format2;
    }

    public static HashSet putAndCreateSet(HashMap hashMap, String str, NamedEntries.Entry entry, int i) {
        // put replaces any entry already stored under str. The returned set is new and empty, with
        // i as its initial capacity.
        hashMap.put(str, entry);
        return new HashSet(i);
    }

    public static org.spongycastle.asn1.ASN1ObjectIdentifier createOid(String str) {
        org.spongycastle.asn1.ASN1ObjectIdentifier aSN1ObjectIdentifier = new org.spongycastle.asn1.ASN1ObjectIdentifier(str);
        // intern returns the canonical instance for an identifier equal to this one, so repeated
        // calls with the same string can share one object.
        return aSN1ObjectIdentifier.intern();
    }

    public static void writeBoolean(Parcel dest, int flags, Boolean value) {
        // The reader must take two ints in this order: flags first, then 1 or 0. A null value
        // throws NullPointerException when unboxed.
        dest.writeInt(flags);
        dest.writeInt(value.booleanValue() ? 1 : 0);
    }

    @Override // unnamed.ResourceOwner.ListenerHolder
    public void runSafely(ResourceOwner owner) {
        try {
            // The catch covers open, the body and the automatic close, so an IllegalStateException
            // from any of them is dropped silently.
            try (AutoCloseable closeable = owner.open()) {
                Objects.toString(closeable);
            } catch (IllegalStateException unused) {
            }
        } catch (Throwable throwable) {
            // Any other failure is rethrown unchanged through sneakyThrow, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.ViewModelCreator
    public Object create(ComponentResolver resolver) {
        // The resolver must be a ContextHolder2, or the cast throws ClassCastException.
        return FirebaseSessionsRegistrar.a((ContextHolder2) resolver);
    }

    // Rethrows a checked exception (e.g. from close()) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
