/*
 * Request source over a fixed list of expression builders, marked not finite, that produces a new
 * request handle on each call.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MultiRequestSource extends BaseRequest {
    public final boolean isFinite;
    public final List<ExpressionBuilder> items;

    public MultiRequestSource(ExpressionBuilder... expressionBuilderArr) {
        this.isFinite = false;
        // Arrays.asList returns a fixed-size list backed by the given array, so later writes to
        // that array show through in items.
        this.items = Arrays.asList(expressionBuilderArr);
        this.self = this;
    }

    public final RequestHandle createRequest(RequestCallbacks.Listener listener) {
        RequestHandle request = new RequestHandle();
        request.setSource(this);
        // Each handle gets this source and the caller's listener, and no handle is shared between
        // calls.
        request.callback = listener;
        return request;
    }
}
