/*
 * Dagger Android factory that returns a members injector for VkActivationFragment.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.activation.VkActivationFragment;

import dagger.android.AndroidInjector;

public final class VkActivationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final VkActivationActivityInjector subcomponentBuilder;

    /**
     * Only the activation activity injector is kept, and the fragment injector is built from it.
     */
    public VkActivationFragmentSubcomponentFactory(AppComponent2 appComponent, VkActivationActivityInjector injector) {
        this.subcomponentBuilder = injector;
    }

    /**
     * The cast rejects other types and getClass() throws on null; the fragment itself is not
     * passed on.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object fragment) {
        ((VkActivationFragment) fragment).getClass();
        return new VkActivationFragmentMembersInjector(subcomponentBuilder);
    }
}
