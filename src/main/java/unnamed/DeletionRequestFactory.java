package unnamed;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
    /**
     * A fresh builder is returned on every call, and nothing is shared between callers.
     */
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
