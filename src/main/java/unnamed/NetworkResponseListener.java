/*
 * Callback that receives one request's URI, response code, any exception, raw body bytes and
 * response headers together.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface NetworkResponseListener {
    public void onNetworkResult(String uri, int responseCode, Throwable exception,
                                byte[] responseData, Map<String, List<String>> headers);
}
