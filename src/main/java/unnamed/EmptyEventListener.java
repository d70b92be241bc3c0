/*
 * An EventListener whose onEvent does nothing with any callback it receives.
 */
package unnamed;

public final class EmptyEventListener
implements EventListener {
    @Override
    public final void onEvent(CrashlyticsLogCallback crashlyticsLogCallback) {
    }
}
