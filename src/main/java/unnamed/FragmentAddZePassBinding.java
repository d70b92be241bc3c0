/*
 * Holds the pass screen's views for the data binding base class. The constructor receives each
 * view instead of mapping it here. Every view is stored under two names, and both fields point at
 * the same object, so a change made through either name shows in the other. The static inflate
 * goes through the base class with no binding component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

/**
 * The binding of fragment_add_ze_pass that com.pelderio.zepass.DataBinderMapperImpl builds from 8 slots
 * (root at 0): the pass pictures pager and its indicator, the pass number field, the activate button,
 * the link text and the loader (slot 7, not kept). It binds no expressions.
 */
public final class FragmentAddZePassBinding extends BaseDataBinding {
    /**
     * Slots 1 to 7; slot 0 has no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_indicator, 2);
        sViewsWithIds.put(R.id.text_input_layout, 3);
        sViewsWithIds.put(R.id.powered_edit, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.one_text_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public final ConstraintLayout rootLayout;
    public final OneButton button;
    public final OneTextView oneTextView;
    public final PoweredEdit poweredEdit;
    public final TextInputLayout textInputLayout;
    public final ViewPager2 viewPager;
    public final ViewPagerPageIndicator pageIndicator;
    /** The legacy AddZePassFragment's names of the same views. */
    public final PoweredEdit etZePassId;
    public final TextInputLayout tilZePassId;
    public final OneButton btActivateZePass;
    public final OneTextView btOrderNewZePass;
    public final ConstraintLayout addZePassLayoutRoot;
    public final ViewPager2 vpZePass;
    public final ViewPagerPageIndicator pagerIndicator;
    /**
     * Starts with every bit set, and this class never clears it.
     */
    public long mDirtyFlags = -1;

    public FragmentAddZePassBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, OneButton button, OneTextView oneTextView, PoweredEdit poweredEdit, TextInputLayout textInputLayout, ViewPager2 viewPager, ViewPagerPageIndicator pageIndicator) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.button = button;
        this.oneTextView = oneTextView;
        this.poweredEdit = poweredEdit;
        this.textInputLayout = textInputLayout;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        // The aliases copy the references just stored; no view is looked up a second time.
        this.etZePassId = poweredEdit;
        this.tilZePassId = textInputLayout;
        this.btActivateZePass = button;
        this.btOrderNewZePass = oneTextView;
        this.addZePassLayoutRoot = rootLayout;
        this.vpZePass = viewPager;
        this.pagerIndicator = pageIndicator;
    }

    public static FragmentAddZePassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; the layout id alone picks the hierarchy to inflate.
        return inflateBinding(inflater, R.layout.fragment_add_ze_pass, parent, attachToParent, null);
    }
}
