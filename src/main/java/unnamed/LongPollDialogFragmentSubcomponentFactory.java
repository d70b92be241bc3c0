/*
 * Dagger Android factory that returns a members injector for LongPollDialogFragment.
 */
package unnamed;

import com.pelderio.ev.ui.features.programs.LongPollDialogFragment;

import dagger.android.AndroidInjector;

public final class LongPollDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent builder;

    /**
     * Only the activity injector component is kept; the fragment's injector is built from it, not
     * from the app component.
     */
    public LongPollDialogFragmentSubcomponentFactory(AppComponent2 appComponent, ActivityInjectorComponent activityInjectorComponent) {
        this.builder = activityInjectorComponent;
    }

    /**
     * The cast rejects other types, and getClass() throws on null; the instance is not used
     * further.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((LongPollDialogFragment) obj).getClass();
        return new LongPollDialogFragmentMembersInjector(this.builder);
    }
}
