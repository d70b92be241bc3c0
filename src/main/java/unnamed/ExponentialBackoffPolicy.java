/*
 * Retry policy that counts attempts and enlarges the timeout on each retry, and rethrows the error
 * once the retry count passes the limit.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class ExponentialBackoffPolicy implements RetryPolicy {
    public final float backoffMultiplier;
    public int currentTimeout;
    public final int maxRetries;
    public int retryCount;

    public ExponentialBackoffPolicy(float backoffMultiplier, int initialTimeout, int maxRetries) {
        this.currentTimeout = initialTimeout;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override // unnamed.RetryPolicy
    public final int getCurrentRetryCount() {
        return this.retryCount;
    }

    @Override // unnamed.RetryPolicy
    public final int getCurrentTimeout() {
        return this.currentTimeout;
    }

    @Override // unnamed.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        int i = this.retryCount + 1;
        this.retryCount = i;
        int i2 = this.currentTimeout;
        // The timeout grows by its own value times the multiplier, truncated to an int: 2500 ms
        // with multiplier 1.0 becomes 5000, then 10000.
        this.currentTimeout = i2 + ((int) (i2 * this.backoffMultiplier));
        // With maxRetries 1, the first retry returns (count 1) and the second throws (count 2).
        // The timeout has already grown even on the call that throws.
        if (i <= this.maxRetries) {
            return;
        }
        throw volleyError;
    }
}
