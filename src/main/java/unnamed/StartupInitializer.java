/*
 * Creates one component from a Context and lists the initializers it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer<T> {
    T create(Context context);

    List<Class<? extends StartupInitializer<?>>> dependencies();
}
