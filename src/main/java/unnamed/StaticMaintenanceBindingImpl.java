/*
 * Data binding for a screen showing one of three sections (services, operations, fluids), each
 * with a button binding and a content binding included from other layouts. Inputs are a string
 * map, a StaticMaintenance and a selected item; each setter ORs a bit into mDirtyFlags (64, 128,
 * 256), and i sets 512 to force everything. c takes and clears the flags under the lock, then
 * updates only views whose inputs changed: titles for 64, section content and disclaimer for 128,
 * visibility for 256, with 512 matching all three. Finally the six included bindings flush their
 * own pending work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maintenance.StaticMaintenanceItem;
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance;

import java.util.Map;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class StaticMaintenanceBindingImpl extends StaticMaintenanceBinding {
    /**
     * Describes the six layouts included under view index 1, filled in by the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits 1 to 32 flag changes reported by the six included bindings, 64, 128 and 256 flag
     * strings, maintenance and item, and 512 forces a full refresh. Read and written under the
     * instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void c() {
        boolean isServices;
        boolean isOperations;
        boolean isFluids;
        int fluidsVisibility;
        int operationsVisibility;
        int servicesVisibility;
        String servicesLabel;
        String fluidsLabel;
        String operationsLabel;
        long dirtyFlags;
        String disclaimer;
        // Copying and zeroing under the lock means a setter that runs meanwhile sets its bit
        // afterwards, so the next pass picks it up rather than losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so this pass works from one set of values even if a
        // setter replaces a field while it runs.
        Map<String, String> map = this.strings;
        StaticMaintenance staticMaintenance = this.maintenance;
        StaticMaintenanceItem staticMaintenanceItem = this.item;
        // 576 is 512|64: titles are recomputed on a full refresh or a strings change; a null map
        // leaves all three titles null.
        if ((dirtyFlags & 576) == 0 || map == null) {
            servicesLabel = null;
            fluidsLabel = null;
            operationsLabel = null;
        } else {
            operationsLabel = map.get("static_maintenance_operations");
            servicesLabel = map.get("static_maintenance_maintenance");
            fluidsLabel = map.get("static_maintenance_fluids");
        }
        // 640 is 512|128; a null maintenance gives a null disclaimer.
        if ((dirtyFlags & 640) != 0) {
            if (staticMaintenance != null) {
                disclaimer = staticMaintenance.getDisclaimer();
            } else {
                disclaimer = null;
            }
        } else {
            disclaimer = null;
        }
        // 768 is 512|256. equals is called on the constants, so a null item gives false for all
        // three and hides every section.
        if ((dirtyFlags & 768) != 0) {
            isOperations = StaticMaintenanceItem.OPERATIONS.equals(staticMaintenanceItem);
            isFluids = StaticMaintenanceItem.FLUIDS.equals(staticMaintenanceItem);
            isServices = StaticMaintenanceItem.SERVICES.equals(staticMaintenanceItem);
            if ((dirtyFlags & 768) != 0) {
                if (isOperations) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 768) != 0) {
                if (isFluids) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 768) != 0) {
                if (isServices) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // Only the selected section is VISIBLE; the others are GONE and take no layout space,
            // e.g. item FLUIDS gives fluids VISIBLE and operations and services GONE.
            operationsVisibility = isOperations ? View.VISIBLE : View.GONE;
            fluidsVisibility = isFluids ? View.VISIBLE : View.GONE;
            servicesVisibility = isServices ? View.VISIBLE : View.GONE;
        } else {
            isServices = false;
            isOperations = false;
            isFluids = false;
            // These defaults are never applied, because the block that uses them runs only under
            // the same 768 mask.
            fluidsVisibility = 0;
            operationsVisibility = 0;
            servicesVisibility = 0;
        }
        // Each button gets the same boolean that sets its section's visibility, so the selected
        // button and visible section stay in step.
        if ((dirtyFlags & 768) != 0) {
            this.fluidsButton.setVisibleFlag(isFluids);
            this.operationsButton.setVisibleFlag(isOperations);
            this.servicesButton.setVisibleFlag(isServices);
            this.fluidsSection.getRoot().setVisibility(fluidsVisibility);
            this.operationsSection.getRoot().setVisibility(operationsVisibility);
            this.servicesSection.getRoot().setVisibility(servicesVisibility);
        }
        // Titles are pushed even when null, so a null map clears them.
        if ((dirtyFlags & 576) != 0) {
            this.fluidsButton.setTitleText(fluidsLabel);
            this.operationsButton.setTitleText(operationsLabel);
            this.servicesButton.setTitleText(servicesLabel);
        }
        if ((dirtyFlags & 640) != 0) {
            // Every section gets the maintenance, hidden ones included, so a later item change
            // only has to switch visibility.
            this.fluidsSection.setMaintenance(staticMaintenance);
            this.operationsSection.setMaintenance(staticMaintenance);
            this.servicesSection.setMaintenance(staticMaintenance);
            EditTextUtils.setTextIfChanged(this.disclaimerText, disclaimer);
        }
        // Runs on every pass whatever the flags, so work pending inside the included bindings is
        // flushed even when this binding's inputs did not change.
        this.servicesButton.executePendingBindings();
        this.servicesSection.executePendingBindings();
        this.operationsButton.executePendingBindings();
        this.operationsSection.executePendingBindings();
        this.fluidsButton.executePendingBindings();
        this.fluidsSection.executePendingBindings();
    }

    @Override
    public final boolean g() {
        // Own bits are checked under the lock the setters use; otherwise each included binding is
        // asked in turn and the first with pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.servicesButton.hasPendingBindings()) {
            return true;
        }
        if (this.servicesSection.hasPendingBindings()) {
            return true;
        }
        if (this.operationsButton.hasPendingBindings()) {
            return true;
        }
        if (this.operationsSection.hasPendingBindings()) {
            return true;
        }
        if (this.fluidsButton.hasPendingBindings()) {
            return true;
        }
        return this.fluidsSection.hasPendingBindings();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits; 512 alone is enough because
            // every mask in c contains it.
            this.mDirtyFlags = 512;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        this.servicesButton.invalidateAll();
        this.servicesSection.invalidateAll();
        this.operationsButton.invalidateAll();
        this.operationsSection.invalidateAll();
        this.fluidsButton.invalidateAll();
        this.fluidsSection.invalidateAll();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 to 5 maps to dirty bits 1, 2, 4, 8, 16 and 32 for the six included
        // bindings; an unknown id reports false.
        switch (localFieldId) {
            case 0:
                return letSourceTextBaseModelLock((TextBindingBase) object, fieldId);
            case 1:
                return letSourceDisclaimerVisibilityModel((ContentSectionFluidsBinding) object, fieldId);
            case 2:
                return letSourceOperationsLabelBaseModel((TextBindingBase) object, fieldId);
            case 3:
                return letSourceServiceNoteVisibilityModel((ContentSectionServicesBinding) object, fieldId);
            case 4:
                return letSourceMaintenanceLabelBaseModel((TextBindingBase) object, fieldId);
            case 5:
                return letSourceFluidsSectionModel((ContentSectionOperationsBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Ids 109, 92 and 33 select strings, maintenance and item, matching the ids each setter
        // passes to notifyPropertyChanged; any other id is not handled and returns false.
        if (109 == variableId) {
            setStrings((Map) value);
        } else if (92 == variableId) {
            setMaintenance((StaticMaintenance) value);
        } else if (33 != variableId) {
            return false;
        } else {
            setItem((StaticMaintenanceItem) value);
        }
        return true;
    }

    /**
     * Sets bit 1 only for fieldId 0; any other field id is ignored and reports false. The five
     * handlers below repeat this with bits 2 to 32.
     */
    private boolean letSourceTextBaseModelLock(TextBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean letSourceDisclaimerVisibilityModel(ContentSectionFluidsBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean letSourceOperationsLabelBaseModel(TextBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean letSourceServiceNoteVisibilityModel(ContentSectionServicesBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean letSourceMaintenanceLabelBaseModel(TextBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean letSourceFluidsSectionModel(ContentSectionOperationsBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void setItem(StaticMaintenanceItem staticMaintenanceItem) {
        // The field is assigned before the bit is set under the lock, so a pass in c that takes
        // bit 256 then reads the new item.
        this.item = staticMaintenanceItem;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(33);
        o();
    }

    @Override
    public final void setMaintenance(StaticMaintenance staticMaintenance) {
        this.maintenance = staticMaintenance;
        synchronized (this) {
            // Bit 128 feeds the 640 mask in c: section content and disclaimer.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(92);
        o();
    }

    @Override
    public final void setStrings(Map<String, String> map) {
        this.strings = map;
        synchronized (this) {
            // Bit 64 feeds the 576 mask in c: the three button titles.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(109);
        o();
    }

    static {
        // Nine binding slots; the six includes sit under index 1 and fill slots 3 to 8, each
        // services, operations or fluids content layout following a button layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"button_section_static_maintenance", "content_section_services", "button_section_static_maintenance", "content_section_operations", "button_section_static_maintenance", "content_section_fluids"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.button_section_static_maintenance, R.layout.content_section_services, R.layout.button_section_static_maintenance, R.layout.content_section_operations, R.layout.button_section_static_maintenance, R.layout.content_section_fluids});
    }

    public StaticMaintenanceBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 9, INCLUDES, null));
    }

    private StaticMaintenanceBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slots 3 to 8 are the included bindings, slot 2 a TextView, slot 0 the NestedScrollView
        // and slot 1 a LinearLayout that is only untagged below.
        super(dataBindingComponent, view, (TextBindingBase) objArr[7], (TextBindingBase) objArr[5], (TextBindingBase) objArr[3], (ContentSectionFluidsBinding) objArr[8], (ContentSectionOperationsBinding) objArr[6], (ContentSectionServicesBinding) objArr[4], (TextView) objArr[2], (NestedScrollView) objArr[0]);
        // -1 sets every bit; the call to i at the end replaces it with 512.
        this.mDirtyFlags = -1;
        // Each included binding is linked to this one as its containing binding; a null include is
        // skipped.
        ViewDataBinding viewDataBinding = this.fluidsButton;
        if (viewDataBinding != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding, this);
        }
        ViewDataBinding viewDataBinding2 = this.operationsButton;
        if (viewDataBinding2 != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding2, this);
        }
        ViewDataBinding viewDataBinding3 = this.servicesButton;
        if (viewDataBinding3 != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding3, this);
        }
        ViewDataBinding viewDataBinding4 = this.fluidsSection;
        if (viewDataBinding4 != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding4, this);
        }
        ViewDataBinding viewDataBinding5 = this.operationsSection;
        if (viewDataBinding5 != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding5, this);
        }
        ViewDataBinding viewDataBinding6 = this.servicesSection;
        if (viewDataBinding6 != null) {
            ViewBindingAccess.setContainingBinding(viewDataBinding6, this);
        }
        this.disclaimerText.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        this.scrollView.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Ends construction with a full invalidation, so the first pass through c fills every
        // view.
        i();
    }
}
