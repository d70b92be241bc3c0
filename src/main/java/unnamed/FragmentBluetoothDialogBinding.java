/*
 * Writes the dialog's texts from a wording map. setWording stores the map and calls invalidateAll,
 * which raises dirtyFlags and requests a rebind. The rebind's executeBindings takes the map,
 * clears the flags and sets the title, description and settings button texts. hasPendingBindings
 * reads the same flags, and each access to dirtyFlags after construction happens under the
 * binding's lock. The dismiss button gets nothing from the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * Data binding of layout fragment_bluetooth_dialog (BluetoothDialogFragment), built by the trusted
 * device DataBinderMapperImpl from 5 slots (root at 0). The variable wording fills the title, the
 * description and the settings button; the dismiss button is the close icon.
 */
public final class FragmentBluetoothDialogBinding extends BaseDataBinding {
    /**
     * The ids take slots 1 to 4 and the root takes slot 0, which makes five slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.settings_button, 2);
        viewsWithIds.put(R.id.description_text, 3);
        viewsWithIds.put(R.id.dismiss_button, 4);
    }

    public final TextView descriptionText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final OneButton settingsButton;
    public final ImageView dismissButton;
    public Map<String, String> wording;
    /**
     * -1 marks everything dirty, so a new binding has pending work before any wording is set.
     */
    public long dirtyFlags = -1L;

    public FragmentBluetoothDialogBinding(View root, TextView descriptionText, TextView titleText,
            ConstraintLayout rootLayout, OneButton settingsButton, ImageView dismissButton,
            DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.settingsButton = settingsButton;
        this.dismissButton = dismissButton;
    }

    public static FragmentBluetoothDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bluetooth_dialog, parent, attachToParent);
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public void setWording(Map<String, String> wording) {
        // Only the reference is kept; later changes inside the same map show up only on the next
        // rebind.
        this.wording = wording;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        Map<String, String> texts;
        synchronized (this) {
            dirtyFlags = 0L;
            // The map is read under the lock together with the flag reset, so a setWording landing
            // after this leaves the flag raised for another pass.
            texts = wording;
        }
        // With a null map, the three texts keep whatever they showed before.
        if (texts != null) {
            titleText.setText(WordingUtils.getOrKey(texts, "trusted_device_bluetooth_title"));
            descriptionText.setText(WordingUtils.getOrKey(texts, "trusted_device_bluetooth_description"));
            settingsButton.setText(WordingUtils.getOrKey(texts, "trusted_device_bluetooth_settings_cta"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
