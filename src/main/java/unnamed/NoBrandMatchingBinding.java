/*
 * Abstract data binding for the no-brand-matching screen. Its constructor stores the download
 * button, brand image, two texts and the later link, and passes the root and the binding component
 * up to BaseDataBinding. Callers get an instance through inflate, which delegates to
 * BaseDataBinding.inflateBinding with this screen's layout id and returns whatever binding that
 * call builds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** Binding of fragment_no_brand_matching (NoBrandMatchingFragment): brand image, title, text, download button, later link. PopinDownloadBinding is its implementation. */
public abstract class NoBrandMatchingBinding extends BaseDataBinding {

    public final OneButton buttonDownloadApp;
    public final AppCompatImageView imageBrand;
    public final TextView textNoBrandMatching;
    public final TextView textTitle;
    public final OneTextView textCancel;

    protected NoBrandMatchingBinding(Object bindingComponent, View root, OneButton buttonDownloadApp, AppCompatImageView imageBrand,
            TextView textNoBrandMatching, TextView textTitle, OneTextView textCancel) {
        super(root, 0, bindingComponent);
        this.buttonDownloadApp = buttonDownloadApp;
        this.imageBrand = imageBrand;
        this.textNoBrandMatching = textNoBrandMatching;
        this.textTitle = textTitle;
        this.textCancel = textCancel;
    }

    public static NoBrandMatchingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null last argument supplies no binding component. attachToParent is passed through
        // unchanged, so the caller decides whether the inflated root is added to parent.
        return inflateBinding(inflater, R.layout.fragment_no_brand_matching, parent, attachToParent, null);
    }
}
