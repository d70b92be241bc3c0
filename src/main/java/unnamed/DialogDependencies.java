/*
 * Mutable holder for dialog-related providers (session, dimensions, inflater, renderer, modal view
 * and banner holder) plus a module factory. It has no logic, and callers set the fields directly.
 */
package unnamed;

import android.view.LayoutInflater;

public final class DialogDependencies {
    public Provider4<ApiSession> sessionProvider;
    public Provider4<Dimensions> dialogProps;
    public Provider4<LayoutInflater> layoutInflater;
    public NonNullProviderFactory dialogModule;
    public Provider4<ImageMessageRenderer> resourceProvider;
    public Provider4<ModalView> navigatorProvider;
    public Provider4<BannerViewHolder> interactionProvider;
}
