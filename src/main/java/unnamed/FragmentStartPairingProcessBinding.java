package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_start_pairing_process (StartPairingProcessFragment): the list of
 * the pre-pairing steps and the pair button. It has no variables; the trusted device
 * DataBinderMapperImpl makes it.
 */
public final class FragmentStartPairingProcessBinding extends BaseDataBinding {
    public final RecyclerView stepsTextView;
    public final OneButton pairCta;

    public FragmentStartPairingProcessBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        this.stepsTextView = root.findViewById(R.id.steps_text_view);
        this.pairCta = root.findViewById(R.id.pair_cta);
        root.setTag(null);
        setRootTag(root);
    }
}
