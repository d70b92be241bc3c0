/*
 * Forwards each intercepted measurement event to the tag manager's executor as a
 * MeasurementEventTask, which carries both the original origin and a tagged copy of it.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class TagMeasurementInterceptor extends CallbackStub {
    public final TagManagerContext tagManager;

    @Override
    public final void interceptEvent(long timestamp, Bundle bundle, String origin, String name) {
        TagManagerContext tagmanagerContext = tagManager;
        Executor executor = tagmanagerContext.executor;

        // String.valueOf turns a null origin into "null", so the tagged origin is never null; an
        // origin of "app" becomes "app+gtm".
        executor.execute(new MeasurementEventTask(this, name, bundle, String.valueOf(origin).concat("+gtm"), timestamp, origin));
    }

    public TagMeasurementInterceptor(TagManagerContext manager) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        this.tagManager = manager;
    }
}
