/*
 * Accepts an item that must be an ApiResponse, else ClassCastException, and reads the current
 * thread's name.
 */
package unnamed;

public final class ThreadLoggingConsumer implements Consumer2 {

    @Override
    public final void accept(Object o) {
        ApiResponse stateApiResponse = (ApiResponse) o;
        Thread.currentThread().getName();
    }
}
