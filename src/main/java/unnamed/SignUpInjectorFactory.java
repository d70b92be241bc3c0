/*
 * Creates a SignUpActivitySubcomponent from the app component for a SignUpActivity. The instance
 * is only cast and null-checked through getClass; it is never passed on.
 */
package unnamed;

import com.accenture.bradeza.features.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public final class SignUpInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public SignUpInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SignUpActivity) instance).getClass();
        return new SignUpActivitySubcomponent(this.component);
    }
}
