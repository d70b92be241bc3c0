package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

/**
 * The binding of fragment_contract_details (ContractDetailsFragment; built by ContractDetailBinding):
 * the contract image t, the teaser description u, the teaser title v and the toolbar w, in the order
 * of their ids.
 */
public abstract class FragmentContractDetailsBinding extends BaseDataBinding {
    public final AppCompatImageView t;
    public final TextView u;
    public final TextView v;
    public final Toolbar w;

    public FragmentContractDetailsBinding(Object bindingComponent, View root, AppCompatImageView t, TextView u,
            TextView v, Toolbar w) {
        super(root, 0, bindingComponent);
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override
    public void c() {
        clearDirtyFlags();
    }

    /** executeBindings under the name the binding writes. */
    public abstract void clearDirtyFlags();

    @Override
    public boolean s(int variableId, Object value) {
        return setVariableValue(variableId, value);
    }

    /** setVariable under the name the binding writes. */
    public abstract boolean setVariableValue(int variableId, Object value);
}
