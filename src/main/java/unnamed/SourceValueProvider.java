/*
 * Provider that creates a new CarouselPairingFragmentSubcomponentFactory on every get(), built
 * from the pairing subcomponent's app and activity components.
 */
package unnamed;

public final class SourceValueProvider implements Provider4<Object> {
  public final PairingSubcomponentImpl source;
  
  public SourceValueProvider(PairingSubcomponentImpl source) {
    this.source = source;
  }
  
  @Override
  public final Object get() {
    PairingSubcomponentImpl source = this.source;
    return new CarouselPairingFragmentSubcomponentFactory(source.appComponent, source.activityComponent);
  }
}
