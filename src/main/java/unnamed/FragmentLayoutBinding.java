/*
 * Holds one root ScrollView and 31 child views, each stored in a public final field by a single
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A plain holder of view references for fragment_help_support (HelpSupportFragment), rooted in a
 * ScrollView; its fields are named after the layout's ids. It does no view lookups itself.
 */
public final class FragmentLayoutBinding implements ViewBinding {
    /**
     * Top of the view hierarchy and the value getRoot hands out.
     */
    public final ScrollView rootView;
    public final AppCompatTextView addressTv;
    public final OneButton appointmentBtn;
    public final LinearLayout assistanceBlock;
    public final AppCompatTextView assistanceBodyTv;
    public final OneButton assistanceBtn;
    public final AppCompatTextView assistanceTitleTv;
    public final OneButton btnFindDealer;
    public final OneButton callUsBtn;
    public final LinearLayout customerServBlock;
    public final AppCompatTextView customerServBodyTv;
    public final OneButton customerServBtn;
    public final AppCompatTextView customerServTitleTv;
    public final ConstraintLayout dealerBlock;
    public final AppCompatTextView dealerBodyTv;
    /**
     * Group is ConstraintLayout's helper that changes the visibility of its referenced views
     * together, so toggling one of these groups shows or hides several views at once.
     */
    public final Group dealerFailLayout;
    public final Group dealerSuccessLayout;
    public final AppCompatTextView dealerTitleTv;
    public final AppCompatTextView errorTv;
    public final LinearLayout faqBlock;
    public final OneButton faqBtn;
    public final AppCompatTextView faqTitleTv;
    /**
     * A third Group; like the two above, it can show or hide its referenced views as one.
     */
    public final Group hoursStatus;
    public final LinearLayout llFindDealer;
    public final OneTextView modifyBtn;
    public final OneTextView moreDetailsBtn;
    public final AppCompatTextView nextOpenCloseStatusTv;
    public final AppCompatTextView openCloseStatusTv;
    /**
     * The only progress indicator among the fields.
     */
    public final ProgressBar progressbar;
    public final OneButton retryBtn;
    public final AppCompatTextView tvFindDealerTitle;
    public final OneButton writeToUsBtn;

    /**
     * Arguments are positional and many share a type (AppCompatTextView, OneButton, LinearLayout),
     * so a swapped pair compiles silently and wires the wrong view; callers must keep this exact
     * order.
     */
    public FragmentLayoutBinding(ScrollView rootView, AppCompatTextView addressTv, OneButton appointmentBtn, LinearLayout assistanceBlock, AppCompatTextView assistanceBodyTv, OneButton assistanceBtn, AppCompatTextView assistanceTitleTv, OneButton btnFindDealer, OneButton callUsBtn, LinearLayout customerServBlock, AppCompatTextView customerServBodyTv, OneButton customerServBtn, AppCompatTextView customerServTitleTv, ConstraintLayout dealerBlock, AppCompatTextView dealerBodyTv, Group dealerFailLayout, Group dealerSuccessLayout, AppCompatTextView dealerTitleTv, AppCompatTextView errorTv, LinearLayout faqBlock, OneButton faqBtn, AppCompatTextView faqTitleTv, Group hoursStatus, LinearLayout llFindDealer, OneTextView modifyBtn, OneTextView moreDetailsBtn, AppCompatTextView nextOpenCloseStatusTv, AppCompatTextView openCloseStatusTv, ProgressBar progressbar, OneButton retryBtn, AppCompatTextView tvFindDealerTitle, OneButton writeToUsBtn) {
        // No argument is null-checked; a null passed here stays null in its field.
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.appointmentBtn = appointmentBtn;
        this.assistanceBlock = assistanceBlock;
        this.assistanceBodyTv = assistanceBodyTv;
        this.assistanceBtn = assistanceBtn;
        this.assistanceTitleTv = assistanceTitleTv;
        this.btnFindDealer = btnFindDealer;
        this.callUsBtn = callUsBtn;
        this.customerServBlock = customerServBlock;
        this.customerServBodyTv = customerServBodyTv;
        this.customerServBtn = customerServBtn;
        this.customerServTitleTv = customerServTitleTv;
        this.dealerBlock = dealerBlock;
        this.dealerBodyTv = dealerBodyTv;
        this.dealerFailLayout = dealerFailLayout;
        this.dealerSuccessLayout = dealerSuccessLayout;
        this.dealerTitleTv = dealerTitleTv;
        this.errorTv = errorTv;
        this.faqBlock = faqBlock;
        this.faqBtn = faqBtn;
        this.faqTitleTv = faqTitleTv;
        this.hoursStatus = hoursStatus;
        this.llFindDealer = llFindDealer;
        this.modifyBtn = modifyBtn;
        this.moreDetailsBtn = moreDetailsBtn;
        this.nextOpenCloseStatusTv = nextOpenCloseStatusTv;
        this.openCloseStatusTv = openCloseStatusTv;
        this.progressbar = progressbar;
        this.retryBtn = retryBtn;
        this.tvFindDealerTitle = tvFindDealerTitle;
        this.writeToUsBtn = writeToUsBtn;
    }

    /**
     * ViewBinding requires this accessor; callers use it to attach or display the held hierarchy.
     */
    @Override
    public final View getRoot() {
        // The root is the ScrollView, not dealerBlock.
        return this.rootView;
    }
}
