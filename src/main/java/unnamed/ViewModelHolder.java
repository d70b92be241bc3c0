/*
 * Holds a single ViewModelOwner, fixed at construction in a public final field.
 */
package unnamed;

public final class ViewModelHolder {
    public final ViewModelOwner owner;

    public ViewModelHolder(ViewModelOwner viewModelOwner) {
        this.owner = viewModelOwner;
    }
}
