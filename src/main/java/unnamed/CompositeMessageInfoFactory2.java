package unnamed;

public final class CompositeMessageInfoFactory2 implements ClassResolver {
  /**
   * Order matters: when several factories support a class, the earlier one wins.
   */
  public ClassResolver[] factories;

  @Override
  public final boolean hasProviderFor(Class<?> clazz) {
    for (ClassResolver factory : factories) {
      if (factory.hasProviderFor(clazz)) {
        // Found at least one factory that supports this class.
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo3 getProvider(Class<?> clazz) {
    for (ClassResolver factory : factories) {
      if (factory.hasProviderFor(clazz)) {
        // The first factory that supports the class provides it.
        return factory.getProvider(clazz);
      }
    }
    // Reached only when no factory supports the class; an empty array always ends here.
    throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
  }
}
