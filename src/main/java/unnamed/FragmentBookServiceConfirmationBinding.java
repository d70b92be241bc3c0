/*
 * Builds the confirmation screen's binding the same way as the appointment one: mapBindings fills
 * 14 slots from the include and id tables, and the private constructor casts them. It also wraps
 * the view stub in a ViewStubProxy linked back to this binding. Finally it clears the root and
 * container tags and tags the root with this binding. No texts or state are set here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_book_service_confirmation (BookServiceConfirmationFragment: the car, the
 * dealer, the availability, the service option and the operations before the request is sent) that
 * com.bradeza.bookservice.DataBinderMapperImpl builds. Slot 0 is the root, slot 1 the container
 * (tag binding_1) of the included car and service option layouts; stateBinding is the stub the
 * fragment fills with one of the availability layouts. It binds no expressions.
 */
public final class FragmentBookServiceConfirmationBinding extends BaseDataBinding {
    /**
     * Fourteen slots: 0 is the root, 1 the container, 2 and 3 the car and service option includes,
     * and 4 to 13 the ids below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"item_encart_top", "layout_service_option_selected"},
                new int[]{2, 3}, new int[]{R.layout.item_encart_top, R.layout.layout_service_option_selected});
        sViewsWithIds.put(R.id.caption_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        // Slot 7 is a ViewStub, not an inflated view, which is why its field is a proxy.
        sViewsWithIds.put(R.id.state_binding, 7);
        sViewsWithIds.put(R.id.detail_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tv_disclaimer, 10);
        sViewsWithIds.put(R.id.footer_view, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.loader, 13);
    }

    public final ItemEncartTopBinding contentBinding;
    public final LayoutServiceOptionSelectedBinding includeServiceOption;
    public final TextView captionView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Until the stub is inflated, the proxy holds only the stub; the state layout's views exist
     * only after inflation.
     */
    public final ViewStubProxy stateBinding;
    public final TextView detailView;
    public final RecyclerView recyclerView;
    public final TextView tvDisclaimer;
    public final TextView footerView;
    public final OneButton button;
    public final ProgressBar loader;

    public FragmentBookServiceConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentBookServiceConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        // contentBinding and includeServiceOption are whole bindings of the included layouts, and
        // their views are reached through those bindings' own fields.
        contentBinding = (ItemEncartTopBinding) bindings[2];
        includeServiceOption = (LayoutServiceOptionSelectedBinding) bindings[3];
        captionView = (TextView) bindings[4];
        subtitleView = (TextView) bindings[5];
        titleView = (TextView) bindings[6];
        stateBinding = new ViewStubProxy((ViewStub) bindings[7]);
        detailView = (TextView) bindings[8];
        recyclerView = (RecyclerView) bindings[9];
        tvDisclaimer = (TextView) bindings[10];
        footerView = (TextView) bindings[11];
        button = (OneButton) bindings[12];
        loader = (ProgressBar) bindings[13];
        // Links the proxy to this binding, so that when the stub inflates the proxy can build the
        // inflated layout's binding with this binding's component.
        stateBinding.setContainingBinding(this);
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        // The root tag is set last, after the tags used to find the views are cleared, so
        // DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBookServiceConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_book_service_confirmation, parent, attachToParent, null);
    }
}
