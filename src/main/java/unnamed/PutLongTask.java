/*
 * Deferred write that, when run, puts value under key into the owner's editor and returns the
 * owner PreferenceHolder.
 */
package unnamed;

import com.instabug.library.apichecker.ReturnableRunnable;

public final class PutLongTask implements ReturnableRunnable {
    public final PreferenceHolder owner;
    public final String key;
    public final long value;

    public PutLongTask(PreferenceHolder owner, String key, long value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object run() {
        return run_2();
    }

    public final Object run_2() {
        PreferenceHolder holder = owner;
        // Nothing in this method commits or applies the editor.
        holder.editor.putLong(key, value);
        return holder;
    }
}
