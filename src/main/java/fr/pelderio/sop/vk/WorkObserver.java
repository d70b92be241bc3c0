/*
 * Watches a WorkManager WorkInfo LiveData and reports the terminal outcome to a command callback.
 * SUCCEEDED runs a success task with voId and accountId, and FAILED calls onFailure with the
 * message unknown. The observer removes itself from the LiveData before reporting, so later
 * updates do not reach it.
 */
package fr.pelderio.sop.vk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.pelderio.virtualkey.data.repositories.ActivationCallback;

import unnamed.CommandSuccessRunnable;

/// Observes a work and triggers the callback once it has succeeded or failed.
public final class WorkObserver implements Observer<Object> {

    public final LiveData<WorkInfo> lifecycleOwner;
    public final VirtualKeyManager.CommandCallback callback;
    public final String voId;
    public final String accountId;

    // When false, the callback is run on a new thread.
    public final boolean sameThread;

    public WorkObserver(LiveData<WorkInfo> lifecycleOwner, ActivationCallback callback, String voId, String accountId) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.voId = voId;
        this.accountId = accountId;
        // This constructor always sets true, so the callback runs on the thread that delivers
        // onChanged, which for LiveData is the main thread.
        this.sameThread = true;
    }

    @Override
    public void onChanged(Object object) {
        WorkInfo workInfo = (WorkInfo) object;
        // A null WorkInfo and non-terminal states such as RUNNING or ENQUEUED are ignored, and the
        // observer stays attached until a terminal state arrives.
        if (workInfo != null) {
            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                lifecycleOwner.removeObserver(this);
                Runnable task = new CommandSuccessRunnable(3, callback, voId, accountId);
                if (!sameThread) {
                    new Thread(task).start();
                } else {
                    task.run();
                }
            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                lifecycleOwner.removeObserver(this);
                Runnable task = () -> callback.onFailure(voId, accountId, "unknown");
                if (!sameThread) {
                    new Thread(task).start();
                } else {
                    task.run();
                }
            }
        }
    }
}
