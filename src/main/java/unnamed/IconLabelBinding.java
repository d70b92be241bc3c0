package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/list_popup_button_view.xml, merged into a ListPopupButton (which calls it
 * ListPopupButtonBinding): the button's label, its icon and the arrow that shows whether its list is
 * open. The widget names them textView, iconView and toggleView.
 */
public abstract class IconLabelBinding extends BaseDataBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final TextView label;
    public final AppCompatImageView iconView;
    public final AppCompatImageView toggleView;
    public final TextView textView;

    protected IconLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage,
                               AppCompatImageView secondImage, TextView label) {
        super(root, 0, bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
        this.iconView = firstImage;
        this.toggleView = secondImage;
        this.textView = label;
    }

    /** The views of the merged roots, by their binding tags (mapBindings for several roots). */
    protected static Object[] l(DataBindingComponent bindingComponent, View[] roots, int count, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, roots, count, null, viewsWithIds);
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_popup_button_view, parent, attachToParent);
    }
}
