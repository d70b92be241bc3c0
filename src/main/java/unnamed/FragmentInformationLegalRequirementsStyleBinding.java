package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Data binding of layout fragment_information_legal_requirements_style
 * (InformationLegalRequirementsDialogFragment, the engine start legal requirements pages): the
 * close-button toolbar include, the pages with their indicator, the done button and the engine
 * start view model variable; PagerDialogBinding maps them.
 */
public abstract class FragmentInformationLegalRequirementsStyleBinding extends BaseDataBinding {
    public final ToolbarWithCloseButtonBinding toolbarBinding;
    public final ViewPager infoPager;
    public final ViewPagerPageIndicator pageIndicator;
    public final OneButton done;
    protected EngineStartViewModel viewmodel;

    protected FragmentInformationLegalRequirementsStyleBinding(Object bindingComponent, View root,
            ToolbarWithCloseButtonBinding toolbarBinding, ViewPager infoPager, ViewPagerPageIndicator pageIndicator,
            OneButton done) {
        super(root, 1, bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.infoPager = infoPager;
        this.pageIndicator = pageIndicator;
        this.done = done;
    }

    public EngineStartViewModel getViewmodel() {
        return viewmodel;
    }

    /** No view of the layout reads the view model: it is kept for the screen. */
    public void setViewmodel(EngineStartViewModel viewmodel) {
        this.viewmodel = viewmodel;
    }

    public static FragmentInformationLegalRequirementsStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_information_legal_requirements_style, parent, attachToParent,
                null);
    }
}
