/*
 * Collects unrelated helpers and small interface implementations: a cached AES key from the
 * Android keystore with a static-key fallback, lightness-to-color and channel-linearization math,
 * a field-based Parcel writer, Bundle helpers, card-view elevation and padding, and a JSON
 * container-resource parser. The Parcel writers share one layout in which each field starts with
 * an int combining field id and size. Variable-length fields call writeHeader to reserve a length
 * slot, write their data, then call finishHeader to back-fill that slot, so the two calls must be
 * paired on the same parcel with nothing else written between them. The only static state the
 * methods shown write is cachedKey, which is filled once and then reused.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.util.SparseArray;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.connectionservice.zzbq;
import com.google.android.gms.internal.gtm.zzpi;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.LinkedTreeMap;
import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.encryption.StaticKeyProvider;
import com.instabug.library.util.InstabugSDKLogger;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedUtils implements ViewModelCreator, MessageConverter, TaskContinuation, Converter, Converter3, Serializer, ValueSupplier, ResourceParser {
    public static SparseArray sparseArray;
    /**
     * Set by the first getAesKey call that completes and returned unchanged after that; if key
     * lookup throws, it stays null and the next call tries again.
     */
    public static Key cachedKey;
    public static final float[][] ADAPTATION_MATRIX = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] INVERSE_ADAPTATION_MATRIX = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * Used by labToColor to scale x, y and z; the middle entry of 100 puts Y on the same 0..100
     * scale that channelToLinear returns.
     */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};
    public static final float[][] LINEAR_RGB_TO_XYZ = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    public static final DefaultComponent DEFAULT_COMPONENT = new DefaultComponent();
    /**
     * SharedUtils has no instance fields, so these five objects differ only by identity.
     */
    public static final SharedUtils INSTANCE = new SharedUtils();
    public static final SharedUtils DEFAULT = new SharedUtils();
    public static final SharedUtils SHARED = new SharedUtils();
    public static final SharedUtils PRIMARY = new SharedUtils();
    public static final SharedUtils SECONDARY = new SharedUtils();

    /**
     * Only the first successful call touches the keystore; later calls return the cached key
     * without checking the store again.
     */
    public static final Key getAesKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        if (cachedKey == null) {
            KeyStore keyStore = KeyStoreHolder.keyStore;
            // A key is generated only when the store is absent or lacks the alias; generation
            // failures are logged and reported but not rethrown, so the lookup below still runs.
            if (keyStore == null || !keyStore.containsAlias("aes_key")) {
                try {
                    KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    NullChecks.checkNotNull(instance, "getInstance(KeyPropertie\u2026THM_AES, androidKeyStore)");
                    instance.init(new KeyGenParameterSpec.Builder("aes_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(false).build());
                    instance.generateKey();
                } catch (Exception exception) {
                    InstabugSDKLogger.e("IBG-Core", "Failed to generate encryption key using keystore");
                    NonFatals.reportNonFatal(exception, "Failed to generate encryption key using keystore");
                }
            }
            Key key;
            // A null store gives a null key here, which sends control to the static provider
            // below.
            if (keyStore == null) {
                key = null;
            } else {
                // getKey may throw the declared checked exceptions; they propagate to the caller
                // and leave cachedKey unset.
                key = keyStore.getKey("aes_key", KeyStoreHolder.password);
            }
            // Fall back to the static key when the keystore has no usable key
            cachedKey = key == null ? StaticKeyProvider.a() : key;
        }
        return cachedKey;
    }

    /**
     * Throws IllegalArgumentException with no message whenever the condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The delegate must be a CardView$a instance, or the cast throws ClassCastException.
     */
    public static RoundedCardDrawable getCardBackground(CardDelegate cardDelegate) {
        return (RoundedCardDrawable) ((CardView$a) cardDelegate).a;
    }

    /**
     * Inputs below 1 return -16777216 (0xFF000000) and inputs above 99 return -1 (0xFFFFFFFF). For
     * L*=50, fy=66/116≈0.569 and cube≈0.1842, so x, y and z are all 0.1842, which scale to about
     * (17.51, 18.42, 20.06) before conversion.
     */
    public static int labToColor(float lstar) {
        float y;
        float x;
        float z;
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // At or below 8 the linear branch is used instead of the cube; for example, L*=4 gives
        // y=4/903.2963≈0.00443.
        if (lstar > 8.0f) {
            y = fy * fy * fy;
        } else {
            y = lstar / 903.2963f;
        }
        float cube = fy * fy * fy;
        // x and z come from fy by the same rule as y, so for any input all three factors are equal
        // and only the white point makes them differ.
        if (cube > 0.008856452f) {
            x = cube;
        } else {
            x = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (cube > 0.008856452f) {
            z = cube;
        } else {
            z = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] whitePoint = WHITE_POINT;
        return ColorConversions.xyzToRgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Returns 0..100. For example, 255 gives normalized 1.0, whose power term is 1.0, giving 100.
     * A value of 10 gives about 0.0392, which falls under the 0.04045 cutoff, so the result is
     * 0.0392/12.92×100≈0.30.
     */
    public static float channelToLinear(int component) {
        float normalized = ((float) component) / 255.0f;
        return 100.0f * (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((double) ((0.055f + normalized) / 1.055f), 2.4000000953674316d));
    }

    /**
     * A null argument writes nothing, not even a header; every writer here behaves this way, so an
     * absent field is marked only by its id not appearing.
     */
    public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle != null) {
            int start = writeHeader(parcel, fieldId);
            parcel.writeBundle(bundle);
            finishHeader(parcel, start);
        }
    }

    /**
     * A float is always 4 bytes, so its size is packed into the header int and no length slot is
     * back-filled; for example, field 3 gives the header 0x00040003.
     */
    public static void writeFloatField(Parcel parcel, int fieldId, Float value) {
        if (value != null) {
            writeHeaderPrefix(parcel, fieldId, 4);
            parcel.writeFloat(value.floatValue());
        }
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder iBinder) {
        if (iBinder != null) {
            int start = writeHeader(parcel, fieldId);
            parcel.writeStrongBinder(iBinder);
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            int start = writeHeader(parcel, fieldId);
            parcelable.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }

    public static void writeStringField(Parcel parcel, int fieldId, String str) {
        if (str != null) {
            int start = writeHeader(parcel, fieldId);
            parcel.writeString(str);
            finishHeader(parcel, start);
        }
    }

    /**
     * Writes the element count, then for each element one int followed by the element's own data.
     */
    public static void writeParcelableArrayField(Parcel parcel, int fieldId, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr != null) {
            int start = writeHeader(parcel, fieldId);
            int length = parcelableArr.length;
            parcel.writeInt(length);
            for (int i = 0; i < length; i++) {
                Parcelable parcelable = parcelableArr[i];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // Write a presence flag, then back-fill the item's size before its data
                    int dataPosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int itemStart = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, flags);
                    int itemEnd = parcel.dataPosition();
                    // Rewinds to the slot that holds 1 and overwrites it with the element's byte
                    // count, so non-null elements carry their length there while null elements
                    // keep 0.
                    parcel.setDataPosition(dataPosition);
                    parcel.writeInt(itemEnd - itemStart);
                    parcel.setDataPosition(itemEnd);
                }
            }
            finishHeader(parcel, start);
        }
    }

    /**
     * Uses the same element layout as the array writer, but flags are always 0, and each element
     * is cast to Parcelable, so any other type throws ClassCastException.
     */
    public static void writeParcelableListField(Parcel parcel, int fieldId, List list) {
        if (list != null) {
            int start = writeHeader(parcel, fieldId);
            int size = list.size();
            parcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                Parcelable parcelable = (Parcelable) list.get(i);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    int dataPosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int itemStart = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, 0);
                    int itemEnd = parcel.dataPosition();
                    parcel.setDataPosition(dataPosition);
                    parcel.writeInt(itemEnd - itemStart);
                    parcel.setDataPosition(itemEnd);
                }
            }
            finishHeader(parcel, start);
        }
    }

    public static float getMidGrayLuminance() {
        // (66/116)^3 ≈ 0.1842, times 100 gives about 18.42, the same Y that labToColor derives for
        // L*=50.
        return ((float) Math.pow(((double) (50.0f + 16.0f)) / 116.0d, 3.0d)) * 100.0f;
    }

    // Writes the field id with a placeholder length and returns where the field data starts
    public static int writeHeader(Parcel parcel, int fieldId) {
        // Setting the upper 16 bits to all ones, instead of packing a size as writeHeaderPrefix
        // does, marks that a separate length int follows. For example, field 3 becomes 0xFFFF0003,
        // followed by the 0 placeholder that finishHeader overwrites.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Returns defaultValue when the key is absent or maps to null. A value whose class is not cls
     * or a subclass of it throws IllegalStateException; for example, an Integer stored where Long
     * is expected throws.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object defaultValue) {
        Object value = bundle.get(str);
        if (value == null) {
            return defaultValue;
        }
        if (!cls.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{str, cls.getCanonicalName(), value.getClass().getCanonicalName()}));
        }
        return value;
    }

    /**
     * Always writes under the key "value". Only Double and Long keep their numeric type; anything
     * else, such as Integer 5, is stored as the String "5", and a null obj throws
     * NullPointerException from toString.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    // Back-fills the length placeholder written by writeHeader
    public static void finishHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // start - 4 is the placeholder slot written by writeHeader. For example, with start=108
        // and data ending at 140, the value 32 is written at 104 and the position returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeHeaderPrefix(Parcel parcel, int fieldId, int size) {
        // The id must fit in the low 16 bits and the size in the high 16 bits, or the OR mixes the
        // two.
        parcel.writeInt(fieldId | (size << 16));
    }

    @Override
    public final Object convert(Object obj) {
        return ((com.google.android.gms.internal.connectionservice.i) obj).F();
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        // The resolver must be a ContextHolder2; each call returns a new CreatedInstance.
        ResolvedDependency dependency = ((ContextHolder2) componentResolver).get(ResolvedDependency.class);
        return new CreatedInstance();
    }

    @Override
    public Object decode(ProtoBuilder source, Object obj) {
        MutableMessageBuilder builder = (DefaultMessageWrapper) source;
        Integer status = (Integer) obj;
        CalendarSyncConfig config = com.google.android.connecteddevice.calendarsync.android.b.l;
        int intValue = status;
        // Maps 0 to TENTATIVE, 1 to CONFIRMED and 2 to CANCELED; any other value becomes
        // UNSPECIFIED_STATUS. A null obj throws NullPointerException when unboxed.
        zzbq eventStatus = intValue != 0 ? intValue != 1 ? intValue != 2 ? zzbq.UNSPECIFIED_STATUS : zzbq.CANCELED : zzbq.CONFIRMED : zzbq.TENTATIVE;
        // Must run before the builder's instance is modified; the same builder is returned for
        // chaining.
        builder.ensureMutable();
        com.google.android.gms.internal.connectionservice.k.g0((com.google.android.gms.internal.connectionservice.k) builder.instance, eventStatus);
        return builder;
    }

    @Override
    public final Object construct() {
        // Returns a new, empty map on every call, so callers never share one.
        return new LinkedTreeMap();
    }

    @Override
    public final Object then(Task task) {
        com.google.android.gms.common.api.a_2 api = ApiHolder.API;
        // Returns null for every task.
        return null;
    }

    public void setCardElevation(CardDelegate cardDelegate, float elevation) {
        RoundedCardDrawable cardBackground = getCardBackground(cardDelegate);
        CardView$a delegate = (CardView$a) cardDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // The drawable is updated and redrawn only when elevation or either padding flag actually
        // changed, which avoids repeated bounds recalculation.
        if (!(elevation == cardBackground.elevation && cardBackground.useCompatPadding == useCompatPadding && cardBackground.preventCornerOverlap == preventCornerOverlap)) {
            cardBackground.elevation = elevation;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        // Padding is recomputed even when nothing changed, because it depends on the current
        // radius as well.
        updateCardPadding(cardDelegate);
    }

    public void updateCardPadding(CardDelegate cardDelegate) {
        CardView$a delegate = (CardView$a) cardDelegate;
        // Without compat padding, all four padding values are zero.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.a(0, 0, 0, 0);
            return;
        }
        float elevation = getCardBackground(cardDelegate).elevation;
        float radius = getCardBackground(cardDelegate).radius;
        CardView cardView = delegate.this$0;
        // Float paddings are rounded up, so 3.2 becomes 4; the horizontal value goes to the first
        // and third arguments and the vertical value to the second and fourth.
        int horizontal = (int) Math.ceil((double) CardShadowPadding.horizontalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil((double) CardShadowPadding.verticalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
        delegate.a(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public final ResourceResult parse(byte[] bytes) throws zzpi {
        // Null and empty input are rejected before any JSON work.
        if (bytes == null) {
            throw new zzpi("Cannot parse a null byte[]");
        }
        if (bytes.length == 0) {
            throw new zzpi("Cannot parse a 0 length byte[]");
        }
        ContainerResource resource;
        try {
            // The bytes are decoded with the platform default charset; org.json get throws
            // JSONException if "resource" is missing, and the handler below rewraps it as a
            // corruption error.
            Object opt = new JSONObject(new String(bytes)).get("resource");
            if (!(opt instanceof JSONObject)) {
                throw new zzpi("Resource map not found");
            }
            JSONObject jSONObject = (JSONObject) opt;
            ParamsBuilder builder = new ParamsBuilder(1);
            builder.name = jSONObject.optString("version");
            JSONArray macros = jSONObject.getJSONArray("macros");
            ArrayList instanceNames = new ArrayList();
            // The order of instance names in macros is what parseInstances resolves references
            // against, so this list must be built before any instances are parsed.
            for (int i = 0; i < macros.length(); i++) {
                instanceNames.add(macros.getJSONObject(i).getString("instance_name"));
            }
            // Tags and predicates are parsed before rules because parseRule resolves its entries
            // against these two lists.
            ArrayList tags = ContainerJsonParser.parseInstances(instanceNames, jSONObject.getJSONArray("tags"));
            ArrayList predicates = ContainerJsonParser.parseInstances(instanceNames, jSONObject.getJSONArray("predicates"));
            for (FunctionInstance instance : (ArrayList<FunctionInstance>) ContainerJsonParser.parseInstances(instanceNames, jSONObject.getJSONArray("macros"))) {
                builder.addInstance(instance);
            }
            JSONArray rules = jSONObject.getJSONArray("rules");
            for (int i = 0; i < rules.length(); i++) {
                ContainerRule rule = ContainerJsonParser.parseRule(rules.getJSONArray(i), tags, predicates);
                ((List) builder.params).add(rule);
            }
            resource = builder.build();
        } catch (JSONException exception) {
            // Any JSON structure error, including a missing required array or key, is reported
            // with this message.
            throw new zzpi("The resource data is corrupted. The container cannot be extracted from the JSON data");
        } catch (zzpi exception) {
            // Errors raised inside the try, such as the missing resource map, are replaced by this
            // message, so their original text does not reach the caller.
            throw new zzpi("The resource data is invalid. The container cannot be extracted from the JSON data");
        }
        // The same bytes are parsed again by the default parser only to take its metadata; any
        // exception it throws propagates unchanged.
        ResourceResult fallback = SubscriptionHelper2.defaultParser.parse(bytes);
        // The built container is wrapped in a ResourceEntry with null first two arguments and a
        // timestamp of 0L.
        return new ResourceResult(Status.e, 0, new ResourceEntry(null, null, resource, 0L), fallback.metadata);
    }

    @Override
    public Object get() {
        List values = ConnectionConstants.VALUES;
        // Reads whatever supplier the thread-local holder currently contains, so the result
        // depends on the calling thread; the value is narrowed to int and boxed.
        return (int) ((GeneratedBuilder) ThreadLocalHolder2.supplier.get()).getValue();
    }
}
