/*
 * Flow that collects its upstream through a calendarsync b object built from the downstream
 * collector and the stored UUID.
 */
package unnamed;

import java.util.UUID;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class UuidFilteredFlow implements Flow {
    
    public final Flow upstream;
    
    public final UUID uuid;
    
    public UuidFilteredFlow(Flow obj, UUID uuid) {
        this.upstream = obj;
        this.uuid = uuid;
    }
    
    @Override
    public final Object collect(cj4 collector, Continuation continuation) {
        Object collect = upstream.collect(
                new com.google.android.libraries.car.calendarsync.feature.b(collector, uuid), continuation);
        // When the upstream suspends, the suspension marker is passed back so the caller resumes
        // later; otherwise collection has finished and kjb.a is returned.
        if (collect == ac6.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return kjb.a;
    }
}
