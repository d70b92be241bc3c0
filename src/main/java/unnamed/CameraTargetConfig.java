/*
 * Declares CameraX configuration keys for a target class and a target name, and a default method
 * that reads the name option.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public interface CameraTargetConfig<T> extends androidx.camera.core.impl.p {
    androidx.camera.core.impl.a_2 TARGET_CLASS = Config.a_2.a(Class.class, "camerax.core.target.class");
    androidx.camera.core.impl.a_2 TARGET_NAME = Config.a_2.a(String.class, "camerax.core.target.name");

    default String retrieveTargetName(String str) {
        return f(TARGET_NAME, str);
    }
}
