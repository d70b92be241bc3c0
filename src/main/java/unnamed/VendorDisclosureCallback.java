/*
 * Network callback for a vendor disclosure request. A failure is logged with the error's message.
 * A success is logged and then handed, together with this callback, to a ResponseHandlerRunnable
 * on a new thread.
 */
package unnamed;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorDisclosureCallback implements Callback<String> {
   public final DisclosureListener listener;

   public VendorDisclosureCallback(DisclosureListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call2<String> call, Throwable error) {
      OTLogger.a(6, "TV Vendor", "IAB Vendor Disclosure API Failed :  " + error.getMessage());
   }

   @Override
   public final void onResponse(Call2<String> call, ApiResponse<String> response) {
      OTLogger.a(4, "TV Vendor", "IAB Vendor Disclosure API Success");
      // The response is processed off the calling thread
      ResponseHandlerRunnable handler = new ResponseHandlerRunnable(0, this, response);
      (new Thread(handler)).start();
   }
}
