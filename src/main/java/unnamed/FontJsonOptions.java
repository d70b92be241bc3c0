/*
 * Holds the prebuilt JSON key set for reading font entries: family, name, style and ascent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontJsonOptions {
   public static final JsonReader.Options FONT_OPTIONS;

   static {
      FONT_OPTIONS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
   }
}
