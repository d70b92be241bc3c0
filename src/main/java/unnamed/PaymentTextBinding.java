/*
 * Abstract data binding for a payment text layout, holding a title OneTextView, an action
 * OneButton, a ConstraintLayout container and a subtitle TextView. Subclasses implement bindValues
 * to take a map of strings, and the mutable values field keeps such a map.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public abstract class PaymentTextBinding extends BaseDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final OneButton actionButton;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final OneTextView titleView;
    public Map<String, String> values;

    public PaymentTextBinding(Object bindingComponent, View root, OneTextView titleView, OneButton actionButton, ConstraintLayout container, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public abstract void bindValues(Map<String, String> map);
}
