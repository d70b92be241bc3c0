/*
 * Holds the views of the second step of the case form and shows or hides the car list for the
 * chosen sub-purpose. inflate builds the layout, attaches it only when asked, and the constructor
 * looks up each view once. setPurposeSrcItemUiModel is the one method that changes views: it
 * stores the model and gives the car heading and the car list the same visibility. The getter
 * returns whatever was last set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.RoundedButtonView;

/**
 * The binding of fragment_form_src_step2 (FormSrcStep2Fragment, the case form's request): the
 * sub-purpose, the message, the car list, the customer service's number, the theme band and Next.
 */
public final class FragmentFormSrcStep2Binding implements ViewBinding {
    private final View root;
    public final TextView tvDescription;
    public final TextView tvCategory1;
    public final TextInputLayout tilSubject;
    public final AutoCompleteTextView tvSubject;
    public final TextView tvCategory2;
    public final TextInputEditText tieMessage;
    public final TextView tvDescrMandatory;
    public final TextView tvCategory3;
    public final RecyclerView rvCarList;
    public final TextView tvAddVehicle;
    public final TextView tvCallCustomer;
    public final FormThemeView colorView;
    public final RoundedButtonView btNext;
    /**
     * Starts null, so until the setter runs, the car views keep the visibility the layout gives
     * them.
     */
    private PurposeSrcItemUiModel purposeSrcItemUiModel;

    private FragmentFormSrcStep2Binding(View root) {
        this.root = root;
        tvDescription = root.findViewById(R.id.tv_description);
        tvCategory1 = root.findViewById(R.id.tv_category1);
        tilSubject = root.findViewById(R.id.til_subject);
        tvSubject = root.findViewById(R.id.tv_subject);
        tvCategory2 = root.findViewById(R.id.tv_category2);
        tieMessage = root.findViewById(R.id.tie_message);
        tvDescrMandatory = root.findViewById(R.id.tv_descr_mandatory);
        tvCategory3 = root.findViewById(R.id.tv_category3);
        rvCarList = root.findViewById(R.id.rv_car_list);
        tvAddVehicle = root.findViewById(R.id.tv_add_vehicle);
        tvCallCustomer = root.findViewById(R.id.tv_call_customer);
        colorView = root.findViewById(R.id.color_view);
        btNext = root.findViewById(R.id.bt_next);
    }

    public static FragmentFormSrcStep2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root; it is added by hand
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_form_src_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFormSrcStep2Binding(root);
    }

    /** The car list shows only when the sub-purpose asks for a car. */
    public void setPurposeSrcItemUiModel(PurposeSrcItemUiModel purposeSrcItemUiModel) {
        this.purposeSrcItemUiModel = purposeSrcItemUiModel;
        // Null counts as no car: a model whose getCaseIsCarDisplayed is true gives VISIBLE, while
        // false or a null model gives GONE, which also frees the space the list took.
        int cars = purposeSrcItemUiModel != null && purposeSrcItemUiModel.getCaseIsCarDisplayed() ? View.VISIBLE : View.GONE;
        // Heading and list always get the same value.
        tvCategory3.setVisibility(cars);
        rvCarList.setVisibility(cars);
    }

    public PurposeSrcItemUiModel getPurposeSrcItemUiModel() {
        return purposeSrcItemUiModel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
