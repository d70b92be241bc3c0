/*
 * Binds the charging-spot filter screen: it collects the screen's views and two included layout
 * bindings from the inflated layout, checks an optional payment section, and pushes a filter model
 * and a wording map into a switch, two titles and the included bindings. Each setter records its
 * change as a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * mask under a lock and applies only the groups whose bits are set, before running the included
 * bindings. Bit 4 stands for the filter, 8 for the wording map and 16 for a full invalidation,
 * while included-layout changes set bits 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneSwitch;

import java.util.Map;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChargingSpotFilterBinding extends ChargingSpotFilterBindingBase {
    /**
     * Describes the two included layouts that sit inside the view at slot 1 and get binding slots
     * 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that have no binding tag to their slots in the bindings array, so
     * mapBindings can still place them.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit mask of pending changes; every read and write is synchronized on this binding.
     */
    public long mDirtyFlags;
    public final TextView plugTypeTitle;

    static {
        // Sized to 12, the same slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        // The two layout names, the slots 6 and 7 and the two layout resources are matched by
        // position, so they must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"display_charging_spot_layout", "power_charge_level_layout"}, new int[]{6, 7}, new int[]{R.layout.display_charging_spot_layout, R.layout.power_charge_level_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.payment_part, 5);
        sparseIntArray.put(R.id.toolbar, 8);
        sparseIntArray.put(com.instabug.all.R.id.separator, 9);
        sparseIntArray.put(R.id.plug_type_list, 10);
        sparseIntArray.put(R.id.results_plug_Button, 11);
    }

    public ChargingSpotFilterBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 12-slot array from tagged views and VIEW_ID_MAP, and the private
        // constructor unpacks it by slot index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, VIEW_ID_MAP));
    }

    private ChargingSpotFilterBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The slot indices must match INCLUDES and VIEW_ID_MAP: 0 is the root frame, 3 the title,
        // 4 the switch, 5 the payment part, 6 and 7 the includes, 8 the app bar, 10 the list and
        // 11 the button.
        super(dataBindingComponent, view, (OneSwitch) mapBindings[4], (DisplayChargingSpotLayoutBinding) mapBindings[6], (FrameLayout) mapBindings[0], bindPaymentPart(mapBindings[5]), (RecyclerView) mapBindings[10], (PowerChargeLevelLayoutBinding) mapBindings[7], (OneButton) mapBindings[11], (TextView) mapBindings[3], (CustomAppBar) mapBindings[8]);
        // Marks everything dirty while the constructor runs; invalidateAll at the end replaces
        // this with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.switchView.setTag(null);
        // Registers the included binding as a child, so that its changes come back through m and
        // are run by executeBindingsOn.
        setContainedBinding(this.bindingComponent);
        this.frame.setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.plugTypeTitle = textView;
        textView.setTag(null);
        setContainedBinding(this.listBinder);
        this.title.setTag(null);
        // Stores this binding on the root view, so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind with every group dirty.
        invalidateAll();
    }

    // Binds the included payment part layout, failing on the first missing child view
    private static PaymentPartBinding bindPaymentPart(Object paymentPart) {
        // An empty slot means the layout has no payment section, so no binding is built and no
        // error is thrown.
        if (paymentPart == null) {
            return null;
        }
        View root = (View) paymentPart;
        // missingId always holds the id currently being looked up, so the exception names the
        // first child that is absent.
        int missingId = R.id.btn_switch_pnc;
        SwitchCompat switchPnc = (SwitchCompat) BindingViews.findChildViewById(R.id.btn_switch_pnc, root);
        if (switchPnc != null) {
            missingId = R.id.iv_electric_plug_ok;
            if ((ImageView) BindingViews.findChildViewById(R.id.iv_electric_plug_ok, root) != null) {
                missingId = R.id.separatorPrimary;
                // The separator is only checked for presence; it is not passed to the binding.
                if (BindingViews.findChildViewById(R.id.separatorPrimary, root) != null) {
                    missingId = R.id.title_moydepaie;
                    TextView paymentTitle = (TextView) BindingViews.findChildViewById(R.id.title_moydepaie, root);
                    if (paymentTitle != null) {
                        missingId = R.id.txt_pnc;
                        TextView pncText = (TextView) BindingViews.findChildViewById(R.id.txt_pnc, root);
                        if (pncText != null) {
                            return new PaymentPartBinding((ConstraintLayout) root, switchPnc, paymentTitle, pncText);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // Any required child that is absent makes inflation fail at once, instead of leaving a
        // null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        // Taking and clearing the flags in one locked step keeps any change made during binding
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChargingSpotFilterUiModel chargingSpotFilterUiModel = this.mFilterModel;
        Map<String, String> map = this.mAttributes;
        // 20 is 4 or 16: for example, after invalidateAll the flags are 16, so this group and the
        // wording group both run; after only setAttributes the flags are 8, so this group is
        // skipped.
        long j2 = j & 20;
        boolean z = false;
        // With a null model the switch is set unchecked, although the null model is still passed
        // on to the included binding.
        if (j2 != 0 && chargingSpotFilterUiModel != null) {
            z = chargingSpotFilterUiModel.isAllPugSelected();
        }
        // 24 is 8 or 16, meaning the wording map changed or everything was invalidated.
        long j3 = 24 & j;
        if (j3 != 0) {
            // Both titles are taken from the wording map by fixed keys.
            str = WordingLookup.getOrKey(map, "charge_spots_filter_all");
            str2 = WordingLookup.getOrKey(map, "charge_spots_filter_plug_type");
        } else {
            str = null;
            str2 = null;
        }
        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, z);
            this.bindingComponent.setFilter(chargingSpotFilterUiModel);
        }
        if (j3 != 0) {
            this.bindingComponent.setAttributes(map);
            TextViewBindingAdapter.setText(this.plugTypeTitle, str2);
            this.listBinder.setAttributes(map);
            TextViewBindingAdapter.setText(this.title, str);
        }
        // The included bindings run last, so they see the variables that were set just above.
        executeBindingsOn(this.bindingComponent);
        executeBindingsOn(this.listBinder);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bindingComponent.hasPendingBindings()) {
            return true;
        }
        if (this.listBinder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing it, because bit 16 alone selects every group
            // in executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.bindingComponent.invalidateAll();
        this.listBinder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIncludeDisplayChargingSpot((DisplayChargingSpotLayoutBinding) obj, fieldId);
        }
        return onChangeIncludePowerChargeLevel((PowerChargeLevelLayoutBinding) obj, fieldId);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 34 is the filter and 107 the wording map, the same ids the setters pass to
        // notifyPropertyChanged; false tells the caller the id is not handled.
        if (34 == i) {
            setFilter((ChargingSpotFilterUiModel) obj);
        } else if (107 != i) {
            return false;
        } else {
            setAttributes((Map) obj);
        }
        return true;
    }

    private boolean onChangeIncludeDisplayChargingSpot(DisplayChargingSpotLayoutBinding displayChargingSpotBinding, int i) {
        // Only field id 0, a change of the whole included object, marks this binding dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Records the change in the display-charging-spot include as bit 2.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncludePowerChargeLevel(PowerChargeLevelLayoutBinding powerChargeLevelBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Records the change in the power-charge-level include as bit 1.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setFilter(ChargingSpotFilterUiModel chargingSpotFilterUiModel) {
        this.mFilterModel = chargingSpotFilterUiModel;
        synchronized (this) {
            // Bit 4 triggers the switch and filter group in executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setAttributes(Map<String, String> map) {
        this.mAttributes = map;
        synchronized (this) {
            // Bit 8 triggers the wording group in executeBindings.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
