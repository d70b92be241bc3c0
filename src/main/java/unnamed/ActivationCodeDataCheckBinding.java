/*
 * Holds typed references to the views of the data-check pairing screen. There is no inflate or
 * bind method, so whoever builds the binding finds each view and passes it in. The three Group
 * fields stand for the checking, ko and ok states: a ConstraintLayout Group applies its visibility
 * to every view it references, so the screen can show one state's views together.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pelderio.bradeza.pairing.ui.CustomScrollView;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_activation_code_data_check: its root and the views its screen reads. */
public final class ActivationCodeDataCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group groupDataChecking;

    @NonNull
    public final Group groupDataKo;

    @NonNull
    public final Group groupDataOk;

    @NonNull
    public final TextView pairingDataCheckKo;

    @NonNull
    public final TextView pairingDataCheckKoInfo;

    @NonNull
    public final TextView pairingDataCheckOk;

    @NonNull
    public final TextView pairingDataCheckingTv;

    @NonNull
    public final TextView pairingDataSuccessInfo;

    @NonNull
    public final CustomScrollView pairingScrollBlock;

    @NonNull
    public final OneButton pairingUnderstoodCta;

    @NonNull
    public final OneButton pairingUnderstoodCtaKo;

    public ActivationCodeDataCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDataChecking, @NonNull Group groupDataKo, @NonNull Group groupDataOk, @NonNull TextView pairingDataCheckKo, @NonNull TextView pairingDataCheckKoInfo, @NonNull TextView pairingDataCheckOk, @NonNull TextView pairingDataCheckingTv, @NonNull TextView pairingDataSuccessInfo, @NonNull CustomScrollView pairingScrollBlock, @NonNull OneButton pairingUnderstoodCta, @NonNull OneButton pairingUnderstoodCtaKo) {
        this.rootView = rootView;
        this.groupDataChecking = groupDataChecking;
        this.groupDataKo = groupDataKo;
        this.groupDataOk = groupDataOk;
        this.pairingDataCheckKo = pairingDataCheckKo;
        this.pairingDataCheckKoInfo = pairingDataCheckKoInfo;
        this.pairingDataCheckOk = pairingDataCheckOk;
        this.pairingDataCheckingTv = pairingDataCheckingTv;
        this.pairingDataSuccessInfo = pairingDataSuccessInfo;
        this.pairingScrollBlock = pairingScrollBlock;
        this.pairingUnderstoodCta = pairingUnderstoodCta;
        this.pairingUnderstoodCtaKo = pairingUnderstoodCtaKo;
    }

    /**
     * Returns the same ConstraintLayout that the public rootView field exposes.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
