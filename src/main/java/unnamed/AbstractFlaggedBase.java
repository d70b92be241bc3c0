/*
 * Abstract base that passes null to its parent constructor and exposes a zero default flags
 * constant.
 */
package unnamed;

public abstract class AbstractFlaggedBase extends AbstractBase implements CircleDelegate {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   protected AbstractFlaggedBase() {
      super(null);
   }
}
