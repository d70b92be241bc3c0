/*
 * Provider whose get() builds a new DataCollectionConfig on every call. It uses the stored
 * context, the builder's storage key and the SettingsHolder looked up from the builder's
 * components at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class StorageProvider
implements Provider5 {
    public final ComponentBuilder builder;
    public final Context context;

    public StorageProvider(ComponentBuilder componentBuilder, Context context) {
        this.builder = componentBuilder;
        this.context = context;
    }

    @Override
    public final Object get() {
        ComponentBuilder componentBuilder = this.builder;
        String storageKey = componentBuilder.getStorageKey();
        SettingsHolder settingsHolder = componentBuilder.components.get(SettingsHolder.class);
        Context context = this.context;
        return new DataCollectionConfig(context, storageKey, settingsHolder);
    }
}
