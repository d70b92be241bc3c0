package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.OneWebView;

/**
 * The views of layout fragment_customer_com_channel_details (CustomerComChannelDetailsFragment):
 * the web view that shows the dealer's page for the maintenance appointment.
 */
public final class FragmentCustomerComChannelDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneWebView webView;

    public FragmentCustomerComChannelDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull OneWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
