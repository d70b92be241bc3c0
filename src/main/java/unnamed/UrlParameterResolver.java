/*
 * Looks up a parameter value for a URL in a two-level map: the outer key is the URL and the inner
 * key is the parameter key, combined with uriType through StringFormatter.concat when uriType is
 * given.
 */
package unnamed;

import android.net.Uri;

public final class UrlParameterResolver implements UriTransformer {
	public final LookupMap<String, LookupMap<String, String>> paramsByUrl;

	public UrlParameterResolver(LookupMap<String, LookupMap<String, String>> paramsByUrl) {
		this.paramsByUrl = paramsByUrl;
	}

	@Override
	public final String transform(Uri uri, String url, String uriType, String key) {
		LookupMap<String, String> urlParams;
		// A non-null uri wins over url; when both are null, or the URL has no entry, the result is
		// null.
		if (uri != null) {
			url = uri.toString();
			urlParams = this.paramsByUrl.get(url);
		} else if (url == null) {
			urlParams = null;
		} else {
			urlParams = this.paramsByUrl.get(url);
		}
		if (urlParams == null) {
			return null;
		}
		String keyLookup = uriType != null ? StringFormatter.concat(uriType, key) : key;
		return urlParams.get(keyLookup);
	}
}
