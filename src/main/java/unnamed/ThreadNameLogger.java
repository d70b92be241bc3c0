package unnamed;

import okhttp3.ResponseBody;

public final class ThreadNameLogger implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for anything other than ResponseBody.
        ResponseBody errorBody = (ResponseBody) obj;
        Thread.currentThread().getName();
    }
}
