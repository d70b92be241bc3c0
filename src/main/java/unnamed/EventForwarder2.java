/*
 * Completable that hands each observer given to m straight to the wrapped y51 source through its b
 * method.
 */
package unnamed;
import io.reactivex.Completable;

public final class EventForwarder2 extends Completable {
    public final y51 delegate;

    public EventForwarder2(y51 completableSource) {
        this.delegate = completableSource;
    }

    @Override
    public final void m(u51 completableObserver) {
        delegate.b(completableObserver);
    }
}
