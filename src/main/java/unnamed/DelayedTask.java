/*
 * Runs one of two actions on a Binder owner and an argument, chosen by kind. Kind 0 treats the
 * owner as a TagManagerService and hands the Channel argument to every cached loader. Any other
 * kind treats the owner as a MeasurementHelper and has its service process the zzo argument.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collection;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Binder owner;
    public final Object argument;

    public DelayedTask(Binder binder, Object obj, int kind) {
        this.kind = kind;
        this.owner = binder;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TagManagerService tagManagerService = (TagManagerService) this.owner;
                // With an empty cache no task is scheduled.
                if (!tagManagerService.cache.isEmpty()) {
                    for (TagManagerLoader loader : (Collection<TagManagerLoader>) tagManagerService.cache.values()) {
                        Channel channel = (Channel) this.argument;
                        // Hand the channel to each loader on its own executor
                        LoaderChannelTask task = new LoaderChannelTask(loader, channel);
                        loader.executor.execute(task);
                    }
                }
                break;
            default:
                ((MeasurementHelper) this.owner).service.prepare();
                ((MeasurementHelper) this.owner).service.process((zzo) this.argument);
                break;
        }
    }
}
