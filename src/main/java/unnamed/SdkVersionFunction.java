/*
 * Zero-argument script function that returns the device's Android API level as a number value and
 * rejects a null or non-empty argument array.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionFunction implements Function2 {
    @Override // unnamed.Function2
    public final ScriptValue evaluate(Context2 context, ScriptValue... args) {
        Preconditions2.checkArgument(args != null);
        Preconditions2.checkArgument(args.length == 0);
        return new NumberValue((double) Build.VERSION.SDK_INT);
    }
}
