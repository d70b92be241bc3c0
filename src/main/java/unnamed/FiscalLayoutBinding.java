package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.widget.searchdropdownmenu.SearchExposedDropDownMenu;
import com.pelderio.zepass.ui.models.ProvinceCodeUiModel;

/**
 * Data binding of layout fiscal_layout, a merge of two roots (tagged "layout/fiscal_layout_0") that
 * FiscalLayout inflates into itself: the province drop-down and the fiscal id field. It has no
 * variables, so it binds nothing.
 */
public final class FiscalLayoutBinding extends ViewDataBinding {

    public final SearchExposedDropDownMenu<ProvinceCodeUiModel> inputLayoutProvinceCode;
    public final TextInputLayout inputLayoutFiscalId;
    public final TextInputEditText inputFiscalId;

    /** The module mapper's constructor: the views are looked up among the layout's roots. */
    @SuppressWarnings("unchecked")
    public FiscalLayoutBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        inputLayoutProvinceCode = (SearchExposedDropDownMenu<ProvinceCodeUiModel>) find(roots, R.id.input_layout_province_code);
        inputLayoutFiscalId = (TextInputLayout) find(roots, R.id.input_layout_fiscal_id);
        inputFiscalId = (TextInputEditText) find(roots, R.id.input_fiscal_id);
        for (View root : roots) {
            root.setTag(null);
        }
    }

    private static View find(View[] roots, int id) {
        for (View root : roots) {
            View view = root.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + roots[0].getResources().getResourceName(id));
    }

    /** Inflates the merge into parent (it has no root of its own) and binds the views it added. */
    @NonNull
    public static FiscalLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        int before = parent.getChildCount();
        inflater.inflate(R.layout.fiscal_layout, parent, true);
        View[] roots = new View[parent.getChildCount() - before];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return new FiscalLayoutBinding(null, roots);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: FiscalLayout fills the fields itself.
    }
}
