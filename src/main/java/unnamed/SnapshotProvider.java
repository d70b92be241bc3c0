/*
 * Creates a new VirtualKeyFragmentComponent on every get() from the held VirtualKeyComponent's
 * appComponent and selfRef, so no instance is reused between calls.
 */
package unnamed;

public final class SnapshotProvider implements Provider4<Object> {
    public final VirtualKeyComponent component;

    public SnapshotProvider(VirtualKeyComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }

    @Override
    public final Object get() {
        VirtualKeyComponent mainActivityComponent = this.component;
        return new VirtualKeyFragmentComponent(mainActivityComponent.appComponent, mainActivityComponent.selfRef);
    }
}
