/*
 * Image operator that rotates the bitmap inside a TensorImage by -90 degrees per quarter turn and
 * installs the rotated bitmap as the image's source. The turn count is reduced modulo 4 once, at
 * construction. apply changes the given image in place and returns that same object, so callers
 * can chain operators on one image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class ImageRotator implements ImageOperator {
   public final int quarterTurns;

   public ImageRotator(int quarterTurns) {
      // Java's % keeps the sign, so 5 becomes 1 and 4 becomes 0, but -1 stays -1 and gives a +90
      // degree rotation.
      this.quarterTurns = quarterTurns % 4;
   }

   @Override
   public final Object apply(Object input) {
      TensorImage image = (TensorImage)input;
      TensorImageSource source = image.processor;
      // A null processor means nothing was loaded and ends in the exception below.
      if (source != null) {
         Bitmap bitmap = source.getBitmap();
         int turns = this.quarterTurns;
         // Zero turns, including any multiple of 4, keeps the current source untouched.
         if (turns != 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postTranslate((float)width * 0.5F, (float)height * 0.5F);
            matrix.postRotate((float)(turns * -90));
            // An odd count swaps the dimensions: a 400x300 bitmap with one turn gives newWidth 300
            // and newHeight 400, while two turns keep 400x300.
            int parity = turns % 2;
            float newWidth;
            if (parity == 0) {
               newWidth = (float)width;
            } else {
               newWidth = (float)height;
            }

            float newHeight;
            if (parity == 0) {
               newHeight = (float)height;
            } else {
               newHeight = (float)width;
            }

            matrix.postTranslate(newWidth * 0.5F, newHeight * 0.5F);
            // The whole source is drawn through the matrix with filtering off, which suits exact
            // quarter-turn rotations.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
            image.processor = new BitmapSource(rotated);
         }

         return image;
      } else {
         throw new IllegalStateException("No image has been loaded yet.");
      }
   }
}
