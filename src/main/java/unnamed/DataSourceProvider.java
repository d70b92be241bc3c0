/*
 * Builds a new ProvidedDataSource on each get call from the module's primary and secondary inputs,
 * read at call time.
 */
package unnamed;

public final class DataSourceProvider implements Provider4<Object> {
  public final ModuleHolder module;

  public DataSourceProvider(ModuleHolder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ModuleHolder module = this.module;
    return new ProvidedDataSource(module.primaryInput, module.secondaryInput);
  }
}
