/*
 * Wraps a camera2 OutputConfiguration behind the OutputConfigurationImpl interface. The wrapper
 * either builds one from a Surface or adopts a holder it is given. Equality is delegated to the
 * held implementation's equals.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationWrapper {
    public final OutputConfigurationImpl impl;

    public interface OutputConfigurationImpl {
        Object getOutputHandle();

        void setPhysicalCameraId(String str);
    }

    public OutputConfigurationWrapper(Surface surface) {
        this.impl = new OutputConfigHolder(new OutputConfiguration(surface));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a wrapper, including null, is unequal.
        if (!(obj instanceof OutputConfigurationWrapper)) {
            return false;
        }
        OutputConfigurationImpl outputConfigurationImpl = ((OutputConfigurationWrapper) obj).impl;
        return this.impl.equals(outputConfigurationImpl);
    }

    @Override
    public final int hashCode() {
        // Hashing requires impl to be a BaseOutputConfigHolder and hashes its held value; any
        // other implementation would throw ClassCastException here.
        return ((BaseOutputConfigHolder) this.impl).value.hashCode();
    }

    public OutputConfigurationWrapper(OutputConfigHolder outputConfigHolder) {
        this.impl = outputConfigHolder;
    }
}
