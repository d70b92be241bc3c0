/*
 * Provider that builds a new ModalView on each get, taking fresh dimensions, a layout inflater and
 * a message listener from its three providers.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ModalPresenterFactory implements Provider4 {
    public final Provider4<Dimensions> configProvider;
    public final Provider4<LayoutInflater> inflaterProvider;
    public final Provider4<ControlListener> messageProvider;

    public ModalPresenterFactory(Provider4<Dimensions> configProvider, Provider4<LayoutInflater> inflaterProvider, Provider4<ControlListener> messageProvider) {
        this.configProvider = configProvider;
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public final Object get() {
        Dimensions dimensions = this.configProvider.get();
        LayoutInflater layoutInflater = this.inflaterProvider.get();
        ControlListener messageDisplayListener = this.messageProvider.get();
        ModalView view = new ModalView(dimensions, layoutInflater, messageDisplayListener);
        // The inner Listener can only be created once the view exists. It is stored on the view
        // before return, so callers never get a view without its listener.
        view.listener = view.new Listener();
        return view;
    }
}
