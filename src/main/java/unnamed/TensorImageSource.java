/*
 * Supplies one image as a Bitmap or as a tensor buffer of a requested data type.
 */
package unnamed;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;

public interface TensorImageSource {
    ImageTensorBuffer createTensorBuffer(DataType dataType);

    Bitmap getBitmap();
}
