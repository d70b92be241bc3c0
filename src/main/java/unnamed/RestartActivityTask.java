/*
 * Recreates the Cordova activity when run, logging the attempt and passing any exception's message
 * to the plugin's handleError instead of letting it propagate.
 */
package unnamed;

import cordova.plugins.Diagnostic;

public final class RestartActivityTask implements Runnable {
    public final Diagnostic plugin;

    public RestartActivityTask(Diagnostic diagnostic) {
        this.plugin = diagnostic;
    }

    @Override
    public final void run() {
        Diagnostic diagnostic = this.plugin;
        try {
            diagnostic.logInfo("Warm restarting main activity");
            // The activity comes from the static Diagnostic.instance, not from the plugin field.
            Diagnostic.instance.cordova.getActivity().recreate();
        } catch (Exception e) {
            diagnostic.handleError("Unable to warm restart main activity: " + e.getMessage());
        }
    }
}
