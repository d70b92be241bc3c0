/*
 * Binding provider that builds a new runtime object on each get call from five providers. Two come
 * from static holder singletons, and the other three are the modules passed to the constructor.
 */
package unnamed;

public final class TransportRuntimeProvider implements BindingProvider {

	public final Provider4<ValueProvider3> wallClock;
	public final Provider4<ValueProvider3> uptimeClock;
	public final Provider4<EventSender> eventStore;
	public final Provider4<SchedulerConfig> schedulerConfig;
	public final Provider4<TaskDependencies> uploader;

	public TransportRuntimeProvider(
			ContextModule contextModule,
			ClockModule clockModule,
			UploaderModule uploaderModule
	) {
		// Both objects come from static holders, so every instance of this provider gets the same
		// two.
		SchedulerConfigModule schedulerProvider = SchedulerConfigModule.InstanceHolder.INSTANCE;
		UptimeClockFactory uptimeClockProvider = UptimeClockFactory.InstanceHolder.INSTANCE;

		this.wallClock = schedulerProvider;
		this.uptimeClock = uptimeClockProvider;

		// The cast to raw Provider4 is checked when the object is constructed. The EventSender
		// type argument is not checked, so a wrong element type would only show up later.
		this.eventStore = (Provider4<EventSender>) (Provider4) contextModule;
		this.schedulerConfig = clockModule;
		this.uploader = uploaderModule;
	}

	@Override
	public Object get() {
		// Each call runs every provider once, in field order, and builds a new object. Whether the
		// supplied values are shared depends on each provider.
		return new com.google.android.datatransport.runtime.d(
				wallClock.get(),
				uptimeClock.get(),
				eventStore.get(),
				schedulerConfig.get(),
				uploader.get()
		);
	}
}
