package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of radio_code_info_row, the radio code block of the vehicle characteristics (included in
 * activity_characteristics): its label, the code, and the call to action that reveals it.
 */
public abstract class CharacteristicsIncludeBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView mRadioCodeKey;
    public final TextView mRadioCode;
    public final OneButton mRadioCodeCta;

    protected CharacteristicsIncludeBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView mRadioCodeKey, TextView mRadioCode, OneButton mRadioCodeCta) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.mRadioCodeKey = mRadioCodeKey;
        this.mRadioCode = mRadioCode;
        this.mRadioCodeCta = mRadioCodeCta;
    }
}
