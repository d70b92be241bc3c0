/*
 * Packs four deferred actions into one Callable class. The action is chosen by the kind given at
 * construction, and target is cast to the type that action needs.
 */
package unnamed;

import com.pelderio.shared.repository.cache.BackedData;

import java.util.concurrent.Callable;

import renault.glue.kamareon.data.KamereonRepository;

public final class DispatchingCallable implements Callable {
    public final int kind;

    public final Object target;

    public DispatchingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 2 are matched explicitly; every other value, negatives included, runs the
        // last branch, so a wrong kind shows up only as a ClassCastException on target.
        switch (i) {
            case 0:
                return new DeferredWrapper<>((DeferredSource) target);
            case 1:
                ((ErrorCallback) target).onError(null);
                return null;
            case 2:
                return BackedData.hitServerSingle((BackedData) target);
            default:
                return KamereonRepository.generateSrpA((KamereonRepository) target);
        }
    }
}
