package unnamed;

public final class DefaultValues {
  /**
   * Always 0, set once in the static block.
   */
  public static final int defaultValue;
  
  static {
    defaultValue = 0;
    // Reading the flag forces FlagHolder's static initialization.
    boolean enabled = FlagHolder.enabled;
  }
}
