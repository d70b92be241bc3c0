/*
 * Field-only mutable record holding a URL, an ETag, a header map and three long timestamps.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry2 {
    public long fetchedAt;
    public String url;
    public String etag;
    public long createdAt;
    public long expiresAt;
    public Map<String, String> headers;
}
