/*
 * Shows a loaded resource in an ImageView and keeps any Animatable it receives running in step
 * with the target's lifecycle. Placeholder drawables for start, failure and clearing go straight
 * onto the view, while the typed resource goes through the subclass's setResource.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // The running animation is stopped before its reference is dropped, so a cleared target
        // does not leave it running.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public abstract void setResource(Z z);

    @Override
    public final void onResourceReady(Z z, Transition<? super Z> transition) {
        setResource(z);
        // Only Animatable resources are kept and started; for any other resource the field is
        // reset, so onStart and onStop then do nothing.
        if (z instanceof Animatable) {
            Animatable animatable = (Animatable) z;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public ImageViewTarget(View view) {
        super(view);
    }
}
