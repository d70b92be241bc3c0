/*
 * Starts an integrity token request on the client's service connection and returns its task at
 * once. A missing connection fails the task with code -2, and a nonce that does not decode as
 * URL-safe Base64 fails it with code -13. Otherwise the callback is registered as pending, with a
 * cleanup listener on its task, under the connection lock. The request runnable is then posted to
 * the connection's handler.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.android.play.core.integrity.IntegrityServiceException;

public final class IntegrityTokenRequester implements IntegrityRequestHandler {
  public final IntegrityClient manager;

  public IntegrityTokenRequester(IntegrityClient manager) {
    this.manager = manager;
  }

  @Override
  public final ImageLoadTask request(
      IntegrityTokenRequestValue request) {
    IntegrityClient manager = this.manager;
    // Checked before the nonce is decoded, so a missing connection is reported even when the nonce
    // is also invalid.
    if (manager.connection == null) {
      return Tasks.forException(
          new IntegrityServiceException(-2, null));
    }
    final byte[] nonceBytes;
    try {
      nonceBytes =
          Base64.decode(
              request.nonce, Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (IllegalArgumentException e) {
      return Tasks.forException(
          new IntegrityServiceException(-13, e));
    }
    final Long cloudProjectNumber = request.cloudProjectNumber;
    manager.logger.log("requestIntegrityToken(%s)", request);
    final ErrorCallback callback = new ErrorCallback<>();
    final IntegrityServiceConnection connection = manager.connection;
    TokenRequestTask requestTask = new TokenRequestTask(manager, callback, nonceBytes, cloudProjectNumber, callback, request);
    synchronized (connection.lock) {
      connection.pendingCallbacks.add(callback);
      // The cleanup listener is attached to the same task that is returned to the caller.
      callback
          .task
          .addOnCompleteListener(new TaskCompletionCleanup(connection, callback));
    }
    synchronized (connection.lock) {
      // getAndIncrement counts every request. A previous count above zero only produces a debug
      // log and does not stop the post below.
      if (connection.bindCount.getAndIncrement() > 0) {
        PlayCoreLogger logger = connection.logger;
        Object[] objArr = new Object[0];
        // Level 3 on the PlayCore tag controls whether the message is written.
        if (Log.isLoggable("PlayCore", 3)) {
          PlayCoreLogger.logDebug(logger.tag, "Already connected to the service.", objArr);
        } else {
          logger.getClass();
        }
      }
    }
    connection
        .getHandler()
        .post(new ConnectedRequestRunnable(connection, callback, requestTask));
    return callback.task;
  }
}
