/*
 * Creates an ImageWriter for a surface with a given maximum image count and pixel format. API
 * level 29 and above use a direct implementation; older levels call a stored newInstance method
 * through reflection.
 */
package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

/**
 * Compatibility class for {@link ImageWriter}.
 */
public final class ImageWriterCompat {

  public static ImageWriter newImageWriter(Surface surface, int maxImages, int imageFormat) {
    if (Build.VERSION.SDK_INT >= 29) {
      return ImageWriterApi29Impl.newInstance(surface, maxImages, imageFormat);
    }
    try {
      // The reflective newInstance method is static, so the receiver is null and the three
      // arguments go in the same order as the API 29 call.
      Object imageWriter =
          ImageWriterReflection.newInstanceMethod.invoke(null, surface, maxImages, imageFormat);
      // A null result from the reflective call fails here with a NullPointerException instead of
      // returning null.
      Objects.requireNonNull(imageWriter);
      return (ImageWriter) imageWriter;
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Checked reflection failures are wrapped in an unchecked exception that keeps the original
      // cause.
      throw new RuntimeException(
          "Unable to invoke newInstance(Surface, int, int) via reflection.", e);
    }
  }
}
