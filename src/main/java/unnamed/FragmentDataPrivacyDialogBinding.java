/*
 * Maps the root and five views into a six-slot array, casts them into final fields, tags the root
 * with the binding and invalidates it. inflate goes through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of res/layout/fragment_data_privacy_dialog.xml (DataPrivacyDialogFragment): the
 * illustration, title and description of the data-privacy popup, the button to the activation
 * steps and the one that closes it. It has no variables.
 */
public class FragmentDataPrivacyDialogBinding extends BaseDataBinding {

    /** Slots of the views, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.data_privacy_illustration, 1);
        viewsWithIds.put(R.id.data_privacy_title, 2);
        viewsWithIds.put(R.id.data_privacy_description, 3);
        viewsWithIds.put(R.id.data_privacy_process_button, 4);
        viewsWithIds.put(R.id.data_privacy_understood_button, 5);
    }

    public final ImageView illustration;
    public final TextView title;
    public final TextView description;
    public final OneButton processButton;
    public final OneButton understoodButton;

    public FragmentDataPrivacyDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five ids of viewsWithIds at 1 to 5. The null means no
        // included layouts.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FragmentDataPrivacyDialogBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(root, 0, bindingComponent);
        // Each cast relies on the slot numbers in viewsWithIds; renumbering there needs the same
        // change here.
        illustration = (ImageView) views[1];
        title = (TextView) views[2];
        description = (TextView) views[3];
        processButton = (OneButton) views[4];
        understoodButton = (OneButton) views[5];
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentDataPrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate finds the binding for this layout through the app's binding
        // mapper and uses the default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_data_privacy_dialog, parent, attachToParent);
    }
}
