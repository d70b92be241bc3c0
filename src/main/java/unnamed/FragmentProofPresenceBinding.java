/*
 * Holds the root of the proof-of-presence screen and fourteen child views in final fields. The
 * constructor sets them once from views its caller has already found, and getRoot hands back the
 * root constraint layout. Nothing here checks the views: the @NonNull marks are annotations only,
 * so a null passed in is stored as is.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.RoundedButtonView;

/**
 * View binding of layout fragment_proof_presence: the IVC pairing proof of presence (IvcProofPresenceFragment); the screen looks the views up and builds it.
 */
public final class FragmentProofPresenceBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IviBreadCrumb breadCrumb;

    @NonNull
    public final RoundedButtonView doneBtn;

    @NonNull
    public final TextView instruction1Tv;

    @NonNull
    public final TextView instruction2Tv;

    @NonNull
    public final ImageView instruction3Iv;

    @NonNull
    public final TextView instruction3Tv;

    @NonNull
    public final ConstraintLayout instructionContainer1;

    @NonNull
    public final ConstraintLayout instructionContainer2;

    @NonNull
    public final ConstraintLayout instructionContainer3;

    @NonNull
    public final TextView number1Tv;

    @NonNull
    public final TextView number2Tv;

    @NonNull
    public final TextView number3Tv;

    @NonNull
    public final ImageView proofPresenceIv;

    /**
     * Typed only as View, so callers get just the View methods on it unless they cast.
     */
    @NonNull
    public final View separator;

    /**
     * Arguments are taken in field order. Views of the same type (the six TextViews, the two
     * ImageViews, the three instruction containers) can be swapped by a caller without any compile
     * error, so keep the order when editing.
     */
    public FragmentProofPresenceBinding(@NonNull ConstraintLayout rootView, @NonNull IviBreadCrumb breadCrumb, @NonNull RoundedButtonView doneBtn, @NonNull TextView instruction1Tv, @NonNull TextView instruction2Tv, @NonNull ImageView instruction3Iv, @NonNull TextView instruction3Tv, @NonNull ConstraintLayout instructionContainer1, @NonNull ConstraintLayout instructionContainer2, @NonNull ConstraintLayout instructionContainer3, @NonNull TextView number1Tv, @NonNull TextView number2Tv, @NonNull TextView number3Tv, @NonNull ImageView proofPresenceIv, @NonNull View separator) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
        this.doneBtn = doneBtn;
        this.instruction1Tv = instruction1Tv;
        this.instruction2Tv = instruction2Tv;
        this.instruction3Iv = instruction3Iv;
        this.instruction3Tv = instruction3Tv;
        this.instructionContainer1 = instructionContainer1;
        this.instructionContainer2 = instructionContainer2;
        this.instructionContainer3 = instructionContainer3;
        this.number1Tv = number1Tv;
        this.number2Tv = number2Tv;
        this.number3Tv = number3Tv;
        this.proofPresenceIv = proofPresenceIv;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance every time: the one the caller passed in.
        return rootView;
    }
}
