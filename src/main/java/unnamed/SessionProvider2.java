/*
 * Builds a new SessionHolder each time get is called. Each call fetches the prefs and the listener
 * registry from their providers, seeds the active flag from the module's component, and registers
 * a ThrowingMemberInjector that wraps the holder with the registry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionProvider2 implements Supplier2 {
    public final SessionFactoryModule factory;
    public final Provider4<InAppMessagingPrefs> userProvider;
    public final Provider4<ListenerRegistry> leaseProvider;

    public SessionProvider2(SessionFactoryModule factory, InAppMessagingPrefsProvider userProvider, AppComponent.ListenerRegistryProvider leaseProvider) {
        this.factory = factory;
        this.userProvider = userProvider;
        this.leaseProvider = leaseProvider;
    }

    @Override
    public Object get() {
        InAppMessagingPrefs inAppMessagingPrefs = (InAppMessagingPrefs) this.userProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.leaseProvider.get();
        SessionFactoryModule assembly = this.factory;
        // The getClass call throws NullPointerException if the module is null, before any holder
        // is built.
        assembly.getClass();
        SessionHolder sessionHolder = new SessionHolder();
        sessionHolder.prefs = inAppMessagingPrefs;
        // The flag holds the component's session state at creation time. Later changes reach it
        // only by updating the AtomicBoolean.
        sessionHolder.sessionActive = new AtomicBoolean(assembly.component.isSessionActive());
        // The holder is registered before it is returned, so the registry can reach every holder
        // created, once per get call.
        listenerRegistry.register(new ThrowingMemberInjector(sessionHolder));
        return sessionHolder;
    }
}
