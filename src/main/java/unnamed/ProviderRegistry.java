package unnamed;

import java.util.HashMap;

public final class ProviderRegistry implements ListenerRegistry2 {
    /**
     * Both maps are keyed by class. After addListener a type sits only in factories, and the
     * latest encoder wins.
     */
    public final HashMap factories = new HashMap();
    public final Scheduler scheduler = Scheduler.INSTANCE;
    public final HashMap singletons = new HashMap();

    // Registering for a type drops any entry for it from the other map.
    @Override
    public final ListenerRegistry2 addListener(Class type, TypeEncoder encoder) {
        this.factories.put(type, encoder);
        this.singletons.remove(type);
        return this;
    }
}
