package unnamed;

public final class ThreadNameLogger implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything other than ErrorBody.
        ErrorBody errorBody = (ErrorBody) obj;
        Thread.currentThread().getName();
    }
}
