package unnamed;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/fragment_online_form.xml (OnlineFormFragment): the scroll root and the column of online forms. */
public final class OnlineFormBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayoutCompat container;

    public OnlineFormBinding(@NonNull ScrollView rootView, @NonNull LinearLayoutCompat container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
