package unnamed;

/**
 * A mutable holder pairing a tag with an InAppMessage listener.
 */
public final class PendingRequest {

   public String tag;

   public InAppMessage listener;
}
