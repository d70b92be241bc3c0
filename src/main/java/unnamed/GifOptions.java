/*
 * Declares two GIF decoding option keys, each pairing a default with a unique string name: the
 * default decode format, and animation left enabled.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final w38<DecodeFormat> DECODE_FORMAT = w38.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final w38<Boolean> DISABLE_ANIMATION = w38.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
