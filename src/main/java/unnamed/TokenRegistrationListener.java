/*
 * Listener that fills tokenStore from installation events. isRecoverable records any exception on
 * tokenStore and returns true. onInstallationError reacts only when the entry is REGISTERED and
 * isTokenValid returns false for it. It then builds an InstallationTokenResult from the entry's
 * token and its expiration and creation timestamps, sets that on tokenStore and returns true.
 * Every other entry returns false and leaves tokenStore untouched.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class TokenRegistrationListener implements InstallationErrorHandler {

    public final InstallationTokenValidator installations;
    public final ErrorCallback<TimeRange> tokenStore;

    public TokenRegistrationListener(
            InstallationTokenValidator installations,
            ErrorCallback<TimeRange> tokenStore) {
        this.installations = installations;
        this.tokenStore = tokenStore;
    }

    @Override
    public boolean isRecoverable(Exception exception) {
        tokenStore.setError(exception);
        return true;
    }

    @Override
    public boolean onInstallationError(com.google.firebase.installations.local.a_2 installationEntry) {
        if (installationEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED
                && !installations.isTokenValid(installationEntry)) {

            InstallationTokenResult.Builder resultBuilder = new InstallationTokenResult.Builder();
            // A null token fails at once with NullPointerException, before the builder is filled.
            if (installationEntry.d == null) {
                throw new NullPointerException("Null token");
            }
            resultBuilder.token = installationEntry.d;
            resultBuilder.tokenExpirationTimestamp = installationEntry.f;
            resultBuilder.tokenCreationTimestamp = installationEntry.g;

            // Collects the name of each missing field so that one exception lists them all. For
            // example, if both timestamps are null the message ends " tokenExpirationTimestamp
            // tokenCreationTimestamp".
            String missing = "";
            if (resultBuilder.token == null) {
                missing = missing + " token";
            }
            if (resultBuilder.tokenExpirationTimestamp == null) {
                missing = missing + " tokenExpirationTimestamp";
            }
            if (resultBuilder.tokenCreationTimestamp == null) {
                missing = StringFormatter.join(missing, " tokenCreationTimestamp");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }

            // The result is built only after every required value has been confirmed present.
            InstallationTokenResult tokenResult = new InstallationTokenResult(resultBuilder.token, resultBuilder.tokenExpirationTimestamp, resultBuilder.tokenCreationTimestamp);
            tokenStore.setResult(tokenResult);
            return true;
        }
        return false;
    }
}
