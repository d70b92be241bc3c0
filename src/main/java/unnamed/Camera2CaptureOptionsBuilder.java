/*
 * Merges a use-case config into the given builder in a fixed order. Callbacks and implementation
 * options from the config returned by cur.x() come first. The template type and a capture callback
 * read through cur.f follow, and the Camera2 request options built from cur are added last.
 * INSTANCE holds no state, so one shared object serves every call.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import java.util.List;

/**
 * Fills a capture config builder from the default capture config of a use case config and
 * its Camera2 specific options.
 */
public class Camera2CaptureOptionsBuilder implements CaptureConfig.OptionUnpacker {
    public static final Camera2CaptureOptionsBuilder INSTANCE = new Camera2CaptureOptionsBuilder();

    @Override
    public void unpack(androidx.camera.core.impl.i cur, CaptureConfig.Builder fallbackBuilder) {
        // Reads the default capture config
        CaptureConfig captureConfig = cur.x();
        Config mergedOptions = OptionsBundle.EMPTY_BUNDLE;
        androidx.camera.core.impl.a_2 bundle = CaptureConfig.h;
        CaptureConfig emptyConfig = new CaptureConfig.Builder().build();
        int templateType;
        // With no config, the template type falls back to that of a freshly built empty
        // CaptureConfig, and mergedOptions stays the empty bundle.
        if (captureConfig != null) {
            fallbackBuilder.addAllCameraCaptureCallbacks((List) captureConfig.mCameraCaptureCallbacks);
            templateType = captureConfig.mTemplateType;
            mergedOptions = captureConfig.mImplementationOptions;
        } else {
            templateType = emptyConfig.mTemplateType;
        }

        // This assignment replaces whatever options fallbackBuilder held with a
        // MutableOptionsBundle made from mergedOptions, so the Camera2 options added at the end go
        // on top of this bundle.
        fallbackBuilder.mImplementationOptions = MutableOptionsBundle.from(mergedOptions);

        Object templateTypeKey = Camera2Keys.TEMPLATE_TYPE_KEY;
        Integer defaultTemplateType = templateType;
        fallbackBuilder.mTemplateType = (Integer) cur.f(Camera2Keys.TEMPLATE_TYPE_KEY, defaultTemplateType);

        CaptureCallbackHolder defaultCallback = new CaptureCallbackHolder();
        CameraCaptureSession.CaptureCallback setCallback = cur.f(Camera2Keys.CAPTURE_CALLBACK_KEY, defaultCallback);
        // Added after any callbacks taken from the config, with the value from cur.f wrapped in a
        // CaptureCallbackAdapter first.
        fallbackBuilder.addCameraCaptureCallback(new CaptureCallbackAdapter(setCallback));

        // Puts Camera2 specific options
        fallbackBuilder.addImplementationOptions(Camera2RequestOptions.Builder.from(cur).build());
    }
}
