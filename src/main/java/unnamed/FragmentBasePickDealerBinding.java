package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelderio.common.features.search.MyrSearchView;

/**
 * Binding of fragment_base_pick_dealer (BasePickDealerFragment): the search bar, the list/map tabs and their pager,
 * the button that confirms the selected dealer and the loading group. SearchBinding is its implementation.
 */
public abstract class FragmentBasePickDealerBinding extends BaseDataBinding {

    /** The loading group (the help screen's fragment names it loader, the maintenance one loadingView). */
    public final Group loader;
    public final Group loadingView;
    public final ConstraintLayout rootLayout;
    public final MyrSearchView btnSearchDealer;
    public final TabLayout tabLayout;
    public final FloatingActionButton fabDealerValidation;
    public final ViewPager2 viewPager;

    protected FragmentBasePickDealerBinding(Object bindingComponent, View root, Group loadingGroup, ConstraintLayout rootLayout,
            MyrSearchView btnSearchDealer, TabLayout tabLayout, FloatingActionButton fabDealerValidation, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.loader = loadingGroup;
        this.loadingView = loadingGroup;
        this.rootLayout = rootLayout;
        this.btnSearchDealer = btnSearchDealer;
        this.tabLayout = tabLayout;
        this.fabDealerValidation = fabDealerValidation;
        this.viewPager = viewPager;
    }

    public static FragmentBasePickDealerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_base_pick_dealer, parent, attachToParent, null);
    }
}
