/*
 * Runnable that adds the stored watcher to the EditText as a text-change listener when run, so
 * whoever runs it decides when the attachment happens.
 */
package unnamed;

import android.widget.EditText;

public final class WatcherAttachTask implements Runnable {
    public final EditText editText;
    public final BaseHelper watcher;

    public WatcherAttachTask(BaseHelper watcher, EditText editText) {
        this.watcher = watcher;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.editText.addTextChangedListener(this.watcher);
    }
}
