/*
 * Builds a request by copying an existing one, then attaching a simple callback with no fallback
 * and setting itself as current.
 */
package unnamed;

public final class ChainedRequest extends BaseRequest {

  public final RequestCallback callback;
  public final RequestCallback fallback;

  public ChainedRequest(BaseRequest oldRequest, RequestCallback.Simple callback) {
    copyFrom(oldRequest);
    this.callback = callback;
    fallback = null;
    current = this;
  }

}
