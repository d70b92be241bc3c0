/*
 * On each get, takes a PushTagsHandler from the provider and returns its tagsLabel.
 * ViewUtils2.requireNonNull fails the call when that label is null.
 */
package unnamed;

public final class SdkItemProvider implements Supplier2 {
    public final ViewUtils2 module;
    public final Provider4<PushTagsHandler> provider;

    public SdkItemProvider(ViewUtils2 viewUtils2, Provider4<PushTagsHandler> provider4) {
        this.module = viewUtils2;
        this.provider = provider4;
    }

    @Override
    public final Object get() {
        PushTagsHandler pushTagsHandler = this.provider.get();
        // getClass here only forces a null check on module.
        this.module.getClass();
        Label<String> label = pushTagsHandler.tagsLabel;
        ViewUtils2.requireNonNull(label);
        return label;
    }
}
