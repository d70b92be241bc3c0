/*
 * Adapts a BitmapHolder source into a ReusableResource: handles accepts every source, and decode
 * wraps the holder's bitmap together with the pool given to the constructor.
 */
package unnamed;

public final class BitmapDecoderAdapter implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public BitmapDecoderAdapter(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object obj, LoadOptions options) {
        // Every source is accepted; the cast only checks its type.
        BitmapHolder holder = (BitmapHolder) obj;
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public final ReusableResource decode(Object obj, int i, int i2, LoadOptions options) {
        // Width, height and options play no part here; what comes back for a missing bitmap is
        // left to BitmapResource.wrapOrNull.
        return BitmapResource.wrapOrNull(((BitmapHolder) obj).getBitmap(), this.bitmapPool);
    }
}
