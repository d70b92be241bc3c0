/*
 * Holds the contract view section's child views for data binding code. A concrete subclass calls
 * the constructor with views it has already found; the root and binding component go to
 * BaseDataBinding, and each other argument is stored once in the public final field of the same
 * name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.bradeza.features.contractwarranty.main.component.DataPlanLayout;

/**
 * Binding of component_contract_view (ContractViewComponent, a section of the contracts and warranty
 * screen): its title and information button, the data plan card, the contracts list and the
 * no-contract block. NoContractBinding builds it.
 */
public abstract class ComponentContractViewBinding extends BaseDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout blocNoContract;
    public final DataPlanLayout dataPlan;
    public final ImageView infoButton;
    public final ImageView noContractImage;
    public final RecyclerView contractsList;
    public final TextView noDataTextView;
    public final TextView titleTextView;

    /**
     * Parameters follow the field order; swapping two of the same type, such as infoButton and
     * noContractImage or the two TextViews, still compiles and binds the wrong view.
     */
    protected ComponentContractViewBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                           ConstraintLayout blocNoContract, DataPlanLayout dataPlan, ImageView infoButton,
                                           ImageView noContractImage, RecyclerView contractsList, TextView noDataTextView,
                                           TextView titleTextView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.blocNoContract = blocNoContract;
        this.dataPlan = dataPlan;
        this.infoButton = infoButton;
        this.noContractImage = noContractImage;
        this.contractsList = contractsList;
        this.noDataTextView = noDataTextView;
        this.titleTextView = titleTextView;
    }
}
