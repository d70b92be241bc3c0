/*
 * Component factory that casts the resolver to ContextHolder2 and returns whatever
 * FirebaseSessionsRegistrar.f produces from it.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsRegistrarFactory implements ViewModelCreator {
    @Override
    public final Object create(ComponentResolver componentResolver) {
        return FirebaseSessionsRegistrar.f((ContextHolder2) componentResolver);
    }
}
