package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/** Binding of fragment_place_autocomplete_custom (the common features mapper builds it; CustomPlaceAutocompleteFragment finds its views itself). */
public final class FragmentPlaceAutocompleteCustomBinding extends BaseDataBinding {

    public FragmentPlaceAutocompleteCustomBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
