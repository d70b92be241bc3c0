/*
 * Base Single that keeps the MaybeSource it reads from, leaving subclasses to turn those values
 * into results.
 */
package unnamed;
import io.reactivex.Single;
import io.reactivex.MaybeSource;

public abstract class SourceTransform<T, R> extends Single<R> {
    public final MaybeSource<T> source;

    public SourceTransform(MaybeSource<T> maybeSource) {
        this.source = maybeSource;
    }
}
