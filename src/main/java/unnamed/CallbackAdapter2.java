/*
 * Groups small static helpers for repeated code sequences: size sums, StringBuilder appends,
 * algorithm registration on Bouncy Castle and Spongy Castle providers, and map puts. It is also an
 * object implementing several single-method callbacks, each independent of the others. These
 * callbacks create the order list fragment, free an array iterator by its Long handle, map any
 * input to null, supply a surface for a camera surface request, parse a thread record from JSON,
 * and ignore a success value.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.JsonReader;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.fragment.app.Fragment;

import com.couchbase.lite.internal.fleece.FLArrayIterator;
import com.google.protobuf.CodedOutputStream;
import com.instabug.library.util.InstabugSDKLogger;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment;

import java.io.IOException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter2 implements androidx.camera.core.r.d, FragmentCreator, ValueConsumer,
        JsonTransform.ObjectParser, SuccessListener, Mapper {
    /**
     * Returns f0.m0(serializedSize) plus tagSize and varintSize. Only the first argument goes
     * through m0.
     */
    public static int sumWithSerializedSize(int serializedSize, int tagSize, int varintSize) {
        return com.google.android.gms.internal.connectionservice.f0.m0(serializedSize) + tagSize + varintSize;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumOfFour(int tag, int len, int elem, int msg) {
        return tag + len + elem + msg;
    }

    /**
     * The buffer's value must be passed to b() before a() builds the result, so the descriptor
     * reflects it.
     */
    public static uc4 buildFieldDescriptor(BytecodeBuffer buffer, uc4.a_2 fieldDescriptor) {
        fieldDescriptor.b(buffer.getValue());
        return fieldDescriptor.a();
    }

    /**
     * Stores the reverse mapping value to key, then returns charValue boxed for the caller's next
     * step. For example, ('a', map, 'x', 'b') puts 'x' to 'a' and returns 'b'.
     */
    public static Character putCharacterMapping(char key, HashMap map, Character value, char charValue) {
        map.put(value, Character.valueOf(key));
        return Character.valueOf(charValue);
    }

    /**
     * Returns the whole builder text, including anything sb already held, followed by the class's
     * full name and then str.
     */
    public static String appendClassName(Class obj, StringBuilder sb, String str) {
        sb.append(obj.getName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends the exception message, or the text "null" if it has none, and returns the whole
     * builder text.
     */
    public static String appendExceptionMessage(NoSuchProviderException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * Appends the tag number as decimal digits and returns the whole builder text.
     */
    public static String appendTagNumber(ASN1TaggedObject aSN1TaggedObject, StringBuilder sb) {
        sb.append(aSN1TaggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending. For example, ("n=",
     * 3, ";") holds "n=3;".
     */
    public static StringBuilder buildWithInt(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    /**
     * If str is null, checkNotNull throws before any builder is made, with str2 in the message.
     */
    public static StringBuilder checkAndNewBuilder(String str, String str2) {
        Intrinsics.checkNotNull(str, str2);
        return new StringBuilder();
    }

    /**
     * Registers the builder's full text (prefix plus OID) as a key mapped to str. It then returns
     * a new builder seeded with str2, so the next OID can be registered under a new prefix.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }

    /**
     * Same three steps as addAlgorithmAndReset, using the Spongy Castle types.
     */
    public static StringBuilder addSpongyAlgorithmAndReset(StringBuilder sb, org.spongycastle.asn1.ASN1ObjectIdentifier aSN1ObjectIdentifier, org.spongycastle.jcajce.provider.config.ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }

    /**
     * Stores arrayList under key i. It then starts and returns a new list with capacity i2 whose
     * first element is str, so callers can fill buckets one after another.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * If the helper returns without throwing, the caller gets an exception to throw, so the call
     * site still ends in a throw.
     */
    public static KotlinNothingValueException throwNullCheck(String str) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
        return new KotlinNothingValueException();
    }

    /**
     * The lambda runs before the replaceable group keyed i2 opens, so anything it emits lands
     * outside that group.
     */
    public static void invokeWithGroup(int i, TriFunction triFunction, r2a skippableUpdater, androidx.compose.runtime.Composer composer, int i2) {
        triFunction.invoke(skippableUpdater, composer, Integer.valueOf(i));
        composer.startReplaceableGroup(i2);
    }

    /**
     * The value registered is str followed by str2. For example, "org.x." and "Impl" give
     * "org.x.Impl".
     */
    public static void addAlgorithmWithPrefix(String str, String str2, org.spongycastle.jcajce.provider.config.ConfigurableProvider configurableProvider, String str3, org.spongycastle.asn1.ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str3, aSN1ObjectIdentifier, str + str2);
    }

    /**
     * A throwable with no message adds the text "null". The whole builder is logged as an error
     * under tag str.
     */
    public static void logErrorMessage(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        InstabugSDKLogger.e(str, sb.toString());
    }

    /**
     * A null column value fails checkNotNull with message str. Otherwise the Boolean is unboxed.
     */
    public static boolean checkBooleanResult(ResultTable.Row result, int index, String str) {
        Boolean value = result.getBoolean(index);
        Intrinsics.checkNotNull(value, str);
        return value;
    }

    /**
     * E0 is applied only to i. The other three sizes are added unchanged.
     */
    public static int sumWithTagSize(int i, int varintSize, int i3, int i4) {
        return CodedOutputStream.E0(i) + varintSize + i3 + i4;
    }

    public static StringBuilder concatStrings(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * For example, (10, 4, 3, 2) gives (10 - 4) * 3 + 2 = 20.
     */
    public static int scaledOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) * i3) + i4;
    }

    @Override
    public Fragment createFragment() {
        return ProfileOrderListFragment.newInstance();
    }

    @Override
    public void accept(Object action) {
        // Any non-Long action throws ClassCastException at this cast.
        FLArrayIterator.free((Long) action);
    }

    @Override
    public Object apply(Object arg) {
        // Any argument other than null or a Void fails at the cast. Whatever the input, the result
        // is null.
        Void value = (Void) arg;
        return null;
    }

    @Override
    public void b(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        // Detaching leaves the texture free for a consumer to attach to its own GL context later.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, ByteCodec.getExecutor(), new SurfaceReleaser(surface, surfaceTexture));
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        JsonEncoderConfig adapter = JsonTransform.encoderConfig;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            String nextString;
            switch (nextName) {
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        arrayList.add(JsonTransform.parseFrame(reader));
                    }
                    reader.endArray();
                    List unmodifiableList = Collections.unmodifiableList(arrayList);
                    if (unmodifiableList == null) {
                        throw new NullPointerException("Null frames");
                    }
                    builder.frames = unmodifiableList;
                    break;
                case "name":
                    nextString = reader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case "importance":
                    // A non-numeric importance value makes nextInt throw, which aborts the whole
                    // parse.
                    builder.importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void onSuccess(Object action) {
        String result = (String) action;
    }
}
