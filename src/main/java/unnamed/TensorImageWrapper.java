/*
 * Wraps an image buffer with its color space type for TensorFlow Lite input. createTensorBuffer
 * returns the buffer itself when it already has the requested data type and a converted buffer
 * otherwise. clone wraps the result of converting to the buffer's own data type, keeping the same
 * color space.
 */
package unnamed;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.image.ColorSpaceType;

public final class TensorImageWrapper implements TensorImageSource {
   public final ImageBuffer tensorImage;
   public final ColorSpaceType colorSpace;

   public TensorImageWrapper(final ImageBuffer tensorImage, final ColorSpaceType colorType) {
      // Called on the buffer's color space info before any field is set, so an exception here
      // stops construction.
      colorType.d(tensorImage.getColorSpaceInfo());
      this.tensorImage = tensorImage;
      this.colorSpace = colorType;
   }

   @Override
   public final ImageBuffer createTensorBuffer(final DataType type) {
      ImageBuffer image = this.tensorImage;
      // The data types are compared by reference, which works because DataType is an enum.
      return image.getDataType() != type ? ImageBuffer.convert(image, type) : image;
   }

   @Override
   public final Bitmap getBitmap() {
      ImageBuffer image = this.tensorImage;
      image.getDataType();
      DataType floatType = DataType.FLOAT32;
      return this.colorSpace.e(image);
   }

   @Override
   public final Object clone() {
      ImageBuffer image = this.tensorImage;
      ImageBuffer copy = ImageBuffer.convert(image, image.getDataType());
      return new TensorImageWrapper(copy, this.colorSpace);
   }
}
