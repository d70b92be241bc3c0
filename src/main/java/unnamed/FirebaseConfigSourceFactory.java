package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app component's factory of FirebaseConfigSource: each create() gives a new source over the
 * app's one Firebase Remote Config.
 */
public final class FirebaseConfigSourceFactory {
    private FirebaseConfigSourceFactory() {
    }

    public static FirebaseConfigSource create() {
        return new FirebaseConfigSource(FirebaseRemoteConfig.getInstance());
    }
}
