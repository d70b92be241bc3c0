/*
 * Checks a list of surfaces resolved for a capture session and turns it into an immediate future,
 * failed for a null entry or an empty list and otherwise completed with the list itself.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

public final class SessionSurfaceMapper implements ThrowingFunction {
    public final androidx.camera.camera2.internal.o session;
    public final List surfaces;

    public SessionSurfaceMapper(androidx.camera.camera2.internal.o session, ArrayList surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }

    @Override // unnamed.ThrowingFunction
    public final CacheSource apply(Object obj) {
        List<DeferrableSurface> list = (List) obj;
        this.session.toString();
        // A null entry is mapped back by position to the DeferrableSurface at the same index in
        // surfaces, which must therefore line up with the input; a null at index 1 reports
        // surfaces.get(1) as closed.
        if (list.contains(null)) {
            return new FutureResult.ImmediateFailure(new DeferrableSurface.SurfaceClosedException((DeferrableSurface) this.surfaces.get(list.indexOf(null)), "Surface closed"));
        }
        if (list.isEmpty()) {
            return new FutureResult.ImmediateFailure(new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        return Futures.immediateFuture(list);
    }
}
