package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Data binding of layout fragment_engine_control_information (EngineControlInformationFragment, the
 * engine start information): the toolbar include and the two information panels, each an included
 * engine_start_control_information_item; FragmentEngineControlInformationBinding maps them.
 */
public abstract class ActivityEngineControlInformationBinding extends BaseDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final InformationItemBinding firstInformationItem;
    public final InformationItemBinding secondInformationItem;

    protected ActivityEngineControlInformationBinding(Object bindingComponent, View root,
                                                      IncludedLayoutBinding includedLayout, ConstraintLayout rootLayout,
                                                      InformationItemBinding firstInformationItem,
                                                      InformationItemBinding secondInformationItem) {
        super(root, 3, bindingComponent);
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.firstInformationItem = firstInformationItem;
        this.secondInformationItem = secondInformationItem;
    }

    /** The included toolbar, as the fragment names it. */
    public IncludedLayoutBinding getToolbarLayout() {
        return includedLayout;
    }

    /** The root layout the fragment returns as its view. */
    public ConstraintLayout getRootView() {
        return rootLayout;
    }

    /** The first panel in the layout (slot 2): the legal requirements. */
    public InformationItemBinding getLeftPanel() {
        return secondInformationItem;
    }

    /** The second panel in the layout (slot 3): the air conditioning system style. */
    public InformationItemBinding getRightPanel() {
        return firstInformationItem;
    }
}
