package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of item_contact_us, one entry of the contact us page (the case form, e-mail us,
 * the website): the entry itself and its label.
 */
public final class ItemContactUsBinding implements ViewBinding {

    public final ViewGroup itemContactUsRoot;
    public final TextView label;

    private ItemContactUsBinding(ViewGroup root, TextView label) {
        this.itemContactUsRoot = root;
        this.label = label;
    }

    public static ItemContactUsBinding bind(View view) {
        return new ItemContactUsBinding((ViewGroup) view, view.findViewById(R.id.item_contact_us_label));
    }

    @Override
    public View getRoot() {
        return itemContactUsRoot;
    }
}
