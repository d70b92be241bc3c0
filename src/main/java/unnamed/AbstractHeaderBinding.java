/*
 * Holds the views of a header: a LinearLayout toggle and two text views, passed to the base
 * binding with flag 0 and the binding component.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractHeaderBinding extends BaseDataBinding {

    public final LinearLayout toggleButton;

    public final AppCompatTextView toggleButtonExpandedDescription;

    public final AppCompatTextView subtitleText;




    /**
     * The parameter named root fills toggleButton and titleText fills
     * toggleButtonExpandedDescription, so callers read them back under the field names, not the
     * parameter names.
     */
    public AbstractHeaderBinding(Object _bindingComponent, View _root,LinearLayout root,AppCompatTextView titleText,AppCompatTextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.toggleButton = root;
        this.toggleButtonExpandedDescription = titleText;
        this.subtitleText = subtitleText;

    }


}
