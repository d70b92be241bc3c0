/*
 * Dagger factory that creates a NotificationOtpInjector for a NotificationOtpFragment, using the
 * MainActivityComponent given at construction.
 */
package unnamed;

import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpFragment;
import dagger.android.AndroidInjector;

public final class NotificationOtpFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MainActivityComponent subcomponentFactory;

    public NotificationOtpFragmentInjectorFactory(AppComponent2 appComponent2, MainActivityComponent subcomponentFactory) {
        this.subcomponentFactory = subcomponentFactory;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // A null argument fails with NullPointerException at getClass and a wrong type with
        // ClassCastException, before any injector is made.
        NotificationOtpFragment fragment_NotificationOtpFragment = (NotificationOtpFragment) object;
        fragment_NotificationOtpFragment.getClass();
        // A new injector is built on every call, and only the subcomponent is passed to it, not
        // the fragment.
        NotificationOtpInjector fragmentComponent = new NotificationOtpInjector(subcomponentFactory);
        return fragmentComponent;
    }
}
