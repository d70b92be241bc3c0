/*
 * Returns a new ZePassActivationConfig on every call, built from the module's firstArgument and
 * secondArgument as they are at that moment.
 */
package unnamed;

public final class ZePassActivationConfigProvider implements Provider4<Object> {
  public final ActivateZePassModule module;

  public ZePassActivationConfigProvider(ActivateZePassModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivateZePassModule module = this.module;
    return new ZePassActivationConfig(module.firstArgument, module.secondArgument);
  }
}
