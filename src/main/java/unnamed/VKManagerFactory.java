/*
 * Returns the VirtualKeyManager that VirtualKeyModule provides on each get call, with one shared
 * factory kept in the holder.
 */
package unnamed;

import dagger.internal.Preconditions;

import fr.pelderio.sop.vk.VirtualKeyManager;

public final class VKManagerFactory implements Provider4<Object> {

    public static final class SingletonHolder {
        public static final VKManagerFactory INSTANCE = new VKManagerFactory();
    }

    public VKManagerFactory() {
    }

    @Override
    public final Object get() {
        VirtualKeyManager provideVKManager = VirtualKeyModule.INSTANCE.provideVKManager();
        // Throws a NullPointerException if the module returns null, instead of passing the null
        // onward.
        Preconditions.checkNotNullFromProvides(provideVKManager);
        return provideVKManager;
    }
}
