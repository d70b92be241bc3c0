/*
 * View holder whose a(Object) sets the received object as the ImageView's drawable; the cast fails
 * unless it is a Drawable or null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class DrawableViewHolder extends a16 {
    
    @Override
    public final void a(Object obj) {
        ((ImageView) a).setImageDrawable((Drawable) obj);
    }
    
    public DrawableViewHolder(View view) {
        super(view);
    }
}
