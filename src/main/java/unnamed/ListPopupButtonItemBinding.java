package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

import java.util.Map;

/**
 * Binding of res/layout/list_popup_button_item.xml (PopupButtonAdapter's rows): one choice of a popup
 * list, from its item variable (id 53, a PopUpItemButton): its title, whether it is the selected one,
 * and its action on a tap. The wording variable (id 107) is kept for the row.
 */
public class ListPopupButtonItemBinding extends BaseDataBinding {

    private static final int ITEM = 53;
    private static final int WORDING = 107;

    public final TextView itemView;
    private PopUpItemButton item;
    private Map<String, String> wording;
    public long dirtyFlags = -1;

    public ListPopupButtonItemBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        itemView = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        itemView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean s(int variableId, Object value) {
        if (variableId == ITEM) {
            item = (PopUpItemButton) value;
        } else if (variableId == WORDING) {
            wording = (Map<String, String>) value;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
        return true;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final PopUpItemButton current = item;
        if (current == null) {
            return;
        }
        itemView.setText(current.getTitle());
        itemView.setSelected(current.isSelected());
        itemView.setOnClickListener(view -> current.getOnClickAction().invoke());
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
