/*
 * Creates a new Store on each get(). The application and holder providers are resolved at that
 * moment, while the data provider is passed on as is, together with the storage and preferences
 * from the stored module.
 */
package unnamed;

import android.app.Application;

public final class StoreProvider implements Supplier2 {
	public final StoreModule module;
	public final Provider4<ConfigHolder2> dataProvider;
	public final Provider4<Application> applicationProvider;
	public final Provider4<ApplicationHolder> clockProvider;

	/**
	 * The two typed factory arguments serve as the application and holder providers read in get().
	 */
	public StoreProvider(StoreModule storeModule, Provider4 dataProvider, AppComponent.ApplicationFactory applicationProvider, AppComponent.ApplicationHolderFactory clockProvider) {
		this.module = storeModule;
		this.dataProvider = dataProvider;
		this.applicationProvider = applicationProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get() {
		Object obj;
		Provider4<ConfigHolder2> provider4 = dataProvider;
		Application context = applicationProvider.get();
		ApplicationHolder clock = clockProvider.get();
		StoreModule storeModule = module;
		obj = new Store(provider4, storeModule.storage, context, storeModule.preferences, clock);
		return obj;
	}
}
