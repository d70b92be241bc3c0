package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/list_popup_title.xml: the title of a popup list (the root text). It has no variables.
 */
public class ListPopupTitleBinding extends BaseDataBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public final TextView titleView;
    public long dirtyFlags = -1;

    public ListPopupTitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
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
