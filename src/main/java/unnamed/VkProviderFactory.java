/*
 * Provider2 that returns a new MainAssetUiMapper on every get; its shared instance lives in Holder
 * and is created when Holder is first used.
 */
package unnamed;

public final class VkProviderFactory implements Provider2 {

    public static final class Holder {
        public static final VkProviderFactory INSTANCE = new VkProviderFactory();
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new MainAssetUiMapper();
    }
}
