/*
 * Script function that takes no arguments and returns the shared UNDEFINED value; a null or
 * non-empty argument array makes checkArgument receive false.
 */
package unnamed;

public final class UndefinedFunction implements Function {
  @Override
  public final ScriptValue apply(Context2 context2, ScriptValue... args) {
    Preconditions2.checkArgument(args != null);
    Preconditions2.checkArgument(args.length == 0);
    return UndefinedValue.UNDEFINED;
  }
}
