/*
 * Binds the selected-car header to its picture and three text views. The public constructor lets
 * mapBindings fill five slots from the root using the ids in sViewsWithIds. The private
 * constructor then casts slots 1 to 4 into the fields, clears the root's plain tag and stores the
 * binding under the dataBinding key.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of item_encart_top, the selected car on the book-service confirmation page
 * (FragmentBookServiceConfirmationBinding.contentBinding), that com.bradeza.bookservice.DataBinderMapperImpl
 * builds; slot 0 is the root, it binds no expressions.
 */
public final class ItemEncartTopBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.brand_view, 2);
        sViewsWithIds.put(R.id.plate_view, 3);
        sViewsWithIds.put(R.id.mileage_view, 4);
    }

    public final ImageView imageView;
    public final TextView brandView;
    public final TextView plateView;
    public final TextView mileageView;

    public ItemEncartTopBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 for the root plus the four registered ids.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemEncartTopBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        imageView = (ImageView) bindings[1];
        brandView = (TextView) bindings[2];
        plateView = (TextView) bindings[3];
        mileageView = (TextView) bindings[4];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
