/*
 * Controller that reports itself unsupported and creates a main-looper handler only when first
 * asked. Its options are keyed to this controller, and its start and stop listeners are created
 * along with it.
 */
package unnamed;

import android.os.Looper;

public final class MainHandlerController extends BaseController {

    public final RequestBinder options;
    public final StartListener startListener = new StartListener(this);
    public final StopListener stopListener = new StopListener(this);
    public MainHandler handler;
    public boolean isEnabled = true;

    public MainHandlerController(DelegateState delegateState) {
        super(delegateState);
        RequestBinder mlOptions = new RequestBinder();
        mlOptions.key = this;
        options = mlOptions;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Calls initialize on every call but builds the handler only once. The handler is bound to the
     * main thread's looper whichever thread calls this.
     */
    public final void ensureHandler() {
        initialize();
        if (handler == null) {
            handler = new MainHandler(Looper.getMainLooper());
        }
    }
}
