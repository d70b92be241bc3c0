/*
 * Defers a lookup until call: each call reads the held dependency's field a and returns what
 * ModelConfigs.DEFAULT.resolve gives for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable
implements Callable {
    public final com.google.android.gms.internal.mlkit_common.a_2 dependency;

    public ConfigCallable(com.google.android.gms.internal.mlkit_common.a_2 dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object call() {
        com.google.android.gms.internal.mlkit_common.a_2 dependency = this.dependency;
        return ModelConfigs.DEFAULT.resolve(dependency.a);
    }
}
