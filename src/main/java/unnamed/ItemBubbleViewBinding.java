package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/item_bubble_view.xml (BubbleItemView, through TextPairBinding): the number
 * in its bubble (title) and the text beside it (subtitle). It has no variables.
 */
public class ItemBubbleViewBinding extends TextPairBinding {

    /** Slots of the views, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.number_bubble_view, 1);
        viewsWithIds.put(R.id.content_description_text_view, 2);
    }

    public ItemBubbleViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemBubbleViewBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (TextView) views[1]);
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
