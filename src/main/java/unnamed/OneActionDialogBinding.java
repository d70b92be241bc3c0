/*
 * Android data binding for a dialog layout with an image, two texts and two buttons. It binds no
 * variables, so its state is one flag word that goes from all bits set to 1 in the constructor and
 * to 0 when c runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class OneActionDialogBinding extends ButtonTextViewBinding {
	public long dirtyFlags = -1L;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
	 * six slots hold the root and five views.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		final SparseIntArray viewIntArray = sViewsWithIds = new SparseIntArray();
		viewIntArray.put(R.id.imageview, 1);
		viewIntArray.put(R.id.main_textview, 2);
		viewIntArray.put(R.id.sub_textview, 3);
		viewIntArray.put(R.id.actionButton, 4);
		viewIntArray.put(com.instabug.all.R.id.dismissButton, 5);
	}

	public OneActionDialogBinding(final View root, final DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, OneActionDialogBinding.sViewsWithIds));
	}
	// Receives the views found in the layout so they can be passed to the base binding.
	private OneActionDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// Slots are cast to fixed widget types, so a layout whose views differ fails here with a
		// ClassCastException.
		super(bindingComponent, root, (OneButton) array[4], (OneTextView) array[5], (TextView) array[2], (TextView) array[3]);
		final ImageView imageView = (ImageView) array[1];
		((ConstraintLayout) array[0]).setTag(null);
		// Tagging the root with this binding lets it be found from the view.
		root.setTag(R.id.dataBinding, this);
		this.i();
	}
	@Override
	public final void i() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.o();
	}
	@Override
	public final boolean s(final int n, final Object o) {
		// Accepts any variable id by returning true, while m reports no change.
		return true;
	}
	@Override
	public final boolean m(final int n, final int n2, final Object o) {
		return false;
	}
	@Override
	public final void c() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean g() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
}
