/*
 * Stores tensor data as 32-bit floats in the parent's byte buffer and converts values on the way
 * in and out. Each read rewinds the buffer and copies flatSize floats out; the int view casts each
 * of them. Each load checks that the source length equals the shape's flat size, sets the shape,
 * rewinds, then writes floats from the start.
 */
package unnamed;

import java.nio.Buffer;

import org.tensorflow.lite.DataType;

public final class FloatTensorBuffer extends TensorBuffer {
   public static final DataType DATA_TYPE;

   public FloatTensorBuffer(int[] shape) {
      super(shape);
   }

   public FloatTensorBuffer() {
   }

   public final DataType getDataType() {
      return DATA_TYPE;
   }

   public final float[] getFloatArray() {
      ((Buffer)this.buffer).rewind();
      float[] values = new float[this.flatSize];
      // asFloatBuffer views the buffer from its current position, which the rewind has reset to 0,
      // so exactly flatSize floats are read from the start.
      this.buffer.asFloatBuffer().get(values);
      return values;
   }

   public final int[] getIntArray() {
      ((Buffer)this.buffer).rewind();
      float[] values = new float[this.flatSize];
      this.buffer.asFloatBuffer().get(values);
      int[] result = new int[this.flatSize];
      int size = this.flatSize;

      for(int i = 0; i < size; ++i) {
         // The cast truncates toward zero: 2.7f becomes 2 and -2.7f becomes -2.
         result[i] = (int)values[i];
      }

      return result;
   }

   public final int getBytesPerElement() {
      return DATA_TYPE.f();
   }

   public final void loadFloatArray(int[] shape, float[] src) {
      if (src == null) {
         throw new NullPointerException("The array to be loaded cannot be null.");
      } else {
         String message = "The size of the array to be loaded does not match the specified shape.";
         boolean sizeMatches;
         // Example: shape {2, 3} has a flat size of 6, so a 6-element array passes and a 5-element
         // array fails the check before setShape runs.
         if (src.length == computeFlatSize(shape)) {
            sizeMatches = true;
         } else {
            sizeMatches = false;
         }

         StaticHelpers.checkArgument(message, sizeMatches);
         this.setShape(shape);
         ((Buffer)this.buffer).rewind();
         this.buffer.asFloatBuffer().put(src);
      }
   }

   /**
    * The argument order here is (src, shape), the reverse of loadFloatArray.
    */
   public final void loadIntArray(int[] src, int[] shape) {
      if (src == null) {
         throw new NullPointerException("The array to be loaded cannot be null.");
      } else {
         String message = "The size of the array to be loaded does not match the specified shape.";
         boolean sizeMatches;
         if (src.length == computeFlatSize(shape)) {
            sizeMatches = true;
         } else {
            sizeMatches = false;
         }

         StaticHelpers.checkArgument(message, sizeMatches);
         this.setShape(shape);
         ((Buffer)this.buffer).rewind();
         float[] values = new float[src.length];
         int length = src.length;
         int target = 0;

         for(int i = 0; i < length; ++i) {
            // Each int is widened to float, so magnitudes above 2^24 can lose precision; for
            // example, 16777217 is stored as 16777216.
            values[target] = (float)src[i];
            ++target;
         }

         this.buffer.asFloatBuffer().put(values);
      }
   }

   static {
      DataType floatType = DataType.FLOAT32;
      DATA_TYPE = floatType;
   }
}
