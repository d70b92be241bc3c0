package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/block_info.xml: an information block, its icon and its text. It has no variables.
 */
public class BlockInfoBinding extends BaseDataBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.block_info_icon, 1);
        viewsWithIds.put(R.id.block_info_text, 2);
    }

    public final LinearLayout infoLayout;
    public final ImageView infoIcon;
    public final TextView infoText;
    public long dirtyFlags = -1;

    public BlockInfoBinding(DataBindingComponent bindingComponent, View root, LinearLayout infoLayout, ImageView infoIcon, TextView infoText) {
        super(root, 0, bindingComponent);
        this.infoLayout = infoLayout;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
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
