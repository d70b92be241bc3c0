package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout discovery_timeout_layout, included by fragment_discovery_cars as the
 * timeout layout (DiscoveryCarsFragment): shown when the search found no car, with a retry button.
 */
public final class DiscoveryTimeoutLayoutBinding extends BaseDataBinding {
    public final TextView timeOutTitle;
    public final TextView timeOutDescription;
    public final TextView timeOutAdvices;
    public final OneButton retryButton;

    public DiscoveryTimeoutLayoutBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        this.timeOutTitle = root.findViewById(R.id.time_out_title);
        this.timeOutDescription = root.findViewById(R.id.time_out_description);
        this.timeOutAdvices = root.findViewById(R.id.time_out_advices);
        this.retryButton = root.findViewById(R.id.retry_button);
        root.setTag(null);
        setRootTag(root);
    }
}
