/*
 * Exposes a bitmap resource as a BitmapDrawable built with the given Resources, while size, b()
 * and a() calls go through to the wrapped bitmap resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapBackedDrawableResource implements id9, p66 {
    
    public final Resources resources;
    
    public final id9<Bitmap> delegate;
    
    /**
     * Both arguments are required, and either null throws the same NullPointerException message.
     */
    public BitmapBackedDrawableResource(Resources resources, id9<Bitmap> delegate) {
        if (resources != null) {
            this.resources = resources;
            if (delegate != null) {
                this.delegate = delegate;
            } else {
                throw new NullPointerException("Argument must not be null");
            }
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }
    
    @Override
    public final void a() {
        // The wrapped resource only receives a() when it also implements p66; otherwise the call
        // does nothing.
        id9<Bitmap> reusableResource = delegate;
        if (reusableResource instanceof p66) {
            ((p66) reusableResource).a();
        }
    }
    
    @Override
    public final void b() {
        delegate.b();
    }
    
    @Override
    public final Class<BitmapDrawable> c() {
        return BitmapDrawable.class;
    }
    
    /**
     * Each call creates a new BitmapDrawable around the delegate's current bitmap, so callers do
     * not share drawable state.
     */
    @Override
    public final Object get() {
        return new BitmapDrawable(resources, delegate.get());
    }
    
    @Override
    public final int getSize() {
        return delegate.getSize();
    }
}
