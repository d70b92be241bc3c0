/*
 * Keeps the views of the resale screen in final fields and tracks a single dirty-flag word. The
 * constructor stores the twenty-five views it is given and points both container and rootLayout at
 * the same coordinator layout. sViewsWithIds gives the mapper the slot of each of twenty-four ids,
 * and inflate goes through inflateBinding with no binding component. c(), g() and i() clear, test
 * and reset the flag under the binding's own lock. Nothing else in the binding changes after
 * construction, so that flag is the only state a rebind touches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_resale (ResaleFragment) that com.pelderio.resale.DataBinderMapperImpl
 * builds from 31 slots (root at 0): the quotation, battery certificate, maintenance booklet and
 * error blocs. It binds no expressions. The mapper calls the root rootLayout, the fragment container.
 */
public final class FragmentResaleBinding extends BaseDataBinding {
    /**
     * Ids in slot order, with slot 0 as the root. Slots 2, 8, 12, 17, 23 and 28 have no entry, so
     * this table gives the mapper no id for them. Of the 31 slots, 24 are reached by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.quotation_bloc, 1);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.quotation_button, 5);
        sViewsWithIds.put(R.id.separtor, 6);
        sViewsWithIds.put(R.id.certificate_bloc, 7);
        sViewsWithIds.put(R.id.certificate_title, 9);
        sViewsWithIds.put(R.id.certificate_description, 10);
        sViewsWithIds.put(R.id.sub_battery_certificate_bloc, 11);
        sViewsWithIds.put(R.id.sub_battery_certificate_title, 13);
        sViewsWithIds.put(R.id.validity_date, 14);
        sViewsWithIds.put(R.id.capacity_percent, 15);
        sViewsWithIds.put(R.id.capacity_label, 16);
        sViewsWithIds.put(R.id.price, 18);
        sViewsWithIds.put(R.id.ttc_suffix, 19);
        sViewsWithIds.put(R.id.certificate_button, 20);
        sViewsWithIds.put(R.id.separtor2, 21);
        sViewsWithIds.put(R.id.maintenance_bloc, 22);
        sViewsWithIds.put(R.id.maintenance_title, 24);
        sViewsWithIds.put(R.id.maintenance_subtitle, 25);
        sViewsWithIds.put(R.id.maintenance_button, 26);
        sViewsWithIds.put(R.id.error_bloc, 27);
        sViewsWithIds.put(R.id.error_text, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
    }

    public final OneButton certificateButton;
    public final OneButton maintenanceButton;
    public final OneButton quotationButton;
    public final ConstraintLayout certificateBloc;
    public final ImageView capacityLabel;
    public final CoordinatorLayout container;
    public final CoordinatorLayout rootLayout;
    public final TextView certificateDescription;
    public final TextView maintenanceSubtitle;
    public final TextView description;
    public final ConstraintLayout errorBloc;
    public final ConstraintLayout maintenanceBloc;
    public final TextView capacityPercent;
    public final TextView price;
    public final ProgressBar progressBar;
    public final ConstraintLayout quotationBloc;
    public final View separtor;
    public final View separtor2;
    public final CardView subBatteryCertificateBloc;
    public final TextView subBatteryCertificateTitle;
    public final TextView certificateTitle;
    public final TextView maintenanceTitle;
    public final TextView title;
    public final TextView ttcSuffix;
    public final TextView errorText;
    public final TextView validityDate;
    /**
     * Starts at -1, which is nonzero, so g() reports pending work until c() first runs.
     */
    public long dirtyFlags = -1;

    /**
     * Twenty-five views come in and twenty-six fields are set, because container fills both
     * container and rootLayout. Many arguments share a type (twelve TextViews, four
     * ConstraintLayouts, three OneButtons, two plain Views), so their order matters: a swap still
     * compiles and silently puts views in the wrong fields.
     */
    public FragmentResaleBinding(DataBindingComponent bindingComponent, View root, OneButton certificateButton,
            OneButton maintenanceButton, OneButton quotationButton, ConstraintLayout certificateBloc,
            ImageView capacityLabel, CoordinatorLayout container, TextView certificateDescription,
            TextView maintenanceSubtitle, TextView description, ConstraintLayout errorBloc,
            ConstraintLayout maintenanceBloc, TextView capacityPercent, TextView price, ProgressBar progressBar,
            ConstraintLayout quotationBloc, View separtor, View separtor2, CardView subBatteryCertificateBloc,
            TextView subBatteryCertificateTitle, TextView certificateTitle, TextView maintenanceTitle,
            TextView title, TextView ttcSuffix, TextView errorText, TextView validityDate) {
        super(root, 0, bindingComponent);
        this.certificateButton = certificateButton;
        this.maintenanceButton = maintenanceButton;
        this.quotationButton = quotationButton;
        this.certificateBloc = certificateBloc;
        this.capacityLabel = capacityLabel;
        this.container = container;
        // rootLayout is not a separate parameter. It aliases container, so code using either field
        // reaches the same view.
        this.rootLayout = container;
        this.certificateDescription = certificateDescription;
        this.maintenanceSubtitle = maintenanceSubtitle;
        this.description = description;
        this.errorBloc = errorBloc;
        this.maintenanceBloc = maintenanceBloc;
        this.capacityPercent = capacityPercent;
        this.price = price;
        this.progressBar = progressBar;
        this.quotationBloc = quotationBloc;
        this.separtor = separtor;
        this.separtor2 = separtor2;
        this.subBatteryCertificateBloc = subBatteryCertificateBloc;
        this.subBatteryCertificateTitle = subBatteryCertificateTitle;
        this.certificateTitle = certificateTitle;
        this.maintenanceTitle = maintenanceTitle;
        this.title = title;
        this.ttcSuffix = ttcSuffix;
        this.errorText = errorText;
        this.validityDate = validityDate;
    }

    public static FragmentResaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_resale, parent, attachToParent, null);
    }

    @Override
    public void c() {
        // Uses the same monitor as g() and i(), so flag reads and writes do not interleave.
        synchronized (this) {
            // Clearing the word is the entire pass, since no view is written from state here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Both the -1 from the field initializer and the 1 from i() count as pending. Within
            // this class only c() brings the flag back to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Set to 1 rather than OR-ed, since there is a single flag bit. The write is finished
            // before o() is called outside the lock.
            dirtyFlags = 1;
        }
        o();
    }
}
