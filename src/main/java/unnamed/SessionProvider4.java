/*
 * Provider that builds a new SessionHandle on every get from the two dependencies held by its
 * InteractiveGuideModule.
 */
package unnamed;

public final class SessionProvider4 implements Provider4<Object> {
  public final InteractiveGuideModule module;


  public SessionProvider4(InteractiveGuideModule interactiveGuideModule) {
    this.module = interactiveGuideModule;
  }

  @Override
  public final Object get() {
    // The module's fields are read on each call, so a handle reflects their values at the time get
    // runs.
    InteractiveGuideModule interactiveGuideModule = this.module;
    return new SessionHandle(interactiveGuideModule.firstDependency, interactiveGuideModule.secondDependency);
  }
}
