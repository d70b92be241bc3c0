/*
 * Holds the root LinearLayout and the title text of a FAQ section header. The caller finds both
 * views and passes them in, and getRoot returns the root.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_faq_section_title: a FAQ section's title (FaqAdapter). */
public final class ItemFaqSectionTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    public ItemFaqSectionTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
