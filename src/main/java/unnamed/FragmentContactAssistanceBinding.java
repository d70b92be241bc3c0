/*
 * Binds the contact assistance layout. The constructor maps the root and ten id'd views into an
 * eleven-slot array, casts each slot to its field, tags the root with the binding and invalidates
 * it. A single dirty word tracks pending work under the object's lock. i() sets the word to 1 and
 * then calls o(), g() reports whether it is non-zero, and c() clears it, with no expressions to
 * apply in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_contact_assistance (ContactAssistanceFragment, which imports it as
 * AppBarBinding; com.pelderio.help.DataBinderMapperImpl builds it): the call and online assistance
 * sections. Slot 0 is the root; it binds no expressions.
 */
public final class FragmentContactAssistanceBinding extends BaseDataBinding {
    /**
     * The slot numbers match the casts in the private constructor; changing one means changing the
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.assistanceToolbar, 1);
        sViewsWithIds.put(R.id.layoutCallAssistanceSection, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.primaryButton, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.layoutOnlineAssistance, 7);
        sViewsWithIds.put(R.id.secondTextView, 8);
        sViewsWithIds.put(R.id.firstTextView, 9);
        sViewsWithIds.put(R.id.secondaryButton, 10);
    }

    public final CustomAppBar assistanceToolbar;
    public final LinearLayout layoutCallAssistanceSection;
    public final TextView subtitleView;
    public final TextView titleView;
    public final OneButton primaryButton;
    public final View viewSeparator;
    public final LinearLayout layoutOnlineAssistance;
    public final TextView secondTextView;
    public final TextView firstTextView;
    public final OneButton secondaryButton;
    /**
     * Starts at -1 with every bit set, so g() reports pending work until c() first runs.
     */
    public long dirtyFlags = -1;

    public FragmentContactAssistanceBinding(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 for the root and slots 1 to 10 from sViewsWithIds.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentContactAssistanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        assistanceToolbar = (CustomAppBar) bindings[1];
        layoutCallAssistanceSection = (LinearLayout) bindings[2];
        subtitleView = (TextView) bindings[3];
        titleView = (TextView) bindings[4];
        primaryButton = (OneButton) bindings[5];
        viewSeparator = (View) bindings[6];
        layoutOnlineAssistance = (LinearLayout) bindings[7];
        secondTextView = (TextView) bindings[8];
        firstTextView = (TextView) bindings[9];
        secondaryButton = (OneButton) bindings[10];
        // Clears the layout tag on the root before storing this binding under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates fragment_contact_assistance and returns its binding. */
    public static FragmentContactAssistanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_contact_assistance, parent, attachToParent, null);
    }

    @Override
    public void c() {
        synchronized (this) {
            // Written under the same lock as g() and i(). A 64-bit long is not written atomically
            // on its own, so the lock keeps readers consistent.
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
            // Assigns exactly 1 rather than OR-ing, since one bit is all this binding tracks.
            dirtyFlags = 1;
        }
        // o() is called after leaving the synchronized block, so it does not run under the
        // binding's lock.
        o();
    }
}
