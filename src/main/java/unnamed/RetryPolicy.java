/*
 * Volley retry contract that exposes the count and timeout; retry(error) may throw VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface RetryPolicy {
   int getCurrentRetryCount();

   int getCurrentTimeout();

   void retry(VolleyError error) throws VolleyError;
}
