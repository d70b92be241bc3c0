/*
 * A members injector that gives a VKTutorialDialogFragment its viewModelFactory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class VKTutorialDialogFragmentInjector implements AndroidInjector {
    public final MainActivityComponent module;

    public VKTutorialDialogFragmentInjector(MainActivityComponent mainActivityComponent) {
        module = mainActivityComponent;
    }

    /**
     * The argument is cast to VKTutorialDialogFragment, so any other type throws
     * ClassCastException. The component builds a fresh factory on each inject call.
     */
    @Override
    public final void inject(Object obj2) {
        ((VKTutorialDialogFragment) obj2).viewModelFactory = module.buildViewModelFactories();
    }
}
