package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of fragment_order_summary that com.pelderio.zepass.DataBinderMapperImpl builds. Its reader,
 * the legacy OrderSummaryFragment, stays out (ZePassNavHostActivity's screens): the views it reads come with it.
 */
public final class FragmentOrderSummaryBinding extends BaseDataBinding {

    public FragmentOrderSummaryBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_order_summary, parent, attachToParent, null);
    }
}
