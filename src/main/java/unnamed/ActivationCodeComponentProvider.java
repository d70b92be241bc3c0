/*
 * Provider that builds a new ActivationCodeComponent on every get call, using the app and parent
 * components held by the wrapped module.
 */
package unnamed;

public final class ActivationCodeComponentProvider implements Provider2<Object> {

  public final ActivationCodeModule module;

  public ActivationCodeComponentProvider(ActivationCodeModule activationCodeModule) {
    super();
    this.module = activationCodeModule;
  }

  @Override
  public final Object get() {
    return new ActivationCodeComponent(this.module.appComponent, this.module.parentComponent);
  }
}
