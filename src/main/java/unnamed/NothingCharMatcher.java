/*
 * Exposes one shared instance of this FastMatcher subclass through INSTANCE.
 */
package unnamed;

public final class NothingCharMatcher extends FastMatcher {
    public static final NothingCharMatcher INSTANCE = new NothingCharMatcher();

    @Override
    public final boolean matches(char c) {
        throw null;
    }
}
