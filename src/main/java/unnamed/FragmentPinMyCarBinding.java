/*
 * Holds the views of the pin-my-car layout for its screen and tracks one dirty-flag word. The
 * three overrides read and write that word under the binding's own lock. VIEWS_WITH_IDS tells the
 * mapper which slot each id lands in. The constructor only stores the views it is handed, and
 * inflate passes the layout to inflateBinding with no binding component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binding of fragment_pin_my_car (the pin-my-car sheet) that com.pelderio.maps.DataBinderMapperImpl
 * builds from 8 slots (root at 0): three texts, the content block, its separator (slot 5, not kept),
 * the button and the animation. It binds no expressions.
 */
public final class FragmentPinMyCarBinding extends BaseDataBinding {
    /**
     * Maps each id to its slot index. Slots 1 to 3 have no entry, so the mapper cannot find those
     * three views by id through this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.content_layout, 4);
        VIEWS_WITH_IDS.put(R.id.separator, 5);
        VIEWS_WITH_IDS.put(R.id.fab, 6);
        VIEWS_WITH_IDS.put(R.id.animation_view, 7);
    }

    public final AppCompatTextView thirdText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView secondText;
    public final LottieAnimationView animationView;
    public final AppCompatTextView firstText;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    /**
     * Starts at -1, which is nonzero, so g() reports pending work until c() has run once. i()
     * later sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentPinMyCarBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView thirdText,
            ConstraintLayout contentLayout, AppCompatTextView secondText, LottieAnimationView animationView,
            AppCompatTextView firstText, ConstraintLayout rootLayout, FloatingActionButton fab) {
        super(root, 0, bindingComponent);
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.animationView = animationView;
        this.firstText = firstText;
        this.rootLayout = rootLayout;
        this.fab = fab;
    }

    public static FragmentPinMyCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_pin_my_car, parent, attachToParent, null);
    }

    @Override
    public void c() {
        // Locks on the binding itself, the same monitor g() and i() use, so a flag write in one
        // thread is seen by the others.
        synchronized (this) {
            // Zero means nothing is pending. Since no view is written from state here, clearing
            // the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 that i() sets report
            // true.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // The flag is set and the lock released before o() is called, so g() already sees
            // pending work by the time o() runs.
            dirtyFlags = 1;
        }
        o();
    }
}
