/*
 * Hands out per-package content Uris, building each at most once and serving later lookups from
 * the static uriCache.
 */
package unnamed;

import android.net.Uri;

/**
 * Caches Phenotype content {@link Uri}s per package.
 */
public final class PhenotypeUris
{
	public static final ObjectMap<String, Uri> uriCache;

	/**
	 * Synchronized so that concurrent lookups share one map. The package name is Uri-encoded, so
	 * "a b" becomes the path segment "a%20b".
	 */
	public static synchronized Uri getPhenotypeUri(final String str) {
		final ObjectMap<String, Uri> uriCache = PhenotypeUris.uriCache;
		Uri uri;
		if ((uri = uriCache.get(str)) == null) {
			uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(str));
			uriCache.put(str, uri);
		}
		return uri;
	}

	static {
		uriCache = new ObjectMap<String, Uri>();
	}
}
