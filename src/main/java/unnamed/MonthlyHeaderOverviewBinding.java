package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.kamereonui.widget.CustomConstraintLayout;

/**
 * Data binding of layout monthly_header_overview (kamereonui module; the charge history's month
 * header, included by fragment_charge_history as headerExpandView): the month title with the
 * previous and next arrows, the number of charges and the energy with their labels, and the extra
 * block ChargeHistoryFragment hides. The mapper hands over the arrows, the two icons, three texts
 * and the extra block; the title and the energy label are found by their ids.
 */
public class MonthlyHeaderOverviewBinding extends BaseDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_charges, 1);
        viewsWithIds.put(R.id.img_energy, 2);
        viewsWithIds.put(R.id.txt_date_title, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.header_extra_view, 5);
        viewsWithIds.put(R.id.txt_total_number_of_charges, 6);
        viewsWithIds.put(R.id.btn_previous_month, 7);
        viewsWithIds.put(R.id.txt_total_charge_number_label, 8);
        viewsWithIds.put(R.id.txt_total_energy, 9);
        viewsWithIds.put(R.id.btn_next_month, 10);
        viewsWithIds.put(R.id.txt_energy_stocked_label, 11);
    }

    public final AppCompatImageView btnPreviousMonth;
    public final AppCompatImageView btnNextMonth;
    public final CustomConstraintLayout rootView;
    public final TextView txtDateTitle;
    public final TextView txtTotalNumberOfCharges;
    public final TextView txtTotalChargeNumberLabel;
    public final TextView txtTotalEnergy;
    public final TextView txtEnergyStockedLabel;
    public final View headerExtraView;
    public long dirtyFlags = -1L;

    public MonthlyHeaderOverviewBinding(Object bindingComponent, View root, AppCompatImageView btnPreviousMonth,
                                        AppCompatImageView btnNextMonth, AppCompatImageView imgEnergy,
                                        AppCompatImageView imgCharges, CustomConstraintLayout rootView,
                                        TextView txtTotalNumberOfCharges, TextView txtTotalChargeNumberLabel,
                                        TextView txtTotalEnergy, View headerExtraView) {
        super(root, 0, bindingComponent);
        this.btnPreviousMonth = btnPreviousMonth;
        this.btnNextMonth = btnNextMonth;
        this.rootView = rootView;
        this.txtTotalNumberOfCharges = txtTotalNumberOfCharges;
        this.txtTotalChargeNumberLabel = txtTotalChargeNumberLabel;
        this.txtTotalEnergy = txtTotalEnergy;
        this.headerExtraView = headerExtraView;
        this.txtDateTitle = root.findViewById(R.id.txt_date_title);
        this.txtEnergyStockedLabel = root.findViewById(R.id.txt_energy_stocked_label);
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
