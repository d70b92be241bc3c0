/*
 * Keeps a copy of a parameter map and turns it into an FLSliceResult. It uses an encoder from
 * FLEncoder.newFleeceEncoder, which the try-with-resources block closes after the result is taken.
 */
package unnamed;

import com.couchbase.lite.internal.fleece.FLEncoder;
import com.couchbase.lite.internal.fleece.FLSliceResult;

import java.util.HashMap;

public final class BlobQueryParams {
    public final HashMap values;

    public BlobQueryParams(BlobQueryParams blobQueryParams) {
        // A null source gives an empty map. Otherwise the source's entries are copied, so later
        // changes to the source's map do not show here.
        values = (blobQueryParams == null) ? new HashMap<>() : new HashMap<>(blobQueryParams.values);
    }

    public final FLSliceResult encode() {
        try (FLEncoder.a_2 encoder
        = new FLEncoder.a_2(FLEncoder.newFleeceEncoder())) {
            // The "BLOB.queryParam" marker is set before the values are passed to the encoder.
            Boolean discriminator = Boolean.TRUE;
            synchronized (encoder.a) {
                encoder.a.put("BLOB.queryParam", discriminator);
            }

            encoder.A(this.values);
            return encoder.z();
        }
    }
}
