/*
 * Animatable value whose animation is an IntegerKeyframeAnimation built over the inherited
 * keyframes, cast to a raw List.
 */
package unnamed;

import java.util.List;

public final class IntegerListPair extends AnimatableValueBase {
   @Override
   public final KeyframeAnimation<Integer, Integer> createAnimation() {
      return new IntegerKeyframeAnimation((List) this.keyframes);
   }

   public IntegerListPair(Object value, int kind) {
      super(value, kind);
   }
}
