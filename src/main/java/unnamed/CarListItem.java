package unnamed;

/**
 * A row of the charge schedule lists; its view type chooses the row layout (1 is a charge
 * schedule). A Java class, so that Kotlin callers may read viewType as a property or through its
 * getter.
 */
public abstract class CarListItem {
    private final int viewType;

    protected CarListItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
