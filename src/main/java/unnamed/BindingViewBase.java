package unnamed;

import android.view.View;

/**
 * Adds nothing; passes root view, field count and binding component to BaseDataBinding.
 */
public abstract class BindingViewBase extends BaseDataBinding {
  public BindingViewBase(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
