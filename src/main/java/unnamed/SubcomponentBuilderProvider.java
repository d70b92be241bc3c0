/*
 * Each get call constructs a fresh SubcomponentBuilder from the held component's appComponent and
 * selfReference fields.
 */
package unnamed;

public final class SubcomponentBuilderProvider implements Provider4<Object> {
    public final MainActivityComponent params;

    public SubcomponentBuilderProvider(MainActivityComponent appComponent) {
        this.params = appComponent;
    }

    @Override
    public final Object get() {
        return new SubcomponentBuilder(this.params.appComponent, this.params.selfReference);
    }
}
