package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

/**
 * Navigation action from the gift card list to the choice of the passes to associate a gift card
 * with; carries the card's code as "giftCardCode".
 */
public final class ActionGiftCardListToMultipleAssociations implements NavDirections {
    @NonNull
    private final String giftCardCode;

    public ActionGiftCardListToMultipleAssociations(@NonNull String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    @Override
    public int getActionId() {
        return R.id.action_giftCardListFragment_to_multiplePassesForAssociationFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("giftCardCode", giftCardCode);
        return bundle;
    }
}
