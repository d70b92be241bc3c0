/*
 * Holds the pop-in's root linear layout with its validate button and description text; the views
 * come in already found, and getRoot hands back the root.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout importer_country_popin (ImporterCountryDialog looks its views up itself). */
public final class ImporterCountryPopinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OneButton btnImporterValidate;

    @NonNull
    public final TextView tvImporterDesc;

    public ImporterCountryPopinBinding(@NonNull LinearLayout rootView, @NonNull OneButton btnImporterValidate,
            @NonNull TextView tvImporterDesc) {
        this.rootView = rootView;
        this.btnImporterValidate = btnImporterValidate;
        this.tvImporterDesc = tvImporterDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
