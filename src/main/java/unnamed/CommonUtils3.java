/*
 * Static helpers and small adapters: hex and big-integer byte conversion, ASCII lowercasing,
 * clamping, view background and shadow updates, keyboard hiding, reflection over annotated fields,
 * splitting a Reader into lines, and lazily created report singletons. The class implements
 * several single-method interfaces, so each static instance can be handed out as a parser,
 * converter, supplier or mapper; all instances carry the same behaviour. The report singletons
 * share static fields and are created on first request, and getDefaultInstance builds on
 * getReportStorage. The instant-app check caches its answer per application context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.io.Resources.a;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import okhttp3.ResponseBody;

public final class CommonUtils3 implements ValueParser, Converter2, Converter, Converter3, ValueSupplier, BitmapMapper {

    public static final CommonUtils3 instance = new CommonUtils3();

    /**
     * Application context whose instant-app answer is cached in instantAppCache; the two are
     * replaced together.
     */
    public static Context appContext;

    public static Boolean instantAppCache;

    public static final CommonUtils3 secondInstance = new CommonUtils3();

    public static ReportHelper sharedReportHelper;

    public static ReportDependencies reportDependencies;

    public static final CommonUtils3 thirdInstance = new CommonUtils3();

    public static final CommonUtils3 fourthInstance = new CommonUtils3();

    public static DefaultReportStorage reportStorage;

    /**
     * Each pair of hex digits becomes one byte, high digit first, e.g. "0aFF" gives {0x0A, (byte)
     * 0xFF}. Odd length, or any character Character.digit rejects for radix 16, throws
     * IllegalArgumentException; empty input gives an empty array.
     */
    public static byte[] hexToBytes(String input) {
        int length = input.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("purported base16 string has odd number of characters");
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int hi = Character.digit(input.charAt(i), 16);
            int lo = Character.digit(input.charAt(i + 1), 16);
            if (hi == -1 || lo == -1) {
                throw new IllegalArgumentException("purported base16 string has illegal char");
            }
            // (hi << 4) + lo is 0 to 255, and the cast turns 128 to 255 into negative bytes.
            bytes[i / 2] = (byte) ((hi << 4) + lo);
        }
        return bytes;
    }

    @Override
    public Object mapStatus(Object o) {
        com.google.android.gms.internal.connectionservice.g attendeeStatus = (com.google.android.gms.internal.connectionservice.g) o;
        ServiceState currentState = ConnectionServiceState.current;
        switch (attendeeStatus.A()) {
            case OPTIONAL:
                return 2;
            case REQUIRED:
                return 1;
            case RESOURCE:
                return 3;
            default:
                return 0;
        }
    }

    public static ReportStorage getReportStorage() {
        if (reportStorage == null) {
            reportStorage = new DefaultReportStorage();
        }
        return reportStorage;
    }

    @Override
    public Object apply(Object o) {
        Collection<View> viewSet = (Collection<View>) o;
        Collection<View> filteredViews = new LinkedHashSet<>();
        for (View view : viewSet) {
            if (!view.getClass().getName().startsWith("com.instabug")) {
                filteredViews.add(view);
            }
        }
        return filteredViews;
    }

    @Override
    public Object parseScaled(JsonReader reader, float scale) {
        // Reads one number and returns it multiplied by scale, boxed as a Float.
        return JsonPointParser.parseNumber(reader) * scale;
    }

    @Override
    public Object convert(Object o) {
        // Reads the whole body as text and parses it as a decimal long; text that is not a number
        // throws NumberFormatException.
        return Long.valueOf(((ResponseBody) o).string());
    }

    /**
     * Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds get the colour; a null
     * view or any other background is left unchanged.
     */
    public static void setBackgroundTint(int color, View view) {
        if (view != null) {
            Drawable background = view.getBackground();
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(color);
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(color);
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(color);
            }
        }
    }

    public static void hideKeyboard(FragmentActivity fragmentActivity) {
        View currentFocus;
        if (fragmentActivity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService("input_method");
            currentFocus = fragmentActivity.getCurrentFocus();
            // With nothing focused a new View is created so the call still has a view to ask for a
            // window token.
            if (currentFocus == null) {
                currentFocus = new View(fragmentActivity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Built once, reusing the shared report storage and report helper singletons rather than
     * creating separate ones.
     */
    public static ReportDependencies getDefaultInstance() {
        if (reportDependencies == null) {
            ReportDependencies deps = new ReportDependencies();
            deps.reportStorage = getReportStorage();
            if (sharedReportHelper == null) {
                sharedReportHelper = new ReportHelper();
            }
            deps.reportHelper = sharedReportHelper;
            reportDependencies = deps;
        }
        return reportDependencies;
    }

    /**
     * Splits position into two weights that fall linearly to 0 at 0.5 from either side: 0.25 gives
     * {0.5, 0}, 0.75 gives {0, 0.5} and 0.5 gives {0, 0}. out needs at least two slots.
     */
    public static void computeHalfRange(float position, float[] out) {
        if (position <= 0.5f) {
            out[0] = 1.0f - (position * 2.0f);
            out[1] = 0.0f;
        } else {
            out[0] = 0.0f;
            out[1] = (position * 2.0f) - 1.0f;
        }
    }

    /**
     * NaN makes both comparisons false and is returned unchanged; lower is checked first, so lower
     * wins if the bounds are reversed.
     */
    public static float clampFloat(float value, float lower, float upper) {
        if (value < lower) {
            return lower;
        }
        if (value > upper) {
            return upper;
        }
        return value;
    }

    public static int clampInt(int value, int lower, int upper) {
        if (value < lower) {
            return lower;
        }
        if (value > upper) {
            return upper;
        }
        return value;
    }

    public static BehaviorSubject createLogger() {
        // Returns a NoOpLogger while its static instance is unset, and a ResourceHolder after
        // that.
        if (NoOpLogger.instance == null) {
            return new NoOpLogger();
        }
        return new ResourceHolder();
    }

    public static SurveysManager createStrategy(int type) {
        // Type 1 selects AlternateStrategy; 0 and every other value give SemiCircleShape.
        switch (type) {
            case 0:
                return new SemiCircleShape();
            case 1:
                return new AlternateStrategy();
            default:
                return new SemiCircleShape();
        }
    }

    /**
     * Collects fields carrying the annotation from cls, then recurses up the superclass chain,
     * stopping before Object; a class's own fields come before inherited ones.
     */
    public static ArrayList getAnnotatedFields(Class cls, Class annotationClass) {
        Field[] declaredFields = cls.getDeclaredFields();
        ArrayList<Field> results = new ArrayList<>();
        for (Field field : declaredFields) {
            if (field.isAnnotationPresent(annotationClass)) {
                results.add(field);
            }
        }
        if (cls.getSuperclass() != null && !cls.getSuperclass().equals(Object.class)) {
            results.addAll(getAnnotatedFields(cls.getSuperclass(), annotationClass));
        }
        return results;
    }

    /**
     * For a Collection field this returns its first type argument, e.g. List<String> gives String,
     * so the field must be declared with a concrete type argument; any other field returns its
     * declared type.
     */
    public static Class getElementType(Field field) {
        Class<Collection> collectionInterface = Collection.class;
        Class<?> fieldType = field.getType();
        if (collectionInterface.isAssignableFrom(fieldType)) {
            return (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        }
        return fieldType;
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cached answer is recomputed whenever a different application context arrives;
        // synchronized keeps the context and answer updated together.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            instantAppCache = null;
            instantAppCache = new Boolean(applicationContext.getPackageManager().isInstantApp());
            appContext = applicationContext;
        }
        return instantAppCache.booleanValue();
    }

    /**
     * Splits the reader's text into lines ending at \n, \r or \r\n and adds each line to the list
     * inside lineSink, which is then returned. Input is read in chunks; a \r that ends a chunk is
     * marked pending until the next chunk shows whether a \n follows. After each chunk control
     * goes back to the top, and queued lines are drained one per pass before the next read.
     */
    public static ArrayList readLines(Reader reader, LineSink lineSink) throws IOException {
        // Dereferences lineSink up front so a null sink fails before any reading.
        lineSink.getClass();
        ReaderBuffer buffer = new ReaderBuffer(reader);
        while (true) {
            ArrayDeque pendingQueue = buffer.pending;
            if (pendingQueue.peek() == null) {
                CharBuffer charBuffer = buffer.charBuffer;
                charBuffer.clear();
                char[] charArray = buffer.charArray;
                int charsRead;
                Reader bufferReader = buffer.reader;
                if (bufferReader != null) {
                    charsRead = bufferReader.read(charArray, 0, charArray.length);
                } else {
                    charsRead = buffer.readable.read(charBuffer);
                }
                TextChunkWriter chunkWriter = buffer.sink;
                if (charsRead != -1) {
                    int sliceStart = 0;
                    // If we have a pending \r from last time, and the data we just
                    // read starts with \n, swallow it
                    if (chunkWriter.pending && charsRead > 0) {
                        boolean isLineSeparator = (charArray[0] == '\n');
                        chunkWriter.flushBuffer(isLineSeparator);
                        if (isLineSeparator) {
                            sliceStart++;
                        }
                    }
                    int scanStart = sliceStart;
                    // Trace "a\r\nb": at \r "a" is appended and marked pending, the next char is
                    // \n so the line is flushed and the scan jumps past the \n; "b" stays buffered
                    // after the loop.
                    while (scanStart < charsRead) {
                        int c = (int) charArray[scanStart];
                        if (c != 10) {
                            if (c == 13) {
                                chunkWriter.buffer.append(charArray, sliceStart, scanStart - sliceStart);
                                chunkWriter.pending = true;
                                int nextIdx = scanStart + 1;
                                // A \r that is the last char of the chunk is only marked pending;
                                // the check at the start of the next chunk decides about a
                                // following \n.
                                if (nextIdx < charsRead) {
                                    boolean isCrlf = (charArray[nextIdx] == '\n');
                                    chunkWriter.flushBuffer(isCrlf);
                                    if (isCrlf) {
                                        scanStart = nextIdx;
                                    }
                                }
                                sliceStart = scanStart + 1;
                            }
                            // any other char: keep scanning
                        } else {
                            chunkWriter.buffer.append(charArray, sliceStart, scanStart - sliceStart);
                            chunkWriter.flushBuffer(true);
                            sliceStart = scanStart + 1;
                        }
                        scanStart++;
                    }
                    chunkWriter.buffer.append(charArray, sliceStart, charsRead - sliceStart);
                    continue;
                }
                // At end of input any buffered text or pending \r is flushed as a final line.
                if (chunkWriter.pending || chunkWriter.buffer.length() > 0) {
                    chunkWriter.flushBuffer(false);
                }
            }
            String line = (String) pendingQueue.poll();
            if (line == null) {
                // With input exhausted and the queue empty, the collected list is returned.
                return ((Resources$a) lineSink).a;
            }
            ((Resources$a) lineSink).a.add(line);
        }
    }

    public static void setCornerRadius(View view, float radius) {
        Drawable background = view.getBackground();
        // Only ShadowDrawable backgrounds take a corner radius; other backgrounds are left
        // unchanged.
        if (background instanceof ShadowDrawable) {
            ((ShadowDrawable) background).setCornerRadius(radius);
        }
    }

    public static void updateShadow(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            updateElevationOffset(view, (ShadowDrawable) background);
        }
    }

    /**
     * Sums the elevation of every ancestor View and stores it as the drawable's elevation offset,
     * refreshing the shadow only when the sum changed; a missing or disabled elevation config
     * makes this a no-op.
     */
    public static void updateElevationOffset(View view, ShadowDrawable shadow) {
        ElevationConfig config = shadow.state.elevationConfig;
        if (config == null || !config.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float accumulatedElevation = 0.0f;
        while (parent instanceof View) {
            View parentView = (View) parent;
            WeakHashMap<View, ViewAnimator> viewAnimatorsMap = ViewCompat.viewAnimators;
            accumulatedElevation += ViewCompat.impl.getElevation(parentView);
            parent = parent.getParent();
        }
        ShadowDrawable.State state = shadow.state;
        if (state.elevationOffset != accumulatedElevation) {
            state.elevationOffset = accumulatedElevation;
            shadow.refreshShadow();
        }
    }

    /**
     * Returns the magnitude as big-endian bytes without the extra leading zero toByteArray adds
     * when the bit length is a multiple of 8. Example: 255 has bitLength 8 and toByteArray {0x00,
     * 0xFF}, so one byte is copied from offset 1, giving {0xFF}; 256 has bitLength 9 and is
     * returned as {0x01, 0x00}; zero gives an empty array.
     */
    public static byte[] toFixedBytes(BigInteger i) {
        int totalBitLength = ((i.bitLength() + 7) >> 3) << 3;
        byte[] byteArray = i.toByteArray();
        if ((i.bitLength() % 8 == 0) || (i.bitLength() / 8 + 1 != totalBitLength / 8)) {
            int copyLength = byteArray.length;
            int sourceOffset;
            if (i.bitLength() % 8 == 0) {
                copyLength--;
                sourceOffset = 1;
            } else {
                sourceOffset = 0;
            }
            byte[] outputBytes = new byte[totalBitLength / 8];
            System.arraycopy(byteArray, sourceOffset, outputBytes, outputBytes.length - copyLength, copyLength);
            return outputBytes;
        }
        return byteArray;
    }

    /**
     * Returns the same string when it holds no A to Z; otherwise copies it from the first
     * uppercase letter on, flipping bit 0x20 of each A to Z only, so "ABc" gives "abc" and
     * non-ASCII letters stay unchanged.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = str.toCharArray();
                while (i < length) {
                    char cc = chars[i];
                    if (cc >= 'A' && cc <= 'Z') {
                        chars[i] = (char) (cc ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    public static int hashInt(int input) {
        // Mixes the bits with a multiply, a 15-bit left rotation and a second multiply, all
        // wrapping on overflow.
        int result = -862048943 * input;
        return Integer.rotateLeft(result, 15) * 461845907;
    }

    /**
     * Two uppercase hex digits per byte: a zero high nibble gets a leading "0", so {0x0A, (byte)
     * 0xFF} gives "0AFF".
     */
    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            if ((b & 240) == 0) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b & 255));
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * keys and values are parallel arrays, and only the first min(length) pairs are searched; the
     * value of the first matching key is returned, a null lookup matches a null key, and no match
     * gives null.
     */
    public static String lookupValue(String[] keys, String lookup, String[] values) {
        int minLength = Math.min(keys.length, values.length);
        for (int i = 0; i < minLength; i++) {
            String s = keys[i];
            if (lookup == null && s == null) {
                return values[i];
            }
            if (lookup != null && lookup.equals(s)) {
                return values[i];
            }
        }
        return null;
    }

    public static boolean isNotContinuation(byte b) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range; every other
        // byte gives true.
        return b > -65;
    }

    /**
     * Two nulls count as equal; a null against a non-null is false.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    @Override
    public Object create() {
        // Each call returns a new empty deque.
        return new ArrayDeque<>();
    }

    @Override
    public Object supply() {
        List defaultFlags = FlagLists.defaults;
        // Returns the value of the flag set from the shared supplier.
        return ((FlagSet) FlagSuppliers.supplier.get()).value();
    }
}
