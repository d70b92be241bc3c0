/*
 * Hands script code the device brand read from Build.BRAND as a string value, after checking that
 * the argument array is present and empty.
 */
package unnamed;

import android.os.Build;

public final class BrandProvider implements Function2 {

  public final String brand = Build.BRAND;

  @Override
  public ScriptValue invoke(Context2 v8ContextApi, ScriptValue... arguments) {
    Preconditions2.checkArgument(arguments != null);
    Preconditions2.checkArgument(arguments.length == 0);
    return new StringValue2(brand);
  }

}
