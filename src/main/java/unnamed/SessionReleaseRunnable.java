/*
 * Disconnects and then closes the holder's connection handler when run; if no handler is set, it
 * does nothing.
 */
package unnamed;

public final class SessionReleaseRunnable implements Runnable {
    public final ServiceHolder holder;

    public SessionReleaseRunnable(ServiceHolder serviceHolder) {
        holder = serviceHolder;
    }

    @Override
    public final void run() {
        ConnectionHandler handler = holder.connectionHandler;
        if (handler != null) {
            handler.disconnect();
            holder.connectionHandler.close();
        }
    }
}
