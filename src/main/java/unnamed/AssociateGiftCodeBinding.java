/*
 * Holds the gift code screen's views as final fields, each set once by the constructor. getRoot
 * returns the top ConstraintLayout, as the ViewBinding contract requires.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of fragment_associate_gift_code; AssociateGiftCodeFragment finds the views and builds it.
 */
public final class AssociateGiftCodeBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * appBar is a nested binding for the included app bar, not a view.
     */
    public final AppBarBinding7 appBar;
    public final OneButton btnAssociateGiftCode;
    public final TextView doNotAssociateGiftCode;
    /**
     * Nothing here sets this list's adapter or layout manager; the screen using the binding does
     * that.
     */
    public final RecyclerView rcvGiftCodes;
    public final TextView tvAssociateGiftCodeIntro;

    public AssociateGiftCodeBinding(ConstraintLayout root, AppBarBinding7 appBar, OneButton btnAssociateGiftCode,
            TextView doNotAssociateGiftCode, RecyclerView rcvGiftCodes, TextView tvAssociateGiftCodeIntro) {
        this.root = root;
        this.appBar = appBar;
        this.btnAssociateGiftCode = btnAssociateGiftCode;
        this.doNotAssociateGiftCode = doNotAssociateGiftCode;
        this.rcvGiftCodes = rcvGiftCodes;
        this.tvAssociateGiftCodeIntro = tvAssociateGiftCodeIntro;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
