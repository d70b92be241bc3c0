/*
 * Camera options builder that runs the base class first and then may add a CONTROL_ENABLE_ZSL
 * request option. The option is added only when the check on option y passes and a ZslQuirk is
 * registered: value 0 enables it, 1 disables it, and any other value adds nothing. The options
 * built are handed to builder.c in every case, even when empty.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class ZslCaptureOptionsBuilder extends Camera2CaptureOptionsBuilder {
    /**
     * Shared instance with its own QuirkProvider.
     */
    public static final ZslCaptureOptionsBuilder INSTANCE = new ZslCaptureOptionsBuilder(new QuirkProvider());
    public final QuirkProvider featureProvider;

    public ZslCaptureOptionsBuilder(QuirkProvider quirkProvider) {
        this.featureProvider = quirkProvider;
    }

    @Override
    public final void applyTo(androidx.camera.core.impl.i config, androidx.camera.core.impl.e.a_2 builder) {
        super.applyTo(config, builder);
        CaptureOptionsConfig.Builder builder2 = new CaptureOptionsConfig.Builder();
        androidx.camera.core.impl.a_2 option = androidx.camera.core.impl.i.y;
        if (config.e(option)) {
            int intValue = (Integer) config.a(option);
            // getClass throws NullPointerException if no provider was supplied.
            this.featureProvider.getClass();
            if ((ZslQuirk) FeatureRegistry.registry.get(ZslQuirk.class) != null) {
                if (intValue != 0) {
                    if (intValue == 1) {
                        builder2.setOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
                    }
                } else {
                    builder2.setOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
                }
            }
        }
        builder.c(builder2.build());
    }
}
