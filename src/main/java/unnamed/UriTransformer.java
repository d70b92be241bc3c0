/*
 * Contract that turns a URI and three strings into one string.
 */
package unnamed;

import android.net.Uri;

public interface UriTransformer {
  String transform(Uri uri, String str, String str2, String str3);
}
