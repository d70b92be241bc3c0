/*
 * View binding for a layout whose root is a ConstraintLayout holding a OneWebView; getRoot returns
 * the stored root.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.widget.OneWebView;
import androidx.viewbinding.ViewBinding;

public final class OneWebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OneWebView webView;

    public OneWebViewBinding(ConstraintLayout constraintLayout, OneWebView oneWebView) {
        this.root = constraintLayout;
        this.webView = oneWebView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
