package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/item_vehicle_info_src.xml: the card of a vehicle information source, with its picture, title, subtitle and detail. It has no variables.
 */
public class ItemVehicleInfoSrcBinding extends BaseDataBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.src_content_layout, 1);
        viewsWithIds.put(R.id.img_car, 2);
        viewsWithIds.put(R.id.tv_brand, 3);
        viewsWithIds.put(R.id.tv_vin_immat, 4);
        viewsWithIds.put(R.id.tv_mileage, 5);
    }

    public final MaterialCardView cardView;
    public long dirtyFlags = -1;

    public ItemVehicleInfoSrcBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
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
