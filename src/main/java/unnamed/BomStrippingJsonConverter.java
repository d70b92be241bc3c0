/*
 * Turns an HTTP response body into an object through a Moshi adapter. A leading UTF-8 byte order
 * mark is skipped, the whole document must be consumed, and the body is closed whether conversion
 * succeeds or throws.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okio.ByteString;
import okhttp3.ResponseBody;

public final class BomStrippingJsonConverter<T> implements Converter2 {
  public static final ByteString utf8Bom;
  public final JsonAdapter<T> adapter;
  static {
    utf8Bom = ByteString.decodeHex("EFBBBF");
  }

  public BomStrippingJsonConverter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) {
    ResponseBody body = (ResponseBody) value;
    Request2 source = body.source();
    try {
      ByteString bom = BomStrippingJsonConverter.utf8Bom;
      // Only a body that starts with the three mark bytes EF BB BF is advanced past them, so a
      // body without the mark reaches the JSON reader unchanged.
      if (source.rangeEquals(0L, bom)) {
        source.skip(bom.size());
      }
      com.squareup.moshi.c jsonReader = new com.squareup.moshi.c(source);
      Object result = adapter.fromJson(jsonReader);
      if (jsonReader.t() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Closing in finally releases the body even when the adapter or the consumption check
      // throws.
      body.close();
    }
  }
}
