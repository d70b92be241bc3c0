/*
 * Provider whose get call returns a new main-activity dependency built with no arguments; it also
 * reads the holder's app component.
 */
package unnamed;

public final class MainActivityDependencyProvider implements Provider4<Object> {

    public final MainActivityComponent holder;

    public MainActivityDependencyProvider(final MainActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        final AppComponent2 appComponent2 = this.holder.appComponent;
        return new MainActivityDependency();
    }
}
