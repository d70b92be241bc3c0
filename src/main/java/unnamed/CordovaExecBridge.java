/*
 * Entry point for calls coming from script: exec checks the caller's token, then hands service,
 * action, callback id and arguments to the plugin manager and returns the string the message queue
 * produces afterwards.
 */
package unnamed;

import org.apache.cordova.NativeToJsMessageQueue;

public final class CordovaExecBridge {
  public org.apache.cordova.e pluginManager;
  public NativeToJsMessageQueue messageQueue;
  public volatile int expectedToken;

  public final String exec(int token, String service, String action, String callbackId, String args) throws IllegalAccessException {
    // A false check returns null to the caller; a wrong token throws IllegalAccessException
    // instead.
    if (!validateToken(token)) {
      return null;
    }
    // Null arguments give an error string starting with '@' rather than an exception.
    if (args == null) {
      return "@Null arguments.";
    }
    NativeToJsMessageQueue nativeToJsMessageQueue = this.messageQueue;
    nativeToJsMessageQueue.f(true);
    try {
      org.apache.cordova.c.e = Thread.currentThread();
      this.pluginManager.b(service, action, callbackId, args);
      return nativeToJsMessageQueue.c(false);
    } catch (Throwable error) {
      error.printStackTrace();
      return "";
    } finally {
      // The call made with true before the try is matched by one with false, even when dispatch
      // throws.
      nativeToJsMessageQueue.f(false);
    }
  }

  public final boolean validateToken(int token) throws IllegalAccessException {
    if (this.messageQueue.d == null) {
      return false;
    }
    int i = this.expectedToken;
    // A negative expected token accepts nothing; a mismatch also resets it to -1, so one wrong
    // token makes later checks fail as well.
    if (i < 0 || token != i) {
      this.expectedToken = -1;
      throw new IllegalAccessException();
    }
    return true;
  }
}
