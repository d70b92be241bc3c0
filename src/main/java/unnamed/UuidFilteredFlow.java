package unnamed;

import java.util.UUID;

public final class UuidFilteredFlow implements aj4 {
    
    public final aj4 upstream;
    
    public final UUID uuid;
    
    public UuidFilteredFlow(aj4 obj, UUID uuid) {
        this.upstream = obj;
        this.uuid = uuid;
    }
    
    @Override
    public final Object collect(cj4 collector, qh1 continuation) {
        // Upstream values go to a wrapper built from the collector and uuid.
        Object collect = upstream.collect(
                new com.google.android.libraries.car.calendarsync.feature.b(collector, uuid), continuation);
        // A suspension marker is returned unchanged; otherwise kjb.a is returned.
        if (collect == ac6.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return kjb.a;
    }
}
