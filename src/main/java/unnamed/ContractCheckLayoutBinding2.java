/*
 * Abstract data binding base that keeps the button and ContractCheckLayout child views of a bound
 * root, passing the root and binding component up to BaseDataBinding.
 */
package unnamed;

import android.view.View;

import com.pelderio.bradeza.pairing.accesspairing.generic.view.ContractCheckLayout;
import com.pelderio.myrui.buttons.OneButton;

public abstract class ContractCheckLayoutBinding2 extends BaseDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final OneButton button;

    public final ContractCheckLayout checkLayout;

    public ContractCheckLayoutBinding2(
            Object bindingComponent,
            View root,
            OneButton button,
            ContractCheckLayout checkLayout) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.checkLayout = checkLayout;
    }

}
