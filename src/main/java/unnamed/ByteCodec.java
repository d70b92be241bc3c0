/*
 * Stateless helpers. One group implements callback interfaces: mapping a status enum to an int,
 * storing or filtering user attributes, appending an integer message to an event builder,
 * returning a completed task, a fresh sorted map or the current flag values, and several no-op
 * cache and resolver methods. The static group covers Deflate compression and decompression,
 * exact-length reads, little-endian integer encoding and decoding, camera error-code mapping,
 * lazily created singletons, and bitmap rotation. None of the methods touch instance state, so any
 * instance can serve any interface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

import com.google.android.gms.internal.connectionservice.zzbq;
import com.google.android.gms.tasks.Task;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.filters.Filter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class ByteCodec implements StringResolver2, Converter3, Converter, MessageConverter, ValueSupplier, TokenTaskListener, BuilderMerger, ValueProvider, ValueMapper, Filter, ValueConsumer {
    /**
     * The class declares no fields, so these four instances behave identically and differ only by
     * identity.
     */
    public static final ByteCodec FIRST_INSTANCE = new ByteCodec();
    public static final ByteCodec SECOND_INSTANCE = new ByteCodec();
    public static final ByteCodec THIRD_INSTANCE = new ByteCodec();
    public static final ByteCodec FOURTH_INSTANCE = new ByteCodec();

    @Override
    public final Object mapStatusToInt(Object obj) {
        com.google.android.gms.internal.connectionservice.k request = (com.google.android.gms.internal.connectionservice.k) obj;
        // reading the field runs the holder's static initialization
        ProtoField unused = com.google.android.connecteddevice.calendarsync.android.b.l;
        // A null status would make the enum switch below throw NullPointerException.
        zzbq status = request.L();
        // CANCELED maps to 2, CONFIRMED to 1 and TENTATIVE to 0. Any other status yields null, so
        // the result is a boxed Integer or null.
        switch (status) {
            case CANCELED:
                return 2;
            case CONFIRMED:
                return 1;
            case TENTATIVE:
                return 0;
            default:
                return null;
        }
    }

    @Override
    public final void apply(Object obj) {
        Pair pair;
        String stringCompat;
        pair = (Pair) obj;
        // A null pair is ignored without logging.
        if (pair != null) {
            // This compares two char codes and is only a test for a null value; a null value is
            // logged and the attribute is skipped instead of being stored.
            if ((pair.second == null ? (char) 1 : (char) 2) == 1) {
                InstabugSDKLogger.e("IBG-Core", "Passed null value to UserAttribute key: " + ((Object) ((String) pair.first)) + ".Ignoring this attribute.");
                return;
            }
            String str = (String) pair.first;
            // The value is trimmed before being written to the user-attribute cache under the
            // pair's key.
            stringCompat = StringUtility.trimString((String) pair.second);
            UserAttributeCacheManager.insert(str, stringCompat);
        }
    }

    @Override
    public final Object appendValue(BuilderBase source, Object obj) {
        MessageBuilder eventBuilder = (EventBuilder) source;
        // A null obj fails at intValue with NullPointerException.
        Integer num = (Integer) obj;
        // reading the field runs the holder's static initialization
        ProtoField unused = ProtoFields.descriptor;
        MessageBuilder valueBuilder = com.google.android.gms.internal.connectionservice.j.z();
        int intValue = num.intValue();
        // Each builder is made mutable right before its instance is written, first the new value
        // message and then the event that receives the built value.
        valueBuilder.ensureMutable();
        com.google.android.gms.internal.connectionservice.j.C((com.google.android.gms.internal.connectionservice.j) valueBuilder.instance, intValue);
        eventBuilder.ensureMutable();
        com.google.android.gms.internal.connectionservice.i.K((com.google.android.gms.internal.connectionservice.i) eventBuilder.instance, (com.google.android.gms.internal.connectionservice.j) valueBuilder.build());
        return eventBuilder;
    }

    @Override
    public final Object filterValue(Object obj) {
        String str = (String) obj;
        // Keys whose cached type is 1 are filtered out by returning null; all other keys pass
        // through unchanged.
        return UserAttributeCacheManager.getType(str) == 1 ? null : str;
    }

    @Override
    public final Task toTask(Object obj) {
        // The input is ignored; the returned task has already completed with TRUE.
        return TaskUtils.completedTask(Boolean.TRUE);
    }

    @Override
    public final Object getCurrentValue() {
        // Each call hands out a new empty map, so callers never share one.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public final Object supply() {
        // reading the field runs the holder's static initialization
        List unused = FlagDefaults.values;
        return ((FlagValues) FlagStore.current.get()).value();
    }

    public static byte[] compress(byte[] data) throws IOException {
        // Level 1 is Deflater's fastest setting, trading compression ratio for speed.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block writes the final compressed block, so the
        // buffer is complete before toByteArray. A Deflater passed in from outside is not ended by
        // that close, which is why the finally block ends it to free its native memory.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static CameraUnavailableException toCameraUnavailableException(CameraAccessExceptionCompat exception) {
        // Camera access reasons 1 to 5 keep their value and 10001 becomes 6; any other reason,
        // such as 0 or 7, becomes 0.
        int reason = exception.getReason();
        int errorCode;
        switch (reason) {
            case 1:
                errorCode = 1;
                break;
            case 2:
                errorCode = 2;
                break;
            case 3:
                errorCode = 3;
                break;
            case 4:
                errorCode = 4;
                break;
            case 5:
                errorCode = 5;
                break;
            case 10001:
                errorCode = 6;
                break;
            default:
                errorCode = 0;
                break;
        }
        return new CameraUnavailableException(errorCode, exception);
    }

    public static SharedRegistry getSharedRegistry() {
        // Lazy creation with double-checked locking: the outer test skips the lock once the
        // instance exists, and the inner test stops two threads that both saw null from each
        // creating one. The same pattern repeats in the next three getters.
        if (SharedRegistry.instance == null) {
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = new SharedRegistry();
                }
            }
        }
        return SharedRegistry.instance;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static SharedStore getSharedStore() {
        if (SharedStore.instance == null) {
            synchronized (SharedStore.class) {
                if (SharedStore.instance == null) {
                    SharedStore.instance = new SharedStore();
                }
            }
        }
        return SharedStore.instance;
    }

    public static SharedCache getSharedCache() {
        if (SharedCache.instance == null) {
            synchronized (SharedCache.class) {
                if (SharedCache.instance == null) {
                    SharedCache.instance = new SharedCache();
                }
            }
        }
        return SharedCache.instance;
    }

    public static MainThreadHandler getMainThreadHandler() {
        if (MainHandlerHolder.instance == null) {
            synchronized (MainHandlerHolder.class) {
                if (MainHandlerHolder.instance == null) {
                    // The handler is bound to the main looper, so messages posted through it run
                    // on the UI thread whatever thread first calls this getter.
                    MainHandlerHolder.instance = new MainThreadHandler(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return MainHandlerHolder.instance;
    }

    /**
     * Inflates exactly compressedSize bytes from the stream into a new array of uncompressedSize
     * bytes. Premature end of stream, malformed data, a byte count that does not match, or an
     * inflater that has not reached the end of the Deflate stream each raise
     * IllegalStateException.
     */
    public static byte[] decompress(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int outputOffset = 0;
            // The loop stops when the Deflate stream ends, when a preset dictionary would be
            // needed, or when all compressedSize bytes have been fed in.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                // Up to 2048 bytes are read, never more than remains of compressedSize, so bytes
                // after the entry stay unread.
                int read = fileInputStream.read(buffer, 0, Math.min(buffer.length, compressedSize - totalBytesRead));
                if (read >= 0) {
                    inflater.setInput(buffer, 0, read);
                    try {
                        // Output is written at the current offset and capped at the space left, so
                        // data longer than uncompressedSize cannot overflow the array; the
                        // inflater then stays unfinished and the method throws below.
                        outputOffset += inflater.inflate(result, outputOffset, uncompressedSize - outputOffset);
                        totalBytesRead += read;
                    } catch (DataFormatException e) {
                        String message = e.getMessage();
                        throw new IllegalStateException(message);
                    }
                } else {
                    throw new IllegalStateException(("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize) + " bytes");
                }
            }
            // This catches a stream that finished before compressedSize bytes were consumed. For
            // example, with compressedSize 5000 the reads are 2048, 2048 and 904; ending after the
            // first two leaves 4096 and fails here.
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException(("Didn't read enough bytes during decompression. expected=" + compressedSize) + " actual=" + totalBytesRead);
            }
            if (inflater.finished()) {
                return result;
            }
            throw new IllegalStateException("Inflater did not finish");
        } finally {
            // The finally block ends the inflater on every path, including the exception paths.
            inflater.end();
        }
    }

    public static Bitmap rotateAndMirror(Bitmap bitmap, int rotation, int mirror) {
        Matrix matrix = new Matrix();
        // Rotation code 1 becomes 90 degrees, 2 becomes 180 and 3 becomes 270; any other code
        // gives no rotation.
        matrix.postRotate(rotation != 1 ? rotation != 2 ? rotation != 3 ? 0 : 270 : 180 : 90);
        if (mirror != 0) {
            // The horizontal flip is post-applied, so it happens after the rotation. Both branches
            // build a filtered copy of the full bitmap.
            matrix.postScale(-1.0F, 1.0F);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public final String resolve(String first, String second) {
        // This and the next three overrides do nothing: the resolver and file lookup return null,
        // and store and clear are empty.
        return null;
    }

    @Override
    public final File getFile(CacheKey key) {
        return null;
    }

    @Override
    public final void store(CacheKey key, KeyedValue2 value) {
    }

    @Override
    public final void clear() {
    }

    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        // read may return fewer bytes than asked, so the loop repeats until length bytes are
        // filled; end of stream before that throws IllegalStateException. A length of 0 returns an
        // empty array without reading.
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = inputStream.read(buffer, offset, length - offset);
            if (read >= 0) {
                offset += read;
            } else {
                throw new IllegalStateException(StringConcat.concat("Not enough bytes to read: ", length));
            }
        }
        return buffer;
    }

    public static long readLittleEndianLong(InputStream inputStream, int length) throws IOException {
        byte[] bytes = readFully(inputStream, length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Byte i goes to bit position i*8, and masking with 255 stops a negative byte from
            // sign-extending. For example, bytes {0x34, 0x12} give 0x1234, which is 4660.
            value += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return value;
    }

    public static void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int length, long value) throws IOException {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // The lowest length bytes of value are written least significant first, and higher
            // bits are dropped. For example, 4660 with length 2 gives {0x34, 0x12}.
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        byteArrayOutputStream.write(bytes);
    }

    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        // Writes two bytes; bits of value above the low 16 are discarded.
        writeLittleEndian(byteArrayOutputStream, 2, value);
    }
}
