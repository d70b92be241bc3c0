/*
 * Binds the data check card's layout, whose only looked-up view is the lease-or-sell warning text.
 * It also carries two values set from outside: whether data is shared, and a wording map. Callers
 * get an instance through inflate or bind, and bind checks that the warning text exists before
 * building. Both values are plain fields: setting one stores the value, and nothing in this class
 * pushes it into the views.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
/**
 * View binding of layout data_check_layout: the IVC data check card (DataCheckLayout).
 */
public final class DataCheckLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataCheckLayoutLeaseSellWarn;

    /**
     * The constructor is private, so every instance comes from bind and has a non-null warning
     * view.
     */
    private DataCheckLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dataCheckLayoutLeaseSellWarn) {
        this.rootView = rootView;
        this.dataCheckLayoutLeaseSellWarn = dataCheckLayoutLeaseSellWarn;
    }

    /** Whether the car's data is shared (a data binding variable). */
    private boolean dataShared;

    public boolean isDataShared() {
        return dataShared;
    }

    /**
     * This only stores the flag; no view is updated and no rebind is requested.
     */
    public void setDataShared(boolean dataShared) {
        this.dataShared = dataShared;
    }

    /** The wording the layout's texts are read from (a data binding variable). */
    @Nullable
    private java.util.Map<String, String> wording;

    @Nullable
    public java.util.Map<String, String> getWording() {
        return wording;
    }

    public void setWording(@Nullable java.util.Map<String, String> wording) {
        this.wording = wording;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind gets the card's own LinearLayout. The parent,
        // when asked for, receives it afterwards.
        View root = inflater.inflate(R.layout.data_check_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataCheckLayoutBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // With one required view, the block breaks only when the warning text is absent. The
        // thrown message then names data_check_layout_lease_sell_warn.
        missingId: {
            id = R.id.data_check_layout_lease_sell_warn;
            TextView dataCheckLayoutLeaseSellWarn = ViewBindings.findChildViewById(rootView, id);
            if (dataCheckLayoutLeaseSellWarn == null) {
                break missingId;
            }
            return new DataCheckLayoutBinding((LinearLayout) rootView, dataCheckLayoutLeaseSellWarn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
