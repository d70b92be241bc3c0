/*
 * Binds res/layout/ivi_process_data_privacy.xml. inflate creates the view tree with no parent,
 * looks up the toolbar, pager, page indicator and text by id, and hands them to the private
 * constructor, the only place these fields are set. getRoot returns the inflated LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/** View binding of res/layout/ivi_process_data_privacy.xml (IviSeeProcessActivity): toolbar, pager of the steps' pictures, its indicator and the step's text. */
public final class IviProcessDataPrivacyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ViewPagerPageIndicator pagerIndicator;
    @NonNull
    public final TextView info;

    private IviProcessDataPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewPager pager,
                                         @NonNull ViewPagerPageIndicator pagerIndicator, @NonNull TextView info) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.info = info;
    }

    @NonNull
    public static IviProcessDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller attaches the root
        // itself, for example with setContentView.
        View root = inflater.inflate(R.layout.ivi_process_data_privacy, null, false);
        // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
        // view is another type. Each findViewById searches the whole inflated tree.
        return new IviProcessDataPrivacyBinding((LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.pager),
                root.findViewById(R.id.pager_indicator), root.findViewById(R.id.info));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
