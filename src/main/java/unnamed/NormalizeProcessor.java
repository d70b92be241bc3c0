/*
 * Tensor operation that normalizes float values per channel by subtracting a mean and dividing by
 * a standard deviation. It returns a new float32 tensor with the input's shape.
 */
package unnamed;

import org.tensorflow.lite.DataType;

public final class NormalizeProcessor implements TensorOp {
   public final boolean isIdentity;
   public final float[] means;
   public final float[] stddevs;
   public final int numChannels;

   /**
    * Builds the identity case: one channel with mean 0 and stddev 1, so apply returns its input
    * unchanged.
    */
   public NormalizeProcessor() {
      Float.isInfinite(1.0F);
      this.isIdentity = true;
      this.means = new float[]{0.0F};
      this.stddevs = new float[]{1.0F};
      this.numChannels = 1;
   }

   @Override
   public final TensorData apply(TensorData input) {
      if (this.isIdentity) {
         return input;
      }
      int[] shape = input.getShape();
      int numChannels = this.numChannels;
      // A single mean and stddev fits any shape. Otherwise the size of the last axis must equal
      // the channel count.
      StaticHelpers.checkArgument("Number of means (stddevs) is not same with number of channels (size of last axis).", numChannels == 1 || shape.length != 0 && shape[shape.length - 1] == numChannels);
      float[] values = input.getFloatArray();
      int channel = 0;

      // means and stddevs are applied per channel, cycling along the last axis
      for (int i = 0; i < values.length; i++) {
         // For example, with two channels, means {1, 2} and stddevs {2, 4}, the values {3, 6}
         // become {1, 1}.
         values[i] = (values[i] - this.means[channel]) / this.stddevs[channel];
         channel = (channel + 1) % numChannels;
      }

      TensorData output;
      // A dynamic input yields a dynamic output; otherwise the output is fixed to the input's
      // shape.
      if (input.isDynamic) {
         output = TensorData.createDynamic(DataType.FLOAT32);
      } else {
         output = TensorData.createFixedSize(shape, DataType.FLOAT32);
      }

      output.loadArray(shape, values);
      return output;
   }
}
