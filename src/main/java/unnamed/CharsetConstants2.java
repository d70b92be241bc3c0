/*
 * Holds one shared UTF-8 Charset, resolved once when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants2 {

  public static final Charset UTF_8 = Charset.forName("UTF-8");
}
