/*
 * Wraps a TextView and sends all-caps, filter and enabled requests through a TextFilterHelper's
 * implementation. loadFromAttributes() reads one boolean from the view's styled attributes and
 * applies it through setEnabled().
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView view;
    public final TextFilterHelper helper;

    public TextViewHelper(TextView view) {
        this.view = view;
        this.helper =  new TextFilterHelper(view);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrsId = StyleableAttrs2.toolbarAttrs;
        TypedArray a = context.obtainStyledAttributes(attrs, attrsId, defStyleAttr, 0);
        boolean allCaps;
        try {
            // Index 14 of the attribute set defaults to true when absent; recycling in finally
            // frees the TypedArray even if reading throws.
            allCaps = a.hasValue(14) ? a.getBoolean(14, true) : true;
        } finally {
            a.recycle();
        }
        // The value read above goes to setEnabled(), not setAllCaps().
        setEnabled(allCaps);
    }

    public final boolean isAllCaps() {
        return helper.impl.isAllCaps();
    }

    public final void setAllCaps(boolean allCaps) {
        helper.impl.setAllCaps(allCaps);
    }

    /**
     * The helper implementation may return the given filters or a modified array; callers should
     * use the returned array.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return helper.impl.getFilters(filters);
    }

    public final void setEnabled(boolean enabled) {
        helper.impl.setEnabled(enabled);
    }
}
