/*
 * Abstract data-binding base that keeps a title TextView and declares setters for a title string
 * and a nullable Boolean flag, which subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends BaseDataBinding {
    public final TextView titleView;
    public String titleText;
    public Boolean visibleFlag;

    public TextBindingBase(Object obj, View view, TextView titleView) {
        super(view, 0, obj);
        this.titleView = titleView;
    }

    public abstract void setTitleText(String str);

    public abstract void setVisibleFlag(Boolean bool);
}
