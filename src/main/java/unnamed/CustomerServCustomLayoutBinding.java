/*
 * Holds the root and four views of the customer service block layout. It has no inflate or bind,
 * so whoever builds it finds each view and passes it to the public constructor. getRoot returns
 * the linear layout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of res/layout/customer_serv_custom_layout.xml (CustomerServCustomLayout): its root and the views the widget reads. */
public final class CustomerServCustomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bodyTv;

    @NonNull
    public final OneButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Every argument is marked non-null and is stored as given; nothing here checks them.
     */
    public CustomerServCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bodyTv, @NonNull OneButton button, @NonNull ImageView icon, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.button = button;
        this.icon = icon;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
