/*
 * Routes a view click to one of two handlers chosen by an integer code fixed at construction. The
 * target and both arguments are stored untyped and cast only inside onClick, so each code must be
 * paired with objects of the matching types or the click fails with a ClassCastException.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.pelderio.zepass.ui.feature.order.OrderSummaryFragment;
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel;
import com.pelderio.zepass.ui.models.UserInfoUiModel;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int clickType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ClickDispatcher3(int clickType, Object target, Object firstArg, Object secondArg) {
        this.clickType = clickType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        // Dispatch the click to the appropriate method based on the type
        switch (this.clickType) {
            // Code 0 passes the two string arguments and the clicked view to the characteristics
            // screen handler.
            case 0 -> CharacteristicsActivity.onCharacteristicClicked((CharacteristicsActivity) this.target,
                    (String) firstArg,
                    (String) secondArg,
                    view);
            // Every code other than 0 falls through to the order confirmation handler.
            default -> OrderSummaryFragment.onConfirmClicked(
                    (OrderSummaryFragment) target,
                    (PaymentCardOrderSummaryUiModel) firstArg,
                    (UserInfoUiModel) secondArg,
                    view
            );
        }
    }
}
