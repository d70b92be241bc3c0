/*
 * Produces a SourceResult from the stored message. If building that source throws, it counts the
 * failure through SequenceCounter when FlagHolder.enabled is set, then falls back to a source
 * built from the stored cause.
 */
package unnamed;

public final class FallbackResponse implements ConfigSource
{
    static {
        boolean enabled = FlagHolder.enabled;
    }
    public final String message;
    public final Throwable cause;

    public FallbackResponse( String message, Throwable cause ) {
        this.cause = cause;
        this.message = message;
    }

    @Override
    public final SourceResult getSource() {
        try {
            return (new MessageSource(this.message)).getSource();
        } catch (Exception e) {
            if ( FlagHolder.enabled ) {
                SequenceCounter.increment();
            }
            // Only Exception is caught, so an Error from the message path propagates without the
            // fallback.
            return (new ThrowableReportSource(this.cause)).getSource();
        }
    }
}
