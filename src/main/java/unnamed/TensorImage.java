/*
 * Holder for a TensorFlow Lite image whose data type is fixed at construction: UINT8 by default,
 * FLOAT32 also allowed, any other type rejected by checkArgument.
 */
package unnamed;

import org.tensorflow.lite.DataType;

public final class TensorImage {
    public final DataType dataType;
    public TensorImageSource processor;

    public TensorImage() {
        this(DataType.UINT8);
    }

    public TensorImage(DataType dataType) {
        this.processor = null;
        StaticHelpers.checkArgument("Illegal data type for TensorImage: Only FLOAT32 and UINT8 are accepted", dataType == DataType.UINT8 || dataType == DataType.FLOAT32);
        this.dataType = dataType;
    }
}
