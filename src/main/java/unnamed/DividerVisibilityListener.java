/*
 * Decides once, just before drawing, whether an MDRootLayout should show dividers around a
 * WebView. It compares the view's measured height with its scaled content height. A WebView that
 * can scroll gets dividers set up through the layout. One that cannot has the flags for the
 * requested sides cleared.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class DividerVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final MDRootLayout rootLayout;
    public final View view;
    public final boolean showTopDivider;
    public final boolean showBottomDivider;

    public DividerVisibilityListener(MDRootLayout rootLayout, View view, boolean showTopDivider) {
        this.rootLayout = rootLayout;
        this.view = view;
        this.showTopDivider = showTopDivider;
        // The bottom side is always requested. Only the top side is chosen by the caller.
        showBottomDivider = true;
    }

    @Override
    public final boolean onPreDraw() {
        View target = this.view;
        // A height of 0 means layout has not finished. The listener stays registered and tries
        // again on the next pre-draw.
        if (target.getMeasuredHeight() == 0) return true;
        // The watched view must be a WebView, otherwise this cast fails.
        final WebView webView = (WebView) target;
        int ignored = MDRootLayout.t;
        float measuredHeight = webView.getMeasuredHeight();
        float contentHeight = webView.getContentHeight();
        // Example: content height 500 at scale 2 gives 1000. Against a measured height of 800 the
        // content scrolls.
        float scaledContentHeight = webView.getScale() * contentHeight;
        // Content taller than the view means it scrolls, so the dividers are needed
        if (measuredHeight < scaledContentHeight) {
            this.rootLayout.b((ViewGroup) target, showTopDivider, showBottomDivider);
        } else {
            if (showTopDivider) this.rootLayout.e = false;
            if (showBottomDivider) this.rootLayout.f = false;
        }
        // Removed after the first decision, so later draws do not repeat the check.
        target.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
