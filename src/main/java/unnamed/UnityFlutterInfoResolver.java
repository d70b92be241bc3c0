/*
 * Detects whether the app was built with Unity or Flutter. An inner VersionInfo uses the
 * resolver's context to check a Unity version string resource first and a Flutter asset second.
 * The versionInfo field starts null.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.IOException;
import java.io.InputStream;

public final class UnityFlutterInfoResolver {
    public final Context context;
    public VersionInfo versionInfo = null;

    public final class VersionInfo {
        public final String buildType;
        public final String versionString;

        public VersionInfo() {
            String version = null;
            String platform = null;
            int resourceId = CommonUtils.getResourcesIdentifier(UnityFlutterInfoResolver.this.context, "com.google.firebase.crashlytics.unity_version", "string");
            Context context = UnityFlutterInfoResolver.this.context;
            // getResourcesIdentifier returns 0 when the resource is missing; a hit means Unity,
            // and the asset check is skipped.
            if (resourceId != 0) {
                platform = "Unity";
                version = context.getResources().getString(resourceId);
            } else if (context.getAssets() != null) {
                // Flutter apps ship this asset; its presence identifies the platform
                try {
                    // Only whether the asset opens matters, and the stream is closed at once.
                    // Flutter gets no version string, and an IOException leaves both fields null.
                    InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    platform = "Flutter";
                } catch (IOException e) {
                }
            }
            this.versionString = version;
            this.buildType = platform;
        }
    }

    public UnityFlutterInfoResolver(Context context) {
        this.context = context;
    }
}
