/*
 * Answers whether a class has a provider and returns that provider.
 */
package unnamed;

public interface ClassResolver {
    boolean hasProviderFor(Class<?> cls);

    MessageInfo3 getProvider(Class<?> cls);
}
