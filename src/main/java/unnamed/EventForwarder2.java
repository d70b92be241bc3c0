package unnamed;

public final class EventForwarder2 extends e51 {
    public final y51 delegate;

    public EventForwarder2(y51 completableSource) {
        this.delegate = completableSource;
    }

    /**
     * Each observer subscribes directly to delegate. Nothing is kept here.
     */
    @Override
    public final void m(u51 completableObserver) {
        delegate.b(completableObserver);
    }
}
