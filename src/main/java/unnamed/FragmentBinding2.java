package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * Binding of fragment_app_unique_supported (the splash screen's "country not covered" dialog,
 * ForgotPasswordFragment): the message, the OK button and the wording map they are written from.
 */
public abstract class FragmentBinding2 extends BaseDataBinding {

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public final OneButton okButton;

    public Map<String, String> wording;

    public abstract void setWording(Map<String, String> wording);

    protected FragmentBinding2(View root, TextView messageText, ConstraintLayout rootLayout, OneButton okButton,
            Object bindingComponent) {
        super(root, 1, bindingComponent);
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.okButton = okButton;
    }
}
