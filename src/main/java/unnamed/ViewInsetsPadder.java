/*
 * Window-insets listener that pushes a view below the top inset. It grows the height and the top
 * padding by the inset size.
 */
package unnamed;

import android.view.View;

public final class ViewInsetsPadder implements WindowInsetsListener {
    public final int extraHeight;
    public final View view;
    public final int basePaddingTop;

    public ViewInsetsPadder(int i, View view, int i2) {
        this.extraHeight = i;
        this.view = view;
        this.basePaddingTop = i2;
    }

    @Override // unnamed.WindowInsetsListener
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insetsSnapshot) {
        // Top inset for type mask 7. For example, 24 with extraHeight 56 and basePaddingTop 8
        // gives height 80 and top padding 32.
        int i = insetsSnapshot.impl.getInsets(7).top;
        int i2 = this.extraHeight;
        View view2 = this.view;
        // A negative extraHeight leaves the height unchanged, so only the padding follows the
        // inset.
        if (i2 >= 0) {
            view2.getLayoutParams().height = this.extraHeight + i;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Padding starts from the base value on each call, so repeated insets do not add up.
        view2.setPadding(view2.getPaddingLeft(), this.basePaddingTop + i, view2.getPaddingRight(), view2.getPaddingBottom());
        // The insets are returned unchanged, so they are not consumed here.
        return insetsSnapshot;
    }
}
