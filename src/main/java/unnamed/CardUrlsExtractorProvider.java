/*
 * Provider returning a fresh CardUrlsExtractor on each get; InstanceHolder holds the single shared
 * provider, created on first access.
 */
package unnamed;

import com.pelderio.paymentcard.data.datasource.network.mapper.helper.CardUrlsExtractor;

public final class CardUrlsExtractorProvider implements Provider2 {

    public static final class InstanceHolder {
        public static final CardUrlsExtractorProvider INSTANCE = new CardUrlsExtractorProvider();
    }

    @Override
    public final Object get() {
        return new CardUrlsExtractor();
    }
}
