/*
 * Reports a font retrieval failure code to the callback stored on the holder and does nothing when
 * no callback is set. The holder must be a FontLoader.CallbackHolder, or the cast throws.
 */
package unnamed;

public final class FontRetrievalFailureRunnable implements Runnable {
   public final Injection holder;
   public final int errorCode;

   public FontRetrievalFailureRunnable(Injection holder, int errorCode) {
      this.holder = holder;
      this.errorCode = errorCode;
   }

   @Override
   public void run() {
      FontResources.FontRetrievalCallback callback = ((FontLoader.CallbackHolder)this.holder).callback;
      if (callback != null) {
         callback.onFontRetrievalFailed(this.errorCode);
      }
   }
}
