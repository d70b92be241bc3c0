package unnamed;

/**
 * Creates a new {@link ActivityInjectorFactory} from the component's two dependencies.
 */
public final class ConfigProvider2 implements Provider4<Object> {
  public final MainActivityComponent source;

  public ConfigProvider2(
      MainActivityComponent source) {

    this.source = source;
  }

  @Override
  public final Object get() {
    // Builds a new factory on every call, reading both dependencies from source at call time.
    return new ActivityInjectorFactory(source.firstDependency, source.secondDependency);
  }
}
