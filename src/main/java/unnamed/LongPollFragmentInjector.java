/*
 * Injects the view model factory map built by the component into a long-poll dialog fragment; this
 * is its only injected field.
 */
package unnamed;

import com.pelderio.ev.ui.features.programs.LongPollDialogFragment;

import dagger.android.AndroidInjector;

public final class LongPollFragmentInjector implements AndroidInjector<LongPollDialogFragment> {
    public final ActivityViewModelInjector2 component;

    public LongPollFragmentInjector(ActivityViewModelInjector2 component) {
        this.component = component;
    }

    @Override
    public final void inject(LongPollDialogFragment instance) {
        instance.viewModelFactory = component.createViewModelFactoryMap();
    }
}
