/*
 * Drives one container refresh for a TagManagerLoader. run starts a load through the loader's
 * clock and passes this object as the update callback. onUpdate then either hands the result to a
 * ContainerResultTask on the loader's executor or reschedules the loader's timeout.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ConnectionResultHandler implements Runnable, UpdateListener {
    public final TagManagerLoader loader;

    public ConnectionResultHandler(TagManagerLoader tagManagerLoader) {
        this.loader = tagManagerLoader;
    }

    @Override
    public final void onUpdate(ContainerResult savedStringsResult) {
        String str;
        if (savedStringsResult.status == Status.e) {
            str = this.loader.containerId;
            ContainerResultTask task = new ContainerResultTask(this.loader, savedStringsResult);
            this.loader.executor.execute(task);
            return;
        }
        // The delay is the listener's nextDelay for bounds 600000 and 86400000, plus a further
        // 3600000, passed unchanged to rescheduleTimeout.
        TagManagerLoader.rescheduleTimeout(this.loader, this.loader.listener.nextDelay(600000L, 86400000L) + 3600000L);
    }

    @Override
    public final void run() {
        // checkState throws unless loadState is 2, so run must only execute while the loader is in
        // that state.
        Preconditions2.checkState(this.loader.loadState == 2);
        PreviewModeState previewState = PreviewModeState.getInstance();
        String str = this.loader.containerId;
        if (previewState.mode == 2 && previewState.containerId.equals(str)) {
            return;
        }
        String str2 = this.loader.containerId;
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(0));
        TagManagerLoader tagManagerLoader = this.loader;
        tagManagerLoader.clock.load(tagManagerLoader.containerId, tagManagerLoader.environment, tagManagerLoader.serviceName, arrayList, this, tagManagerLoader.listener);
    }
}
