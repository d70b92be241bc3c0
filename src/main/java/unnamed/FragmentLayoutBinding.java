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
 * A plain holder of view references for a layout rooted in a ScrollView. It does no view lookups
 * itself.
 */
public final class FragmentLayoutBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppCompatTextView firstText;
    public final OneButton firstButton;
    public final LinearLayout firstRow;
    public final AppCompatTextView secondText;
    public final OneButton secondButton;
    public final AppCompatTextView thirdText;
    public final OneButton thirdButton;
    public final OneButton fourthButton;
    public final LinearLayout secondRow;
    public final AppCompatTextView fourthText;
    public final OneButton fifthButton;
    public final AppCompatTextView fifthText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView sixthText;
    public final Group firstGroup;
    public final Group secondGroup;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final LinearLayout thirdRow;
    public final OneButton actionButton;
    public final AppCompatTextView ninthText;
    public final Group bottomGroup;
    public final LinearLayout bottomRow;
    public final OneTextView firstLabel;
    public final OneTextView secondLabel;
    public final AppCompatTextView tenthText;
    public final AppCompatTextView eleventhText;
    public final ProgressBar progressBar;
    public final OneButton closeButton;
    public final AppCompatTextView statusText;
    public final OneButton bottomButton;

    /**
     * The arguments are positional and many share a type, so swapping two of the same type still
     * compiles but wires the wrong view to a field. Keep the order in step with the field list.
     */
    public FragmentLayoutBinding(ScrollView rootView, AppCompatTextView firstText, OneButton firstButton, LinearLayout firstRow, AppCompatTextView secondText, OneButton secondButton, AppCompatTextView thirdText, OneButton thirdButton, OneButton fourthButton, LinearLayout secondRow, AppCompatTextView fourthText, OneButton fifthButton, AppCompatTextView fifthText, ConstraintLayout contentLayout, AppCompatTextView sixthText, Group firstGroup, Group secondGroup, AppCompatTextView seventhText, AppCompatTextView eighthText, LinearLayout thirdRow, OneButton actionButton, AppCompatTextView ninthText, Group bottomGroup, LinearLayout bottomRow, OneTextView firstLabel, OneTextView secondLabel, AppCompatTextView tenthText, AppCompatTextView eleventhText, ProgressBar progressBar, OneButton closeButton, AppCompatTextView statusText, OneButton bottomButton) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.firstRow = firstRow;
        this.secondText = secondText;
        this.secondButton = secondButton;
        this.thirdText = thirdText;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.secondRow = secondRow;
        this.fourthText = fourthText;
        this.fifthButton = fifthButton;
        this.fifthText = fifthText;
        this.contentLayout = contentLayout;
        this.sixthText = sixthText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.thirdRow = thirdRow;
        this.actionButton = actionButton;
        this.ninthText = ninthText;
        this.bottomGroup = bottomGroup;
        this.bottomRow = bottomRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.bottomButton = bottomButton;
    }

    @Override
    public final View getRoot() {
        // The root is the ScrollView, not contentLayout.
        return this.rootView;
    }
}
