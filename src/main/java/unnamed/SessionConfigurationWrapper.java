/*
 * Builds a camera2 SessionConfiguration from wrapped output configurations and keeps it in an
 * immutable holder together with rewrapped outputs. Construction unwraps each wrapper through its
 * impl and passes the resulting list, the executor and the state callback to SessionConfiguration.
 * It then reads the outputs back from that configuration and wraps them again. Equality and
 * hashing in both classes delegate to the underlying SessionConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigurationWrapper {
    public final SessionConfigHolder config;

    public static final class SessionConfigHolder {
        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigurationWrapper> outputConfigs;

        public SessionConfigHolder(ArrayList<OutputConfigurationWrapper> outputs, Executor executor, androidx.camera.camera2.internal.p stateCallback) {
            // Session type 0 is SessionConfiguration.SESSION_REGULAR.
            this.sessionConfiguration = new SessionConfiguration(0, toOutputConfigurations(outputs), executor, stateCallback);
            // The outputs are read back from the built configuration, so outputConfigs holds new
            // wrappers rather than the caller's objects.
            List<OutputConfiguration> outputConfigurations = this.sessionConfiguration.getOutputConfigurations();
            ArrayList arrayList2 = new ArrayList(outputConfigurations.size());
            for (OutputConfiguration outputConfiguration : outputConfigurations) {
                // Null entries stay null instead of being wrapped.
                arrayList2.add(outputConfiguration == null ? null : new OutputConfigurationWrapper(new OutputConfigurationImpl(outputConfiguration)));
            }
            // The list is unmodifiable, so callers cannot change it after construction.
            this.outputConfigs = Collections.unmodifiableList(arrayList2);
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof SessionConfigHolder)) {
                return false;
            }
            // The constructor always assigns sessionConfiguration, so it is never null here.
            return Objects.equals(this.sessionConfiguration, ((SessionConfigHolder) obj).sessionConfiguration);
        }

        @Override
        public final int hashCode() {
            return this.sessionConfiguration.hashCode();
        }
    }

    public SessionConfigurationWrapper(ArrayList<OutputConfigurationWrapper> outputs, Executor executor, androidx.camera.camera2.internal.p stateCallback) {
        this.config = new SessionConfigHolder(outputs, executor, stateCallback);
    }

    /**
     * Keeps the list order, so outputs reach SessionConfiguration in the caller's order.
     */
    public static ArrayList toOutputConfigurations(List<OutputConfigurationWrapper> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfigurationWrapper outputConfigurationWrapper : list) {
            // Each wrapper's impl must return an OutputConfiguration; any other object fails this
            // cast with ClassCastException.
            arrayList.add((OutputConfiguration) outputConfigurationWrapper.impl.getOutputConfiguration());
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigurationWrapper)) {
            return false;
        }
        return this.config.equals(((SessionConfigurationWrapper) obj).config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
