/*
 * Holds the card rename form and pushes the card model and form info into it on each rebind.
 * Either setter stores its value and invalidates the whole binding. The next executeBindings
 * clears the dirty flag and passes both values, nulls included, to the form. The binding starts
 * dirty, so the first pass runs even if no setter was called.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.paymentcard.ui.features.management.view.FormUpdatePaymentCardView;
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;

/**
 * Data binding of layout layout_update_payment_card (root tagged
 * "layout/layout_update_payment_card_0"): its root is the card rename form, which gets the card
 * and the form's texts from the variables paymentCardUiModel and info.
 */
public final class UpdatePaymentCardBinding extends ViewDataBinding {

    @NonNull
    public final FormUpdatePaymentCardView formUpdatePaymentCardView;
    @Nullable
    private PaymentCardUiModel mPaymentCardUiModel;
    @Nullable
    private FormUpdatePaymentCardView.Info mInfo;
    private boolean dirty = true;

    public UpdatePaymentCardBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot, no includes and no id map: only the tagged root is collected, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private UpdatePaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        formUpdatePaymentCardView = (FormUpdatePaymentCardView) views[0];
        formUpdatePaymentCardView.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public PaymentCardUiModel getPaymentCardUiModel() {
        return mPaymentCardUiModel;
    }

    public void setPaymentCardUiModel(@Nullable PaymentCardUiModel paymentCardUiModel) {
        mPaymentCardUiModel = paymentCardUiModel;
        invalidateAll();
    }

    @Nullable
    public FormUpdatePaymentCardView.Info getInfo() {
        return mInfo;
    }

    public void setInfo(@Nullable FormUpdatePaymentCardView.Info info) {
        mInfo = info;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * Variables can be set only through the typed setters; the generic call binds nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // The flag is cleared before the values are pushed, so a setter called meanwhile marks the
        // binding dirty again.
        formUpdatePaymentCardView.setPaymentCardUiModel(mPaymentCardUiModel);
        formUpdatePaymentCardView.setInfo(mInfo);
    }
}
