/*
 * Abstract data binding for a summary page layout. It exposes the layout's button, two included
 * layouts, animation, list, view stub and six text views as final fields set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryPageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final OneButton button;
    public final ContentLayoutBinding contentBinding;
    public final SectionLayoutBinding sectionBinding;
    public final LottieAnimationView animation;
    public final RecyclerView recyclerView;
    public final ViewStubProxy stateBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView labelView;
    public final TextView detailView;
    public final TextView footerView;

    public SummaryPageBinding(Object obj, View view, OneButton oneButton, ContentLayoutBinding contentLayoutBinding, SectionLayoutBinding sectionLayoutBinding, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, ViewStubProxy viewStubProxy, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The 2 is ViewDataBinding's local field count, the number of observable fields this
        // binding can track.
        super(obj, view, 2);
        this.button = oneButton;
        this.contentBinding = contentLayoutBinding;
        this.sectionBinding = sectionLayoutBinding;
        this.animation = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.stateBinding = viewStubProxy;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.labelView = textView4;
        this.detailView = textView5;
        this.footerView = textView6;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
