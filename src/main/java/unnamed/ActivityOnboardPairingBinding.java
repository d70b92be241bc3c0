package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.appbar.CustomAppBar;

/** Data binding of layout activity_onboard_pairing: the onboard pairing steps' app bar above their nav host. */
public abstract class ActivityOnboardPairingBinding extends ViewDataBinding {
    public final CustomAppBar pairProcessPager;

    protected ActivityOnboardPairingBinding(View root, CustomAppBar appBar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.pairProcessPager = appBar;
    }
}
