/*
 * clone() never returns a copy: it calls zza(), which always throws UnsupportedOperationException,
 * so the throw after it is never reached.
 */
package unnamed;

public abstract class AbstractCopyable implements g9f {
    @Override
    public final Object clone() {
        zza();
        throw null;
    }

    @Override
    public final g9f zza() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
