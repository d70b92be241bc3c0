/*
 * Exposes the app's version name to a script runtime as a zero-argument function. Each call looks
 * up this package's info through the PackageManager and wraps versionName as a string value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Provide versionName for the current application. */
public final class VersionNameProvider implements Function2 {

    public final Context context;

    /**
     * Instantiates a new provider for the current version name.
     *
     * @param context the Android context
     */
    public VersionNameProvider(Context context) {
        // Rejecting null here means every later lookup can use the context without checking it.
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        this.context = context;
    }

    @Override
    public final ScriptValue getVersionName(Context2 context, ScriptValue... scriptValueArr) {
        Context context2 = this.context;
        // The caller must pass an empty, non-null argument array. Passing any argument fails the
        // second precondition.
        Preconditions2.checkArgument(scriptValueArr != null);
        Preconditions2.checkArgument(scriptValueArr.length == 0);
        try {
            PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
            return new StringValue2(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            context2.getPackageName();
            e.toString();
            return UndefinedValue.UNDEFINED;
        }
    }
}
