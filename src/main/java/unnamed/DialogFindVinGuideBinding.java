/*
 * Holds the four views of the find-VIN guide dialog in typed fields. mapBindings looks them up
 * from the id-to-slot table and the constructor casts them; the root is untagged, the binding is
 * tagged on the view and a first rebind is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/** Binding of dialog_find_vin_guide (FindVinGuideDialog): app bar, guide image, header and centred texts. */
public final class DialogFindVinGuideBinding extends BaseDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.centered_text, 4);
    }

    public final CustomAppBar appBar;
    public final ImageView image;
    public final TextView headerText;
    public final TextView centeredText;

    public DialogFindVinGuideBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: index 0 is the root and indexes 1 to 4 match the table's values, so
        // renumbering the table breaks the casts below.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogFindVinGuideBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        appBar = (CustomAppBar) bindings[1];
        image = (ImageView) bindings[2];
        headerText = (TextView) bindings[3];
        centeredText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
