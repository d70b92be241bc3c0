/*
 * Handles a failed API client connection by reporting the result through the client's
 * connectionReporter, except that one client type may retry instead.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends ConnectionListenerBase {
    public final ApiClientRef client;

    public ConnectionFailureHandler(ApiClientRef client, int code) {
        super(client, code, null);
        this.client = client;
    }

    @Override
    public final boolean handleUnresolvable() {
        this.client.connectionReporter.report(ConnectionResult.e);
        return true;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ApiClientRef client = this.client;
        // Only for an OssLicensesClient that still allows a retry is the connection retried; then
        // the failure is not reported at all.
        if (client instanceof OssLicensesClient) {
            if (ApiClientRef.shouldRetryConnection(client)) {
                ApiClientRef.retryConnection(client);
                return;
            }
        }

        client.connectionReporter.report(result);
        System.currentTimeMillis();
    }
}
