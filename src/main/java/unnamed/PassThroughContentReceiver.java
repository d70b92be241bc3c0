/*
 * Returns each received content object unchanged, consuming none of it.
 */
package unnamed;

public final class PassThroughContentReceiver implements ContentReceiver {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
