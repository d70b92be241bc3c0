/*
 * Holds four app identity strings and merges them into another instance, where only non-empty
 * values overwrite the target's values.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;

@VisibleForTesting
public final class AppInfo2 extends MergeableData {
    public String appName;
    public String appVersion;
    public String appId;
    public String appInstallerId;

    /**
     * Casts the target, so merging into any other MergeableData type throws ClassCastException.
     */
    @Override
    public final void mergeTo(MergeableData other) {
        this.copyNonEmptyTo((AppInfo2)other);
    }

    /**
     * A null or empty field here leaves the target's value as it was. For example, an empty
     * appVersion keeps the target's version, while a set appName replaces the target's name.
     */
    public final void copyNonEmptyTo(AppInfo2 target) {
        if(!TextUtils.isEmpty(this.appName)) {
            target.appName = this.appName;
        }

        if(!TextUtils.isEmpty(this.appVersion)) {
            target.appVersion = this.appVersion;
        }

        if(!TextUtils.isEmpty(this.appId)) {
            target.appId = this.appId;
        }

        if(!TextUtils.isEmpty(this.appInstallerId)) {
            target.appInstallerId = this.appInstallerId;
        }
    }

    @Override
    public final String toString() {
        // Collects all four fields by name, nulls included, and passes them to the shared
        // formatter with a first argument of 0.
        HashMap values = new HashMap();
        values.put("appName", this.appName);
        values.put("appVersion", this.appVersion);
        values.put("appId", this.appId);
        values.put("appInstallerId", this.appInstallerId);
        return MergeableData.formatMap(0, values);
    }
}
