/*
 * Tracks whether a component has been initialized. Subclasses do their work in onInitialize, the
 * flag is set only after that returns without throwing, and ensureInitialized throws
 * IllegalStateException until then.
 */
package unnamed;

public abstract class InitializableComponent extends OneTrustLogHelper {
    public boolean initialized;

    public final void ensureInitialized() {
        IllegalStateException iA = !initialized
                ? new IllegalStateException("Not initialized")
                : null;
        if (iA != null) {
            throw iA;
        }
    }

    public final void initialize() {
        onInitialize();
        initialized = true;
    }

    public abstract void onInitialize();

    public InitializableComponent(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
