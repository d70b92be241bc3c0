/*
 * Data binding for a layout with a title, a description and a rounded button, whose texts all come
 * from one string map. Setting the map raises the dirty flag. The bind step c then reads the map
 * under the lock and writes three texts looked up by key into the views. Until a map is set, c
 * only clears the flag and leaves the views as inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

import java.util.Map;

/**
 * The binding of fragment_confirmation_form_src (ConfirmationFormSrcFragment, the last step of the
 * e-mail us form): its one variable, wording, gives the title, the text and the button's label.
 * The title and text keys follow the form's lead_form_src_* keys.
 */
public final class FragmentConfirmationFormSrcBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public final TextView title;
    public final TextView description;
    public final RoundedButtonView button;
    private Map<String, String> wording;
    /**
     * Starts at -1, then the constructor's call to i narrows it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentConfirmationFormSrcBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentConfirmationFormSrcBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
        button = (RoundedButtonView) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setWording(Map<String, String> wording) {
        this.wording = wording;
        synchronized (this) {
            // OR-ing keeps any bits already pending instead of overwriting them.
            dirtyFlags |= 1;
        }
        o();
    }

    @Override
    public void c() {
        Map<String, String> texts;
        synchronized (this) {
            dirtyFlags = 0;
            texts = wording;
        }
        // A null map skips all three writes, so the views keep their earlier or inflated text.
        if (texts != null) {
            // The three keys are fixed here. Changing a key changes which map entry the view
            // shows.
            title.setText(WordingUtils.getOrKey(texts, "lead_form_src_confirmation_title"));
            description.setText(WordingUtils.getOrKey(texts, "lead_form_src_confirmation_text"));
            button.setText(WordingUtils.getOrKey(texts, "generic_close_cta"));
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Reports pending work from any raise of the flag until the next c.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}
