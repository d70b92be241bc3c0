/*
 * Reads a JSON object and returns its nextRequestWaitMillis value as a WaitTimeResponse, skipping
 * every other field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class WaitTimeResponseParser {

    public abstract long getWaitMillis();

    public static WaitTimeResponse parseWaitTime(BufferedReader bufferedReader) throws IOException {
        long nextLong;
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Both a number and a numeric string are accepted, so "1500" and 1500 give the
                    // same result; a non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        nextLong = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextLong = jsonReader.nextLong();
                    }
                    // Returns at the first match without reading further; the finally block still
                    // closes the reader, which also closes the BufferedReader.
                    return new WaitTimeResponse(nextLong);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, for example with {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
