/*
 * Data-binding base that adds an enabled flag with an abstract setter and passes all three
 * constructor arguments to BaseDataBinding.
 */
package unnamed;

import android.view.View;

public abstract class BooleanBindingBase extends BaseDataBinding {
    public boolean enabled;

    public abstract void setEnabled(boolean enabled);

    public BooleanBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
