/*
 * Zero-argument function returning the context's gtm.globals.eventName entry, or the undefined
 * value when the context lacks it.
 */
package unnamed;

public final class EventNameMacro implements Function2 {
  @Override
  public final ScriptValue evaluate(Context2 context, ScriptValue... args) {
    Preconditions2.checkArgument(args != null);
    Preconditions2.checkArgument(args.length == 0);
    if (context.has("gtm.globals.eventName")) {
      return context.get("gtm.globals.eventName");
    }
    return UndefinedValue.INSTANCE;
  }
}
