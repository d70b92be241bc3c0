/*
 * Binds the geolocation privacy dialog: the button, the icon and three texts are found by id and
 * handed to the superclass that holds them. The layout has no variables, so the binding overrides
 * have nothing to do: setVariable accepts nothing, no field change is watched, hasPendingBindings
 * is always false and executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_geoloc_privacy_dialog (root tagged
 * "layout/fragment_geoloc_privacy_dialog_0"), the one-button dialog GeolocPrivacyDialogFragment
 * fills in: no variables, only the views found by id.
 */
public final class FragmentGeolocPrivacyDialogBinding extends OneButtonViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
    }

    public FragmentGeolocPrivacyDialogBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: 0 for the root and 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentGeolocPrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (OneButton) views[1], (ImageView) views[2], (TextView) views[3],
            (TextView) views[4], (TextView) views[5]);
        ((View) views[0]).setTag(null);
        // Slot 0 of the mapped views is the root; its tag has just been cleared, and this binding
        // is stored on it under R.id.dataBinding so that it can be found from the view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        // Nothing is bound, yet a rebind is still requested.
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
    }
}
