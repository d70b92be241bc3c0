/*
 * Binds the picto content card and tracks one dirty flag. The constructor stores each view under
 * two names. c clears the flag, g tells whether it is set, and i sets it and then calls o.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/information_picto_content_view.xml (InformationPictoContentView): the card,
 * its pictogram and its text. The widget calls them card, icon and label. It has no variables.
 */
public class InformationPictoContentViewBinding extends BaseDataBinding {

    /**
     * Filled once in the static block: picto_image maps to slot 1 and content_text to slot 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.picto_image, 1);
        viewsWithIds.put(R.id.content_text, 2);
    }

    public final CardView cardView;
    public final AppCompatImageView pictoImage;
    public final TextView contentText;
    public final CardView card;
    public final AppCompatImageView icon;
    public final TextView label;
    /**
     * -1 has every bit set, so g returns true from construction until c first runs.
     */
    public long dirtyFlags = -1;

    public InformationPictoContentViewBinding(DataBindingComponent bindingComponent, View root, CardView cardView,
                                              AppCompatImageView pictoImage, TextView contentText) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.pictoImage = pictoImage;
        this.contentText = contentText;
        this.card = cardView;
        this.icon = pictoImage;
        this.label = contentText;
    }

    @Override
    public void c() {
        // Every access to dirtyFlags locks the binding, so c, g and i stay consistent across
        // threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // o runs after the lock is released, so it never holds this binding's monitor.
        o();
    }
}
