/*
 * Concrete end-icon delegate that only passes its layout to BaseEndIconDelegate.
 */
package unnamed;

public final class TextInputEndIconDelegate extends BaseEndIconDelegate {
   public TextInputEndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
      super(endLayout);
   }
}
