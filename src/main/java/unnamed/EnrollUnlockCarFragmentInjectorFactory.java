/*
 * Creates a members injector for an EnrollUnlockCarFragment from the held app component; the
 * second constructor argument is not kept.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockCarFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class EnrollUnlockCarFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public EnrollUnlockCarFragmentInjectorFactory(AppComponent component, TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // The cast rejects any other type with ClassCastException, and a null argument with
        // NullPointerException, before an injector is made.
        Objects.requireNonNull((EnrollUnlockCarFragment) o);
        return new EnrollUnlockCarFragmentMembersInjector(this.component);
    }
}
