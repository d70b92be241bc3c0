/*
 * Script function that takes no arguments and returns the app's package name, read from the stored
 * Android Context, as a string value.
 */
package unnamed;

import android.content.Context;

public final class PackageNameFunction implements Function2 {
    public final Context context;

    public PackageNameFunction(Context context) {
        this.context = context;
    }

    @Override // unnamed.Function2
    public final ScriptValue evaluate(Context2 context2, ScriptValue... scriptValueArr) {
        Preconditions2.checkArgument(scriptValueArr != null);
        Preconditions2.checkArgument(scriptValueArr.length == 0);
        return new StringValue2(context.getPackageName());
    }
}
