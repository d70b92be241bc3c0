/*
 * Dagger factory for the customer channel details fragment that returns a new ThemeMerger as the
 * injector.
 */
package unnamed;

import com.pelderio.maintenance.feature.customercomchannel.CustomerComChannelDetailsFragment;

import dagger.android.AndroidInjector;

public final class CustomerComChannelDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        ((CustomerComChannelDetailsFragment) obj).getClass();
        // Null or non-matching arguments fail at the cast line before this. The argument is not
        // used otherwise.
        return new ThemeMerger();
    }
}
