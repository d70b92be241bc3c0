/*
 * Continuation that ignores the finished task's result and returns a completed task holding the
 * configInfo given at construction. Because the constructor sets shouldCommit to true, it first
 * stores that same completed task as the client's cachedTask, under the client's lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class ConfigFetchContinuation implements TokenTaskListener {

    public final com.google.firebase.remoteconfig.internal.b configInfo;
    public final boolean shouldCommit;

    public final ConfigStoreClient remoteConfig;

    public ConfigFetchContinuation(ConfigStoreClient remoteConfig, com.google.firebase.remoteconfig.internal.b configInfo) {
        this.remoteConfig = remoteConfig;
        this.shouldCommit = true;
        this.configInfo = configInfo;
    }

    @Override
    public final Task then(Object result) {
        ConfigStoreClient client = this.remoteConfig;
        boolean commit = this.shouldCommit;
        com.google.firebase.remoteconfig.internal.b info = this.configInfo;
        if (commit) {
            synchronized (client) {
                client.cachedTask = TaskResults.forResult(info);
            }
        } else {
            client.getClass();
        }
        return TaskResults.forResult(info);
    }
}
