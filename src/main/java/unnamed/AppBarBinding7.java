package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of app_bar, the toolbar of a full-screen dialog; its callers name it AppBarBinding, a name
 * that unnamed.AppBarBinding (another layout's data binding) already holds.
 */
public final class AppBarBinding7 implements ViewBinding {

    public final AppBarLayout root;
    public final MaterialToolbar toolbar;

    private AppBarBinding7(AppBarLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static AppBarBinding7 bind(View view) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        return new AppBarBinding7((AppBarLayout) view, toolbar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
