/*
 * When run, stores the int value under key in the owner's editor and returns the owner to the
 * caller.
 */
package unnamed;

import com.instabug.library.apichecker.ReturnableRunnable;

public final class PutIntRunnable implements ReturnableRunnable {
    public final PreferenceHolder owner;

    public final String key;

    public final int value;

    public PutIntRunnable(PreferenceHolder owner, String key, int value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object run() {
        owner.editor.putInt(key, value);
        return owner;
    }
}
