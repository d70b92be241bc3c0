/*
 * Provides a new BannerViewHolder on every get call. It pulls one value from each of its three
 * providers in constructor order: dimensions, layout inflater, then control listener.
 */
package unnamed;

import android.view.LayoutInflater;

public final class InflaterProviderFactory implements Provider4 {
    public final Provider4<Dimensions> presenterProvider;
    public final Provider4<LayoutInflater> inflaterProvider;
    public final Provider4<ControlListener> helperProvider;

    public InflaterProviderFactory(Provider4<Dimensions> presenterProvider, Provider4<LayoutInflater> inflaterProvider, Provider4<ControlListener> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.inflaterProvider = inflaterProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls produce two separate holders.
        return new BannerViewHolder(this.presenterProvider.get(), this.inflaterProvider.get(), this.helperProvider.get());
    }
}
