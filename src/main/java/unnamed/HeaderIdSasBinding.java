package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of header_id_sas, the SAS header (brand strip and title) that HeaderSasLayout inflates
 * into itself and the sign-in and sign-up screens show on top.
 */
public class HeaderIdSasBinding extends BaseDataBinding {

    public final TextView title;

    /** The mapper's constructor: the title found under the layout's root. */
    public HeaderIdSasBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.title = root.findViewById(R.id.header_sas_title);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderIdSasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.header_id_sas, parent, attachToParent, null);
    }
}
