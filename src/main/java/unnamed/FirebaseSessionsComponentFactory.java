/*
 * Component factory that casts the resolver to ContextHolder, which throws ClassCastException
 * otherwise, and returns what FirebaseSessionsRegistrar.c builds from it.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseSessionsComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver componentResolver) {
        return FirebaseSessionsRegistrar.c((ContextHolder) componentResolver);
    }
}
