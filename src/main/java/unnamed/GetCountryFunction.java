/*
 * Script function that takes no arguments and returns the JVM default locale's country code as a
 * string value.
 */
package unnamed;

import java.util.Locale;

public final class GetCountryFunction implements Function2 {
  @Override
  public final ScriptValue evaluate(Context2 ctx, ScriptValue... args) {
    Preconditions2.checkArgument(args != null);
    // Any call with one or more arguments fails the precondition check.
    Preconditions2.checkArgument(args.length == 0);
    return new StringValue2(Locale.getDefault().getCountry());
  }
}
