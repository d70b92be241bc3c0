package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * The pass rename form of fragment_rename_zepass and fragment_rename_zepass_new (ZePassRenameBinding,
 * ZePassRenameBinding2): the holder text, the pass id, the name field with its mandatory label and the
 * validate button; strings holds the wording the texts are read from.
 */
public abstract class AbstractZePassRenameBinding extends BaseDataBinding {
    public final TextView evcoIdText;
    public final TextView mandatoryLabel;
    public final ConstraintLayout rootLayout;
    public final OneButton validateButton;
    public final EditText zePassNameEt;
    public final TextView renameHolder;
    public Map<String, String> strings;
    /** The legacy rename screen's names of the same views (RenameZePassFragment). */
    public final OneButton renameZePassBtn;
    public final EditText zePassNameInput;
    public final ConstraintLayout renameZEPassLayoutRoot;

    public AbstractZePassRenameBinding(Object bindingComponent, View root, TextView evcoIdText, TextView mandatoryLabel,
            ConstraintLayout rootLayout, OneButton validateButton, EditText zePassNameEt, TextView renameHolder) {
        super(root, 0, bindingComponent);
        this.evcoIdText = evcoIdText;
        this.mandatoryLabel = mandatoryLabel;
        this.rootLayout = rootLayout;
        this.validateButton = validateButton;
        this.zePassNameEt = zePassNameEt;
        this.renameHolder = renameHolder;
        this.renameZePassBtn = validateButton;
        this.zePassNameInput = zePassNameEt;
        this.renameZEPassLayoutRoot = rootLayout;
    }

    public static AbstractZePassRenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_rename_zepass, parent, attachToParent, null);
    }

    public Map<String, String> getWording() {
        return strings;
    }

    public void setWording(Map<String, String> wording) {
        setStrings(wording);
    }

    public abstract void setStrings(Map<String, String> strings);
}
