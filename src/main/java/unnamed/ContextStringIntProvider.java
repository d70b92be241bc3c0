/*
 * Binding provider that builds a ContextualService from the Context provider passed in, the shared
 * EventsPackageNameProvider for the package name and the shared IntConstants for the integer.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntProvider implements BindingProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<Integer> intProvider;
    public final Provider4<String> stringProvider;

    public ContextStringIntProvider(Provider4 contextProvider) {
        EventsPackageNameProvider eventsPackageNameProvider = EventsPackageNameProvider.InstanceHolder.INSTANCE;
        IntConstants intConstants = IntConstants.SingletonHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.stringProvider = eventsPackageNameProvider;
        this.intProvider = intConstants;
    }

    @Override
    public final Object get() {
        // Each get resolves all three providers again and builds a new ContextualService per call.
        Context context = contextProvider.get();
        String packName = stringProvider.get();
        int intValue = intProvider.get().intValue();
        return new ContextualService(context, intValue, packName);
    }
}
