/*
 * Declares the views of the transaction details layout and the nullable state a subclass fills in,
 * the transaction shown and a string map. inflate inflates the layout itself and wraps the
 * resulting root in a TransactionDetailBinding with no component. A subclass must supply
 * setTransaction and a three-argument onFieldChange. The data binding library's field-change
 * callback is forwarded to that method with its last two arguments swapped.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI;

import java.util.Map;

/**
 * Data binding of layout fragment_details_transaction (PassTransactionDetailsFragment): one charge
 * pass transaction (station, address, start time, duration, energy, amount) above its map and the
 * list of the payment methods it was paid with. TransactionDetailBinding is the binding itself.
 */
public abstract class FragmentDetailsTransactionBinding extends ViewDataBinding {
    public final TextView energyConsumedText;
    public final ImageView energyConsumedIcon;
    public final TextView cityText;
    public final TextView countryText;
    public final TextView durationText;
    public final MapView mapView;
    public final TextView amountText;
    public final RecyclerView paymentMethodsList;
    public final TextView startTimeText;
    public final TextView stationNameText;
    public final TextView streetText;
    public final ImageView durationIcon;
    public final CustomAppBar toolbar;
    public final TextView paidWithLabel;
    @Nullable
    protected TransactionUI transaction;
    @Nullable
    protected Map<String, String> valueMap;

    protected FragmentDetailsTransactionBinding(DataBindingComponent component, View root, TextView energyConsumedText,
            ImageView energyConsumedIcon, TextView cityText, TextView countryText, TextView durationText, MapView mapView,
            TextView amountText, RecyclerView paymentMethodsList, TextView startTimeText, TextView stationNameText,
            TextView streetText, ImageView durationIcon, CustomAppBar toolbar, TextView paidWithLabel) {
        // The 0 is the number of observable local fields passed to ViewDataBinding's constructor.
        super(component, root, 0);
        this.energyConsumedText = energyConsumedText;
        this.energyConsumedIcon = energyConsumedIcon;
        this.cityText = cityText;
        this.countryText = countryText;
        this.durationText = durationText;
        this.mapView = mapView;
        this.amountText = amountText;
        this.paymentMethodsList = paymentMethodsList;
        this.startTimeText = startTimeText;
        this.stationNameText = stationNameText;
        this.streetText = streetText;
        this.durationIcon = durationIcon;
        this.toolbar = toolbar;
        this.paidWithLabel = paidWithLabel;
    }

    /** Inflates the layout and binds it (the binding the module mapper would make for it). */
    @NonNull
    public static FragmentDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_transaction, parent, attachToParent);
        // With attachToParent true, LayoutInflater returns the parent rather than the new view, so
        // the new root is taken as the parent's last child. A null parent with attachToParent true
        // ends in a NullPointerException here.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new TransactionDetailBinding(root, null);
    }

    @Nullable
    public TransactionUI getTransaction() {
        return transaction;
    }

    public abstract void setTransaction(@Nullable TransactionUI transaction);

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reorders the library's (localFieldId, object, fieldId) arguments into the abstract
        // (localFieldId, fieldId, object) form and returns that method's answer.
        return onFieldChange(localFieldId, fieldId, object);
    }
}
