/*
 * Maps float inputs to int outputs along a piecewise-linear curve defined by breakpoints, each
 * paired with one output. remap looks up each intensity and returns a new interpolator that pairs
 * the inputs with their mapped outputs.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseInterpolator {
   /**
    * Must be sorted ascending for the binary search, and must be as long as outputs.
    */
   public final float[] breakpoints;
   public final int[] outputs;

   public PiecewiseInterpolator(int[] outputs, float[] breakpoints) {
      this.breakpoints = breakpoints;
      this.outputs = outputs;
   }

   public final PiecewiseInterpolator remap(float[] intensity) {
      int[] mapped = new int[intensity.length];

      for(int i = 0; i < intensity.length; ++i) {
         float value = intensity[i];
         float[] breakpoints = this.breakpoints;
         int index = Arrays.binarySearch(breakpoints, value);
         int[] outputs = this.outputs;
         if (index >= 0) {
            index = outputs[index];
         } else {
            // Insertion point of a value that is not itself a breakpoint
            index = ~index;
            // A value below the first breakpoint clamps to the first output; a value past the last
            // breakpoint clamps to the last output.
            if (index == 0) {
               index = outputs[0];
            } else if (index >= outputs.length) {
               index = outputs[outputs.length - 1];
            } else {
               // Example: with breakpoints 0 and 1 and outputs 0 and 100, a value of 0.25 gives
               // the fraction 0.25, which Preconditions.blend applies between 0 and 100.
               int lower = index - 1;
               index = Preconditions.blend((value - breakpoints[lower]) / (breakpoints[index] - breakpoints[lower]), outputs[lower], outputs[index]);
            }
         }

         mapped[i] = index;
      }

      // The result uses intensity as its breakpoints, so it can only be searched in turn if
      // intensity is sorted.
      return new PiecewiseInterpolator(mapped, intensity);
   }
}
