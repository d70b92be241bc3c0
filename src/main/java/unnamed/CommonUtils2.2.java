/*
 * Collects unrelated static helpers plus a set of one-line interface implementations. The helpers
 * cover file chores (checking external-storage paths, creating directories, deleting trees), X.509
 * certificate lists held as Base64, ECDH key agreement, JSON:API document shape checks, lenient %s
 * formatting, US date patterns and Lottie keyframe parsing. The JSON:API validators are built on
 * the small predicates containsName, containsJsonObject, isResourceObject and
 * isResourceIdentifier. Apart from logLevel, which gates logDebug, the static methods share no
 * state, and the instance methods each serve a different interface and can be called in any order.
 */
package unnamed;

import android.os.Environment;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.exceptions.InvalidJsonApiResourceException;
import com.github.jasminb.jsonapi.exceptions.ResourceParseException;
import com.google.android.gms.common.api.Status;
import com.google.common.collect.ImmutableList;
import com.instabug.library.internal.storage.cache.db.InstabugDBInsertionListener;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.common.userInteractions.UserInteractionCacheManager;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.Base64;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

/**
 * Each overridden method below belongs to a different interface and uses no instance fields, so
 * any instance behaves the same.
 */
public final class CommonUtils2 implements MessageConverter, Converter, Converter3, ViewModelCreator, Serializer, dagger.android.AndroidInjector, ValueConsumer, InstabugDBInsertionListener {
    /**
     * logDebug formats only when 3 >= logLevel, so with the default of 6 nothing is formatted
     * until this is lowered to 3 or less.
     */
    public static int logLevel = 6;
    public static CommonUtils2 current;
    /**
     * The shared instances use the int constructor, which skips building the mapper table.
     */
    public static final CommonUtils2 INSTANCE = new CommonUtils2(0);
    public static final CommonUtils2 SECOND_INSTANCE = new CommonUtils2(0);
    public static final CommonUtils2 THIRD_INSTANCE = new CommonUtils2(0);
    public static final CommonUtils2 FOURTH_INSTANCE = new CommonUtils2(0);

    // Builds the default type-to-mapper table; the table itself is not kept.
    public CommonUtils2() {
        ConcurrentHashMap map = new ConcurrentHashMap<>(100);
        map.put(Date.class, DateMapper.INSTANCE);
        ArrayMapper intArray = ArrayMapper.INT_ARRAY;
        map.put(int[].class, intArray);
        Class integerArrayClass = Integer[].class;
        ArrayMapper integerArray = ArrayMapper.INTEGER_ARRAY;
        map.put(integerArrayClass, integerArray);
        // Primitive and boxed arrays of a narrower type reuse a wider mapper: short[] shares the
        // int[] mapper and Short[] the Integer[] mapper.
        map.put(short[].class, intArray);
        map.put(Short[].class, integerArray);
        ArrayMapper longArray = ArrayMapper.LONG_ARRAY;
        map.put(long[].class, longArray);
        map.put(Long[].class, ArrayMapper.LONG_OBJECT_ARRAY);
        ArrayMapper byteArray = ArrayMapper.BYTE_ARRAY;
        map.put(byte[].class, byteArray);
        map.put(Byte[].class, ArrayMapper.BYTE_OBJECT_ARRAY);
        ArrayMapper charArray = ArrayMapper.CHAR_ARRAY;
        map.put(char[].class, charArray);
        map.put(Character[].class, ArrayMapper.CHARACTER_ARRAY);
        ArrayMapper floatArray = ArrayMapper.FLOAT_ARRAY;
        map.put(float[].class, floatArray);
        map.put(Float[].class, ArrayMapper.FLOAT_OBJECT_ARRAY);
        ArrayMapper doubleArray = ArrayMapper.DOUBLE_ARRAY;
        map.put(double[].class, doubleArray);
        map.put(Double[].class, ArrayMapper.DOUBLE_OBJECT_ARRAY);
        ArrayMapper booleanArray = ArrayMapper.BOOLEAN_ARRAY;
        map.put(boolean[].class, booleanArray);
        map.put(Boolean[].class, ArrayMapper.BOOLEAN_OBJECT_ARRAY);
        Class<JsonConvertibleEx> convertibleExClass = JsonConvertibleEx.class;
        // One JsonAwareMapper instance is registered for all four JSON-aware types below.
        JsonAwareMapper mapper = new JsonAwareMapper<>();
        map.put(convertibleExClass, mapper);
        map.put(JsonConvertible.class, mapper);
        map.put(JSONArray.class, mapper);
        map.put(JSONObject.class, mapper);
    }

    public CommonUtils2(int i) {
    }

    /**
     * Returns false unless the storage state is "mounted" and the path is non-empty. A path that
     * already starts with the storage root is checked as given; any other path is joined to the
     * root, so "Download/a.txt" becomes root + "/Download/a.txt".
     */
    public static boolean existsOnExternalStorage(String str) {
        boolean exists;
        if (Environment.getExternalStorageState().equals("mounted") && !str.equals("")) {
            String file = Environment.getExternalStorageDirectory().toString();
            exists = (str.startsWith(file) ? new File(str) : new File(StringHelpers.concat(file, "/", str))).exists();
        } else {
            exists = false;
        }
        return exists;
    }

    /**
     * Returns null for a null list. Each element must be a non-null String and is wrapped in
     * Base64 without being decoded; the first bad element stops parsing with a ParseException that
     * names its index, at offset 0.
     */
    public static LinkedList parseBase64List(List list) throws ParseException {
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj != null) {
                if (obj instanceof String) {
                    linkedList.add(new Base64((String) obj));
                } else {
                    throw new ParseException(MessageJoiner.join("The X.509 certificate at position ", i, " must be encoded as a Base64 string"), 0);
                }
            } else {
                throw new ParseException(MessageJoiner.join("The X.509 certificate at position ", i, " must not be null"), 0);
            }
        }
        return linkedList;
    }

    public static File ensureDirectory(File file) {
        IOException cause;
        try {
            file = file.getCanonicalFile();
            // Parsed as (exists && isDirectory) || mkdirs, so an existing directory is returned at
            // once. A regular file at that path makes mkdirs fail, which leads to the exception
            // below.
            if (file.exists() && file.isDirectory() || file.mkdirs()) {
                return file;
            }
            cause = null;
        } catch (IOException e) {
            cause = e;
        }
        // The cause is the IOException when canonicalization failed, and null when the directory
        // could not be created.
        throw new IllegalStateException("Cannot create or access directory at " + file, cause);
    }

    // Only formats the message when the level allows it; nothing is written.
    public static void logDebug(String str, Object... objArr) {
        if (3 >= logLevel) {
            String.format(str, objArr);
        }
    }

    /**
     * Deletes depth-first. Every child is attempted even after one fails, and each failure is
     * logged at INFO; the directory itself is deleted only if all its children were. A path that
     * does not exist counts as success.
     */
    public static boolean deleteRecursive(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // When listFiles returns null, the children are skipped and the directory delete
                // is still attempted.
                if (listFiles != null) {
                    boolean z = true;
                    for (File file2 : listFiles) {
                        if (!deleteRecursive(file2)) {
                            LogDomain domain = LogDomain.DATABASE;
                            String message = "Failed deleting file: " + file2;
                            AtomicBoolean initialized = LiteLog.initialized;
                            LiteLog.log(LogLevel.INFO, domain, null, message);
                            z = false;
                        }
                    }
                    if (!z) {
                        return false;
                    }
                }
            }
            if (!file.delete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the given JCA provider, or the default lookup when it is null. The raw ECDH shared
     * secret bytes become the AES key directly, with no further derivation. A missing algorithm or
     * an unusable key is rethrown as JOSEException.
     */
    public static SecretKeySpec deriveSharedSecret(ECPublicKey publicKey, PrivateKey privateKey, Provider provider) throws JOSEException {
        String str = "ECDH";
        KeyAgreement instance;
        try {
            if (provider != null) {
                instance = KeyAgreement.getInstance(str, provider);
            } else {
                instance = KeyAgreement.getInstance(str);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException(MessageHelpers.appendMessage(e, new StringBuilder("Couldn't get an ECDH key agreement instance: ")), e);
        }
        try {
            instance.init(privateKey);
            instance.doPhase(publicKey, true);
            return new SecretKeySpec(instance.generateSecret(), "AES");
        } catch (InvalidKeyException e2) {
            throw new JOSEException(StringHelpers.appendMessage(e2, new StringBuilder("Invalid key for ECDH key agreement: ")), e2);
        }
    }

    /**
     * Accepts only an array whose elements are each a resource object or a resource identifier. An
     * empty array passes, because no element fails; null, JSON null and non-array nodes throw.
     */
    public static void validateResourceArray(JsonNode jsonNode) {
        if (!isResourceObjectArray(jsonNode)) {
            boolean z;
            if (jsonNode != null && jsonNode.isArray()) {
                z = true;
                for (JsonNode element : jsonNode) {
                    if (!isResourceIdentifier(element)) {
                        z = false;
                        break;
                    }
                }
            } else {
                z = false;
            }
            if (!z) {
                throw new InvalidJsonApiResourceException("Primary data must be an array of resource objects, an array of resource identifier objects, or an empty array ([])");
            }
        }
    }

    public static void validateSingleResource(JsonNode jsonNode) {
        // Both a Java null and a JSON null node count as valid primary data.
        boolean z = isResourceObject(jsonNode) || isResourceIdentifier(jsonNode) || jsonNode == null || jsonNode.isNull();
        if (!z) {
            throw new InvalidJsonApiResourceException("Primary data must be either a single resource object, a single resource identifier object, or null");
        }
    }

    /**
     * A null document throws. Any non-null "errors" member is converted into an ErrorDocument and
     * thrown inside a ResourceParseException, and a conversion failure is wrapped in
     * RuntimeException. Otherwise the document needs a "data" or "meta" key, and has() accepts a
     * key even when its value is null.
     */
    public static void validateDocument(ObjectMapper objectMapper, JsonNode jsonNode) {
        if (jsonNode == null || jsonNode.isNull()) {
            throw new InvalidJsonApiResourceException();
        }
        boolean has = jsonNode.hasNonNull("errors");
        boolean has2 = jsonNode.has("data");
        boolean has3 = jsonNode.has("meta");
        if (!has) {
            if (!has2 && !has3) {
                throw new InvalidJsonApiResourceException();
            }
            return;
        }
        try {
            throw new ResourceParseException(objectMapper.treeToValue(jsonNode, ErrorDocument.class));
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument must be an ImmutableList, or the cast throws. Returns null for an empty list
     * and the element for a one-element list. With more elements it throws and lists up to five of
     * them, for example seven elements show five followed by ", ...".
     */
    public static Object checkNotEmpty(Iterable iterable) {
        ImmutableList list = (ImmutableList) iterable;
        ReadOnlyListIterator it = list.listIterator(0);
        Object obj;
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                StringBuilder stringBuilder = new StringBuilder("expected one element but was: <");
                stringBuilder.append(obj);
                for (int i = 0; i < 4 && it.hasNext(); i++) {
                    stringBuilder.append(", ");
                    stringBuilder.append(it.next());
                }
                if (it.hasNext()) {
                    stringBuilder.append(", ...");
                }
                stringBuilder.append('>');
                throw new IllegalArgumentException(stringBuilder.toString());
            }
        } else {
            obj = null;
        }
        return obj;
    }

    /**
     * Builds a US-locale pattern from a date style (0 to 3) and a time style (0 to 3), joined by a
     * space; anything else throws. Time styles 0 and 1 give the same pattern. For example (2, 3)
     * gives "MMM d, yyyy h:mm a".
     */
    public static SimpleDateFormat createDateFormat(int i, int i2) {
        String format;
        if (i == 0) {
            format = "EEEE, MMMM d, yyyy";
        } else if (i == 1) {
            format = "MMMM d, yyyy";
        } else if (i == 2) {
            format = "MMM d, yyyy";
        } else if (i == 3) {
            format = "M/d/yy";
        } else {
            throw new IllegalArgumentException(StringBuilderAppender.append("Unknown DateFormat style: ", i));
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(format);
        stringBuilder.append(" ");
        if (i2 == 0 || i2 == 1) {
            format = "h:mm:ss a z";
        } else if (i2 == 2) {
            format = "h:mm:ss a";
        } else if (i2 == 3) {
            format = "h:mm a";
        } else {
            throw new IllegalArgumentException(StringBuilderAppender.append("Unknown DateFormat style: ", i2));
        }
        stringBuilder.append(format);
        return new SimpleDateFormat(stringBuilder.toString(), Locale.US);
    }

    public static boolean containsJsonObject(String str, JsonNode jsonNode) {
        // True when the member is absent or null, or when it is an object or array; only a present
        // scalar value fails.
        return !jsonNode.hasNonNull(str) || jsonNode.get(str).isContainerNode();
    }

    public static boolean containsName(String str, JsonNode jsonNode) {
        // True only when the member is present, non-null and a scalar value.
        return jsonNode.hasNonNull(str) && jsonNode.get(str).isValueNode();
    }

    /**
     * An empty array yields true, because the loop never clears the flag.
     */
    public static boolean isResourceObjectArray(JsonNode jsonNode) {
        boolean z = false;
        if (jsonNode != null && jsonNode.isArray()) {
            z = true;
            for (JsonNode jsonNode2 : jsonNode) {
                if (!(isResourceObject(jsonNode2) || isResourceIdentifier(jsonNode2))) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    public static boolean isResourceIdentifier(JsonNode jsonNode) {
        // Needs scalar "id" and "type" members; "meta", if present and non-null, must be an object
        // or array.
        return (jsonNode != null && jsonNode.isObject() && containsName("id", jsonNode) && containsName("type", jsonNode) && containsJsonObject("meta", jsonNode));
    }

    public static boolean isResourceObject(JsonNode jsonNode) {
        // "id" is optional but must be scalar when present, "type" must be scalar, and
        // "attributes" is required as an object or array. "meta", "links" and "relationships" are
        // optional, but each must be an object or array when present.
        return (jsonNode != null && jsonNode.isObject() && (!jsonNode.hasNonNull("id") || jsonNode.get("id").isValueNode()) && containsName("type", jsonNode) && containsJsonObject("meta", jsonNode) && jsonNode.hasNonNull("attributes") && jsonNode.get("attributes").isContainerNode() && containsJsonObject("links", jsonNode) && containsJsonObject("relationships", jsonNode));
    }

    /**
     * Lenient formatter that replaces each %s in turn with the next argument. Nulls become "null",
     * and a toString that throws is logged at WARNING and shown as "<Class@hash threw
     * ExceptionClass>". The caller's array is overwritten with these strings. Spare arguments are
     * appended in brackets, and spare %s stay as written: ("a %s b %s", 1) gives "a 1 b %s", while
     * ("x", 1, 2) gives "x [1, 2]".
     */
    public static String valueOf(String str, Object... objArr) {
        String valueOf = String.valueOf(str);
        int i = 0;
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String valueOf2;
                    String valueOf3;
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    String identity = new StringBuilder((name.length() + 1) + String.valueOf(hexString).length()).append(name).append('@').append(hexString).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    valueOf2 = String.valueOf(identity);
                    if (valueOf2.length() != 0) {
                        valueOf3 = "Exception during lenientFormat for ".concat(valueOf2);
                    } else {
                        valueOf3 = new String("Exception during lenientFormat for ");
                    }
                    logger.log(level, valueOf3, e);
                    String exceptionName = e.getClass().getName();
                    obj = new StringBuilder((String.valueOf(identity).length() + 9) + exceptionName.length()).append("<").append(identity).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            objArr[i2] = obj;
        }
        // Capacity guess of 16 characters per argument; the builder grows past it if needed.
        StringBuilder stringBuilder = new StringBuilder((valueOf.length() + (objArr.length * 16)));
        int i3 = 0;
        while (i < objArr.length) {
            int indexOf = valueOf.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            stringBuilder.append(valueOf, i3, indexOf);
            stringBuilder.append(objArr[i]);
            i++;
            i3 = indexOf + 2;
        }
        // Appends the rest of the template after the last replaced %s.
        stringBuilder.append(valueOf, i3, valueOf.length());
        if (i < objArr.length) {
            stringBuilder.append(" [");
            stringBuilder.append(objArr[i]);
            i++;
            while (i < objArr.length) {
                stringBuilder.append(", ");
                stringBuilder.append(objArr[i]);
                i++;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    /**
     * Null list gives null. Unlike parseBase64List, null elements are skipped. Every other element
     * must be a Base64 value; it is decoded and parsed, and a CertificateException or a null
     * result throws a ParseException that names the index.
     */
    public static LinkedList parseCertificateChain(List list) throws ParseException {
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                byte[] bytes = ((Base64) list.get(i)).decode();
                X509Certificate x509Certificate = null;
                try {
                    x509Certificate = CertificateParser.parse(bytes);
                } catch (CertificateException e) {
                    // Reported as an invalid certificate below.
                }
                if (x509Certificate != null) {
                    linkedList.add(x509Certificate);
                } else {
                    throw new ParseException(StringBuilderAppender.append("Invalid X.509 certificate at position ", i), 0);
                }
            }
        }
        return linkedList;
    }

    /**
     * Wraps keyframes parsed with FloatParser at scale 1.0.
     */
    public static FloatKeyframes parseFloatValue(com.airbnb.lottie.parser.moshi.a_2 reader, AnimationComposition composition) {
        return new FloatKeyframes(KeyframeParser.parse(reader, composition, 1.0f, FloatParser.INSTANCE, false), 1);
    }

    public static ScaledFloatKeyframes parseFloatValueScaled(JsonReader reader, AnimationComposition composition, boolean z) {
        // Values are multiplied by ScaleUtils.getScale() only when z is true, otherwise by 1.0.
        return new ScaledFloatKeyframes(KeyframeParser.parse(reader, composition, z ? ScaleUtils.getScale() : 1.0f, CommonUtils3.instanceF, false), 1);
    }

    /**
     * For each keyframe whose start and end have breakpoint arrays of different lengths, merges
     * both arrays, sorts them and drops duplicates, then rebuilds both ends on that shared set.
     * For example, [0, 0.5] and [0, 0.3, 1] merge to [0, 0, 0.3, 0.5, 1] and end as [0, 0.3, 0.5,
     * 1]. Equal-length arrays are kept even when their values differ, and so are keyframes with a
     * null end.
     */
    public static PiecewiseKeyframes parseMultiKeyframes(com.airbnb.lottie.parser.moshi.a_2 reader, AnimationComposition composition, int dimensions) {
        DimensionConverter dimensionConverter = new DimensionConverter();
        dimensionConverter.dimensions = dimensions;
        ArrayList keyframes = KeyframeParser.parse(reader, composition, 1.0f, dimensionConverter, false);
        for (int i2 = 0; i2 < keyframes.size(); i2++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i2);
            PiecewiseInterpolator start = (PiecewiseInterpolator) keyframe.startValue;
            PiecewiseInterpolator end = (PiecewiseInterpolator) keyframe.endValue;
            if (start != null && end != null) {
                float[] startBreakpoints = start.breakpoints;
                int length = startBreakpoints.length;
                float[] endBreakpoints = end.breakpoints;
                if (length != endBreakpoints.length) {
                    int total = startBreakpoints.length + endBreakpoints.length;
                    float[] merged = new float[total];
                    System.arraycopy(startBreakpoints, 0, merged, 0, startBreakpoints.length);
                    System.arraycopy(endBreakpoints, 0, merged, startBreakpoints.length, endBreakpoints.length);
                    Arrays.sort(merged);
                    // Drop duplicates from the sorted breakpoints.
                    float previous = Float.NaN;
                    int count = 0;
                    for (int i4 = 0; i4 < total; i4++) {
                        float value = merged[i4];
                        if (value != previous) {
                            merged[count] = value;
                            count++;
                            previous = merged[i4];
                        }
                    }
                    float[] unique = Arrays.copyOfRange(merged, 0, count);
                    PiecewiseInterpolator newStart = start.copyWithBreakpoints(unique);
                    PiecewiseInterpolator newEnd = end.copyWithBreakpoints(unique);
                    keyframe = new Keyframe<>(newStart, newEnd);
                }
            }
            // Writes back either the unchanged keyframe or the rebuilt one.
            keyframes.set(i2, keyframe);
        }
        return new PiecewiseKeyframes(keyframes, 1);
    }

    public static IntegerPairKeyframes parseIntegerPair(com.airbnb.lottie.parser.moshi.a_2 reader, AnimationComposition composition) {
        return new IntegerPairKeyframes(KeyframeParser.parse(reader, composition, 1.0f, Injection.INSTANCE, false), 1);
    }

    public static PointKeyframes parsePointValue(com.airbnb.lottie.parser.moshi.a_2 reader, AnimationComposition composition) {
        // Point values are scaled by ScaleUtils.getScale(), unlike the pair parser above, which
        // uses 1.0.
        return new PointKeyframes(KeyframeParser.parse(reader, composition, ScaleUtils.getScale(), PointParser.INSTANCE, true), 1);
    }

    /**
     * When status.g() is true the value goes to onSuccess; otherwise ApiExceptions.fromStatus
     * turns the status into an exception and onFailure receives it.
     */
    public static void setResultOrException(Status status, Object obj, ApiExceptionMapper apiExceptionMapper) {
        if (status.g()) {
            apiExceptionMapper.onSuccess(obj);
            return;
        }
        apiExceptionMapper.onFailure(ApiExceptions.fromStatus(status));
    }

    /**
     * First walks from the end down to index i2 + 1 and removes each element the predicate
     * matches. It then removes indices i2 - 1 down to i whatever their value, keeping the element
     * at i2. For size 6, i = 1 and i2 = 3, indexes 5 and 4 are tested and 2 and 1 are removed.
     * Going backwards keeps the indexes still to visit valid.
     */
    public static void removeMatching(List list, Predicate3 predicate, int i, int i2) {
        for (int size = list.size() - 1; size > i2; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (i2--; i2 >= i; i2--) {
            list.remove(i2);
        }
    }

    @Override
    public final Object convert(Object obj) {
        return ((com.google.android.gms.internal.connectionservice.g) obj).E();
    }

    /**
     * Null keys are ignored; any other string is deleted from the user attribute cache.
     */
    @Override
    public final void apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            UserAttributeCacheManager.delete(str);
        }
    }

    /**
     * Only casts, so it injects nothing but still throws ClassCastException for a wrong type.
     */
    @Override
    public final void inject(Object obj) {
        InjectionTarget target = (InjectionTarget) obj;
    }

    /**
     * The source must be a ContextHolder2; the task gets its ModelLoadDependency from it.
     */
    @Override
    public final Object create(ComponentSource source) {
        return new ModelLoadTask(((ContextHolder2) source).get(ModelLoadDependency.class));
    }

    @Override
    public final Object newMap() {
        // A TreeMap keeps its keys in sorted order.
        return new TreeMap<>();
    }

    @Override
    public final Object merge(CloneableMessageLite message, Object obj) {
        AbstractServiceStub abstractServiceStub = (ServiceStubBuilder) message;
        String str = (String) obj;
        abstractServiceStub.prepare();
        com.google.android.gms.internal.connectionservice.g.I((com.google.android.gms.internal.connectionservice.g) abstractServiceStub.delegate, str);
        return abstractServiceStub;
    }

    /**
     * Does nothing when no surveys are cached. Otherwise records user interactions for all cached
     * surveys under the inserted string, then resets those surveys' interaction state, in that
     * order.
     */
    @Override
    public final void onDataInserted(Object obj) {
        String str = (String) obj;
        List surveys = SurveysCacheManager.getSurveys();
        if (surveys != null && !surveys.isEmpty()) {
            UserInteractionCacheManager.insertUserInteractions(surveys, str);
            SurveysCacheManager.resetSurveyUserInteraction(surveys);
        }
    }

    @Override
    public final Object getExtensions() {
        List values = FlagDefaults.values;
        // Throws ClassCastException unless the holder currently yields a GeneratedBuilder.
        return ((GeneratedBuilder) ThreadLocalHolder2.holder.get()).getValue();
    }
}
