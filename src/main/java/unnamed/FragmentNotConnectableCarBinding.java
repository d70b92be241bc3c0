/*
 * Wraps an inflated not-connectable-car root: finds its five views by id and hands them, in that
 * order, to the superclass.
 */
package unnamed;

import android.view.View;

import com.dacia.mydacia.one.fr.R;

/** The binding of fragment_not_connectable_car that the mapper builds (no variables). */
public final class FragmentNotConnectableCarBinding extends DialogFragmentNotConnectableCarBinding {

    public FragmentNotConnectableCarBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, root.findViewById(R.id.not_connectable_car_root), root.findViewById(R.id.page_title),
                root.findViewById(R.id.caroussel), root.findViewById(R.id.carousel_bullets_view), root.findViewById(R.id.confirm_issue));
        // Clears the root's old tag before setRootTag(root) sets a new one.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
