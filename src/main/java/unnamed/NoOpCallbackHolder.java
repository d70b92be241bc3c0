package unnamed;

/**
 * Memberless class implementing Marker, usable wherever only a Marker type is needed.
 */
public final class NoOpCallbackHolder
    implements Marker
{
}
