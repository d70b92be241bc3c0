package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Holds a pending result so that, when this object is finalized, a field of that result is passed
 * to BasePendingResult.h before normal finalization.
 */
public final class PendingResultReleaser {
    public final BasePendingResult resultRef;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.resultRef = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.h(this.resultRef.e);
        super.finalize();
    }
}
