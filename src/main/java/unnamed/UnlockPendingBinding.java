package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout fragment_unlock_profile_pending (EnrollUnlockPendingFragment): the texts
 * shown under the loader while the device enrolls. FragmentUnlockProfilePendingBinding is its
 * implementation, made by the trusted device DataBinderMapperImpl.
 */
public abstract class UnlockPendingBinding extends ViewDataBinding {
    public final AppCompatTextView loaderDescriptionView;
    public final AppCompatTextView loaderAdviceView;

    protected UnlockPendingBinding(Object bindingComponent, View root,
            AppCompatTextView loaderDescriptionView, AppCompatTextView loaderAdviceView) {
        super(bindingComponent, root, 0);
        this.loaderDescriptionView = loaderDescriptionView;
        this.loaderAdviceView = loaderAdviceView;
    }
}
