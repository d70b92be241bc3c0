/*
 * Script function that takes no arguments and returns the a field of the holder's channel,
 * converted by BundleConverter.
 */
package unnamed;

public final class ProviderFunction extends Function3 {
  public final ResourceHolder appComponent;
  
  public ProviderFunction(ResourceHolder appComponent) {
    this.appComponent = appComponent;
  }
  
  @Override
  public final ScriptValue invoke(Context2 context, ScriptValue... args) {
    // Any call that passes arguments fails this check before the channel is read.
    Preconditions2.checkArgument(args.length == 0);
    return BundleConverter.convert(this.appComponent.getChannel().a);
  }
}
