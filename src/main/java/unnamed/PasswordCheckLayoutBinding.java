/*
 * Binds the password_check_layout views through a fixed slot table. Each id in viewsWithIds is
 * mapped to a slot number, and mapBindings produces a 13-entry array from the root. The private
 * constructor then casts each slot to its view type. Slots 1 to 12 are the field, its layout and
 * the rule icons and texts; slot 0 is not in the table and is read as a plain View.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of res/layout/password_check_layout.xml (PasswordInput): the password field and, for each
 * rule (upper case, lower case, digit, length, special character), its icon and text. It has no variables.
 */
public class PasswordCheckLayoutBinding extends BaseDataBinding {

    /**
     * The slot numbers must match the indexes read in the private constructor. For example,
     * input_password is put at 2 and inputPassword is read from views[2].
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.password_input_layout, 1);
        viewsWithIds.put(R.id.input_password, 2);
        viewsWithIds.put(R.id.maj_image, 3);
        viewsWithIds.put(R.id.maj_text, 4);
        viewsWithIds.put(R.id.lower_image, 5);
        viewsWithIds.put(R.id.lower_text, 6);
        viewsWithIds.put(R.id.number_image, 7);
        viewsWithIds.put(R.id.number_text, 8);
        viewsWithIds.put(R.id.length_image, 9);
        viewsWithIds.put(R.id.length_text, 10);
        viewsWithIds.put(R.id.specialchar_image, 11);
        viewsWithIds.put(R.id.specialchar_text, 12);
    }

    public final TextInputLayout passwordInputLayout;
    public final TextInputEditText inputPassword;
    public final ImageView majImage;
    public final TextView majText;
    public final ImageView lowerImage;
    public final TextView lowerText;
    public final ImageView numberImage;
    public final TextView numberText;
    public final ImageView lengthImage;
    public final TextView lengthText;
    public final ImageView specialCharImage;
    public final TextView specialCharText;

    public PasswordCheckLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 13 is the array size: the highest slot in viewsWithIds is 12, plus slot 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private PasswordCheckLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(root, 0, bindingComponent);
        passwordInputLayout = (TextInputLayout) views[1];
        inputPassword = (TextInputEditText) views[2];
        majImage = (ImageView) views[3];
        majText = (TextView) views[4];
        lowerImage = (ImageView) views[5];
        lowerText = (TextView) views[6];
        numberImage = (ImageView) views[7];
        numberText = (TextView) views[8];
        lengthImage = (ImageView) views[9];
        lengthText = (TextView) views[10];
        specialCharImage = (ImageView) views[11];
        specialCharText = (TextView) views[12];
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
