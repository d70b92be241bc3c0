package unnamed;

import android.view.View;

/**
 * Adds nothing; passes root view, field count and binding component to hvb.
 */
public abstract class BindingViewBase extends hvb {
  public BindingViewBase(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
