package unnamed

import org.tensorflow.lite.support.common.TensorOperator
import org.tensorflow.lite.support.common.ops.NormalizeOp

/**
 * The scan camera's last image step before detection (CameraFragment.makeImageProcessor): tflite-support's
 * normalisation with mean 0 and deviation 1, the identity that a quantized model's input takes (the no-argument
 * form of the library copy NormalizeProcessor).
 */
class qt7 : TensorOperator by NormalizeOp(0f, 1f)
