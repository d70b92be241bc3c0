/*
 * Supplies a persistent instance ID for each app install. The static COMPONENT registers this
 * store with required SdkContext and Context dependencies and the instanceIdStore factory.
 * getInstanceId reads a stored UUID string from the com.google.mlkit.internal preferences, or
 * generates a random UUID and saves it on first use.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class SdkInstanceIdStore {
    public static final SdkComponent<?> COMPONENT;
    public final Context context;

    static {
        SdkComponent.Builder builder = SdkComponent.builder(SdkInstanceIdStore.class);
        builder.add(ComponentDependency.required(SdkContext.class));
        builder.add(ComponentDependency.required(Context.class));
        builder.factory(ComponentFactories.instanceIdStore);
        COMPONENT = builder.build();
    }

    public SdkInstanceIdStore(Context context2) {
        this.context = context2;
    }

    /**
     * Synchronized so that two first-time callers on this instance cannot each generate and return
     * a different UUID. apply() writes to disk asynchronously, but the in-memory preferences
     * already hold the new value for the next read.
     */
    public final synchronized String getInstanceId() {
        String GEN_ID_PREFS_NAME = "com.google.mlkit.internal";
        String ML_SDK_INSTANCE_ID_KEY = "ml_sdk_instance_id";
        String string = this.context.getSharedPreferences(GEN_ID_PREFS_NAME, 0).getString(ML_SDK_INSTANCE_ID_KEY, null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        this.context.getSharedPreferences(GEN_ID_PREFS_NAME, 0).edit().putString(ML_SDK_INSTANCE_ID_KEY, uuid).apply();
        return uuid;
    }
}
