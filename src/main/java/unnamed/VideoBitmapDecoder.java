/*
 * Glide-style decoder that extracts one video frame as a Bitmap from an asset descriptor, a
 * ByteBuffer or a parcel descriptor. A DataSourceSetter loads the source into a
 * MediaMetadataRetriever, and b reads the frame, option and downsample strategy from the load
 * options. getFrame then tries a scaled frame and falls back to a full-size frame, and the result
 * is wrapped with the bitmap pool. The two option keys write their values into cache-key digests.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VideoBitmapDecoder<T> implements nd9<T, Bitmap> {
    /**
     * The default frame option is 2. The digest writer skips a null value completely, writing
     * neither the key bytes nor the value.
     */
    public static final w38<Integer> FRAME_OPTION = new w38<>("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption", 2, new w38.b() {
        public final ByteBuffer buffer = ByteBuffer.allocate(4);

        @Override
        public final void a(byte[] bArr, Object obj, MessageDigest messageDigest) {
            Integer num = (Integer) obj;
            if (num != null) {
                messageDigest.update(bArr);
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    messageDigest.update(this.buffer.putInt(num.intValue()).array());
                }
            }
        }
    });
    /**
     * The default target frame is -1. Unlike FRAME_OPTION, this writer does not check for null
     * before unboxing.
     */
    public static final w38<Long> TARGET_FRAME = new w38<>("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L, new w38.b() {
        public final ByteBuffer buffer = ByteBuffer.allocate(8);

        @Override
        public final void a(byte[] bArr, Object obj, MessageDigest messageDigest) {
            Long l = (Long) obj;
            messageDigest.update(bArr);
            synchronized (this.buffer) {
                ((Buffer) this.buffer).position(0);
                messageDigest.update(this.buffer.putLong(l.longValue()).array());
            }
        }
    });
    public static final Sentinel DEFAULT_SENTINEL = new Sentinel();
    public final u10 bitmapPool;
    public final DataSourceSetter<T> dataSourceSetter;
    public final Sentinel sentinel;

    public static final class AssetFileDescriptorSetter implements DataSourceSetter<AssetFileDescriptor> {
        @Override
        public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, AssetFileDescriptor assetFileDescriptor) {
            AssetFileDescriptor assetFileDescriptor2 = assetFileDescriptor;
            // Offset and length limit reading to the asset's own slice of the underlying file.
            mediaMetadataRetriever.setDataSource(assetFileDescriptor2.getFileDescriptor(), assetFileDescriptor2.getStartOffset(), assetFileDescriptor2.getLength());
        }
    }

    public static final class ByteBufferSetter implements DataSourceSetter<ByteBuffer> {
        @Override
        public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, ByteBuffer byteBuffer) {
            mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(byteBuffer));
        }
    }

    public interface DataSourceSetter<T> {
        void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, T t);
    }

    public static final class ParcelFileDescriptorSetter implements DataSourceSetter<ParcelFileDescriptor> {
        @Override
        public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, ParcelFileDescriptor parcelFileDescriptor) {
            mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
        }
    }

    public static final class Sentinel {
    }

    public VideoBitmapDecoder(u10 bitmapPool2, DataSourceSetter<T> dataSourceSetter2) {
        this.bitmapPool = bitmapPool2;
        this.dataSourceSetter = dataSourceSetter2;
        this.sentinel = DEFAULT_SENTINEL;
    }

    /**
     * The decoder claims every source, regardless of the options.
     */
    @Override
    public final boolean a(T obj, LoadOptions loadOptions) {
        return true;
    }

    @Override
    public final ReusableResource<Bitmap> b(T obj, int i, int i2, LoadOptions loadOptions) throws IOException {
        long longValue = loadOptions.c(TARGET_FRAME).longValue();
        // Only non-negative frames or exactly -1 are accepted; for example -2 reaches the
        // IllegalArgumentException below.
        if (longValue >= 0 || longValue == -1) {
            Integer num = loadOptions.c(FRAME_OPTION);
            // A missing frame option falls back to 2, the same as the key's default.
            if (num == null) {
                num = 2;
            }
            DownsampleStrategy downsampleStrategy = loadOptions.c(DownsampleStrategy.f);
            if (downsampleStrategy == null) {
                downsampleStrategy = DownsampleStrategy.e;
            }
            this.sentinel.getClass();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                this.dataSourceSetter.setDataSource(mediaMetadataRetriever, obj);
                bitmap = getFrame(mediaMetadataRetriever, longValue, num.intValue(), i, i2, downsampleStrategy);
            } catch (RuntimeException e) {
                // Runtime failures from the retriever are rethrown as IOException, so callers see
                // a single checked failure type.
                throw new IOException(e);
            } finally {
                // The finally block releases the retriever on success and on failure.
                mediaMetadataRetriever.release();
            }
            return w10.d(bitmap, this.bitmapPool);
        }
        throw new IllegalArgumentException(LayoutInflaterUtils.e("Requested frame must be non-negative, or DEFAULT_FRAME, given: ", longValue));
    }

    public static Bitmap getFrame(MediaMetadataRetriever mediaMetadataRetriever, long j, int i, int i2, int i3, DownsampleStrategy downsampleStrategy) {
        Bitmap bitmap;
        // Scaling is skipped when either target size is Integer.MIN_VALUE or the strategy is
        // DownsampleStrategy.d.
        if (i2 == Integer.MIN_VALUE || i3 == Integer.MIN_VALUE || downsampleStrategy == DownsampleStrategy.d) {
            bitmap = null;
        } else {
            try {
                int parseInt = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
                int parseInt2 = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
                int parseInt3 = Integer.parseInt(mediaMetadataRetriever.extractMetadata(24));
                // When the third metadata value is 90 or 270, the first two are swapped. Example:
                // 1920, 1080 and 90 become 1080 and 1920 before the factor is computed.
                if (parseInt3 == 90 || parseInt3 == 270) {
                    int i4 = parseInt;
                    parseInt = parseInt2;
                    parseInt2 = i4;
                }
                float b = downsampleStrategy.b(parseInt, parseInt2, i2, i3);
                // Both sizes are multiplied by the factor from b and rounded; a factor of 0.5 on
                // 1080 x 1920 requests 540 x 960.
                bitmap = mediaMetadataRetriever.getScaledFrameAtTime(j, i, Math.round(parseInt * b), Math.round(b * parseInt2));
            } catch (Throwable unused) {
                bitmap = null;
            }
        }
        // A null scaled result also falls back to the full-size frame at the same time and option.
        return bitmap == null ? mediaMetadataRetriever.getFrameAtTime(j, i) : bitmap;
    }
}
