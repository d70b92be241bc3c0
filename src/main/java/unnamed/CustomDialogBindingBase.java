/*
 * Declares the view fields of the custom dialog layout and inflates that layout through data
 * binding. The data binding library picks the concrete subclass for fragment_custom_dialog. That
 * subclass passes the five views to the constructor, which hands the root and the component up and
 * keeps each view in a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * Binding of res/layout/fragment_custom_dialog.xml (through CustomDialogBinding): a dialog's top
 * image, title, text, its confirm button and the text button that cancels it. The dialogs that
 * show it call it FragmentCustomDialogBinding.
 */
public abstract class CustomDialogBindingBase extends BaseDataBinding {

    /**
     * These fields are public and final and are set once in the constructor, so callers reach the
     * views directly without lookups.
     */
    public final TextView vDialogContent;
    public final TextView vDialogTitle;
    public final AppCompatImageView vDialogIcon;
    public final OneButton vDialogActionConfirm;
    public final OneTextView vDialogActionCancel;

    protected CustomDialogBindingBase(View root, TextView vDialogContent, TextView vDialogTitle, AppCompatImageView vDialogIcon,
                                      OneButton vDialogActionConfirm, OneTextView vDialogActionCancel,
                                      DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.vDialogContent = vDialogContent;
        this.vDialogTitle = vDialogTitle;
        this.vDialogIcon = vDialogIcon;
        this.vDialogActionConfirm = vDialogActionConfirm;
        this.vDialogActionCancel = vDialogActionCancel;
    }

    public static CustomDialogBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the view bindings, this hands attachToParent straight to the inflater. The
        // library's generic result is returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_custom_dialog, parent, attachToParent);
    }
}
