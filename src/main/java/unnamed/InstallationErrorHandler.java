/*
 * Declares two boolean checks: one on an installation error object, one on an exception.
 */
package unnamed;

public interface InstallationErrorHandler {
    boolean onInstallationError(com.google.firebase.installations.local.a_2 error);
    boolean isRecoverable(Exception error);
}
