package unnamed;

import fr.pelderio.sop.vk.VirtualKeyManager;

/**
 * Run by WorkObserver once the key's work has succeeded: reports the success to the command
 * callback.
 */
public final class CommandSuccessRunnable implements Runnable {
    public final int kind;
    public final VirtualKeyManager.CommandCallback callback;
    public final String voId;
    public final String accountId;

    public CommandSuccessRunnable(int kind, VirtualKeyManager.CommandCallback callback, String voId, String accountId) {
        this.kind = kind;
        this.callback = callback;
        this.voId = voId;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        callback.onSuccess(voId, accountId);
    }
}
