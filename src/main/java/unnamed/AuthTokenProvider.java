/*
 * Supplies the auth token held in the static AuthTokenStore field on each get call, and throws a
 * NullPointerException while none is stored.
 */
package unnamed;

public final class AuthTokenProvider implements BindingProvider {

    @Override
    public Object get() {
        AuthToken authToken = AuthTokenStore.authToken;
        if (authToken == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return authToken;
    }

    public static final class InstanceHolder {
        public static final AuthTokenProvider INSTANCE = new AuthTokenProvider();
    }
}
