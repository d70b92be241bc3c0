/*
 * Fetches an image with an HTTP GET as a Volley request, turns the response bytes into a Bitmap
 * while parsing, and passes that Bitmap to a listener on delivery. parseNetworkResponse holds a
 * class-wide lock and calls decodeResponse. decodeResponse either decodes the image at full size
 * or, when a maximum width or height is set, reads the bounds first, picks target dimensions with
 * computeTargetDimension, subsamples by a power of two and scales away the rest. cancel and
 * deliverResponse share the per-instance lock, so a request cancelled before delivery reads back a
 * null listener and skips the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

public final class BitmapRequest extends Request
{

    /**
     * Shared by every instance in parseNetworkResponse, so parallel parse threads decode one image
     * at a time, which limits peak bitmap memory.
     */
    public static final Object LOCK = new Object();
    public final Bitmap.Config config;
    public final int maxHeight;
    public final int maxWidth;
    public final Object lock;
    public Response.Listener<Bitmap> responseListener;
    public final ImageView.ScaleType scaleType;

    public BitmapRequest(String s, BitmapResponseListener b1, ImageView.ScaleType scaletype, Bitmap.Config config1, StringBuilderHelper stringbuilderhelper)
    {
        super(0, s, stringbuilderhelper);
        lock = new Object();
        setRetryPolicy(new ExponentialBackoffPolicy(2.0F, 1000, 2));
        responseListener = b1;
        config = config1;
        // Both bounds are fixed at zero here, so decodeResponse always takes its full-size branch
        // for requests built by this constructor.
        maxWidth = 0;
        maxHeight = 0;
        scaleType = scaletype;
    }

    /**
     * Returns one side of the target size. j and k are the requested sizes along this axis and the
     * other axis, and l and i1 are the actual sizes along them; callers swap the pairs to get the
     * other side. A zero request on both axes keeps the actual size. FIT_XY takes each requested
     * side, or the actual side when the request is zero. Example: a 100x0 request of a 400x200
     * image gives width 100, and with the pairs swapped, height 200*(100/400)=50.
     */
    public static int computeTargetDimension(int j, int k, int l, int i1, ImageView.ScaleType scaletype)
    {
        if (j != 0 || k != 0)
        {
            if (scaletype == ImageView.ScaleType.FIT_XY)
            {
                if (j == 0)
                {
                    return l;
                } else
                {
                    return j;
                }
            }
            if (j == 0)
            {
                return (int)((double)l * ((double)k / (double)i1));
            }
            if (k == 0)
            {
                return j;
            }
            // d is the ratio of the other side to this side. CENTER_CROP grows this side until the
            // box is covered, and other types shrink it until the image fits. Example: a 100x100
            // request of a 400x200 image yields 200x100 under CENTER_CROP and 100x50 otherwise.
            double d = (double)i1 / (double)l;
            if (scaletype == ImageView.ScaleType.CENTER_CROP)
            {
                if ((double)j * d < (double)k)
                {
                    return (int)((double)k / d);
                }
            } else
            if ((double)j * d > (double)k)
            {
                return (int)((double)k / d);
            }
        } else
        {
            return l;
        }
        return j;
    }

    public final Response<Bitmap> decodeResponse(HttpResponse httpresponse)
    {
        byte abyte0[] = httpresponse.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int k = maxHeight;
        int j = maxWidth;
        Bitmap bitmap;
        if (j == 0 && k == 0)
        {
            options.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(abyte0, 0, abyte0.length, options);
        } else
        {
            // This first pass only fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(abyte0, 0, abyte0.length, options);
            int i1 = options.outWidth;
            int j1 = options.outHeight;
            ImageView.ScaleType scaletype = scaleType;
            int j2 = computeTargetDimension(j, k, i1, j1, scaletype);
            int k2 = computeTargetDimension(k, j, j1, i1, scaletype);
            options.inJustDecodeBounds = false;
            // d1 is the smaller of the two downscale ratios, so subsampling never undershoots
            // either target side. In the CENTER_CROP example, 400/200 and 200/100 both give 2.
            double d1 = Math.min((double)i1 / (double)j2, (double)j1 / (double)k2);
            float f = 1.0F;
            // Largest power of two that does not exceed the downscale ratio
            do
            {
                if (!(2.0F * f <= d1))
                {
                    break;
                }
                f *= 2.0F;
            } while (true);
            // For d1 = 2 the loop stops at f = 2, so the decoder keeps every second pixel in each
            // direction.
            options.inSampleSize = (int)f;
            bitmap = BitmapFactory.decodeByteArray(abyte0, 0, abyte0.length, options);
            // Subsampling only reaches powers of two, so any remaining excess is removed by an
            // exact scale to the target. The larger intermediate bitmap is recycled at once to
            // free its memory.
            if (bitmap != null && (bitmap.getWidth() > j2 || bitmap.getHeight() > k2))
            {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, j2, k2, true);
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // A null from the decoder means the bytes could not be decoded; this becomes a ParseError
        // response.
        if (bitmap == null)
        {
            return new Response<Bitmap>(new ParseError(httpresponse));
        }
        // Cache metadata comes from CacheEntryBuilder for the same response and travels with the
        // bitmap.
        Cache.Entry entry = CacheEntryBuilder.fromResponse(httpresponse);
        return new Response<Bitmap>(bitmap, entry);
    }

    @Override
    public final void cancel()
    {
        super.cancel();
        synchronized (lock)
        {
            responseListener = null;
        }
    }

    @Override
    public final void deliverResponse(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        Response.Listener<Bitmap> b1;
        // Only the read is locked; the callback runs outside the lock, so listener code cannot
        // hold up cancel.
        synchronized (lock)
        {
            b1 = responseListener;
        }
        if (b1 != null)
        {
            b1.onResponse(bitmap);
        }
    }

    @Override
    public final Request.Priority getPriority()
    {
        // LOW priority lets the queue serve other requests ahead of this one.
        return Request.Priority.LOW;
    }

    @Override
    public final Response<Bitmap> parseNetworkResponse(HttpResponse httpresponse)
    {
        Response<Bitmap> d;
        synchronized (LOCK)
        {
            try
            {
                d = decodeResponse(httpresponse);
            }
            catch (OutOfMemoryError outofmemoryerror)
            {
                VolleyLog.a("Caught OOM for %d byte image, url=%s", new Object[] {
                    Integer.valueOf(httpresponse.data.length), getUrl()
                });
                // Running out of memory becomes a ParseError response instead of propagating the
                // error.
                return new Response<Bitmap>(new ParseError(outofmemoryerror));
            }
        }
        return d;
    }
}
