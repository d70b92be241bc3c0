/*
 * Builds one object per get() call from a single provider, with the index fixed at construction
 * choosing which. Indices 0 to 28 each map to one class, and any other index builds a
 * CarsScreenTracker. Most branches cast the provider's value and wrap it in a new object, but
 * index 13 returns the OrderDao taken from a CarsDatabase. The provider must yield the type the
 * chosen index casts to, or get() throws ClassCastException.
 */
package unnamed;

import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.maps.domain.usecase.WeatherTemperatureUseCase;
import com.pelderio.resale.data.ResaleRepository;

import java.util.Map;

public final class RepositoryFactory2 implements Provider2 {
	public final int index;
	public final Provider4 provider;

	/**
	 * Index and provider are final, so each instance always builds the same kind of object.
	 */
	public RepositoryFactory2(Provider4 provider, int i) {
		index = i;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		int index = this.index;
		Provider4 provider = this.provider;
		switch (index) {
			case 0:
				{
					// Cases 0, 5, 7, 10, 11, 22, 25 and 26 all expect a Map from the provider and
					// differ only in the class that wraps it.
					Map wordings = (Map) provider.get();
					return new RemoveAdminWarning(wordings);
				}
			case 1:
				{
					TrackerConsentManager trackerConsentManager = (TrackerConsentManager) provider.get();
					return new TrackerConsentSaver(trackerConsentManager);
				}
			case 2:
				{
					AnalyticsTracker6 analyticsTracker = (AnalyticsTracker6) provider.get();
					return new CarDataTrackingUseCase(analyticsTracker);
				}
			case 3:
				{
					// Cases 3, 4 and 19 and the code after the switch all expect an EventTracker.
					// Cases 9, 15 and 20 share RemoteConfig, and cases 27 and 28 share
					// VirtualKeyfobManager.
					EventTracker eventTracker = (EventTracker) provider.get();
					return new EventTrackingHelper(eventTracker);
				}
			case 4:
				{
					EventTracker eventTracker = (EventTracker) provider.get();
					return new DeleteAccountScreenAnalyticsTracker(eventTracker);
				}
			case 5:
				{
					Map wordings = (Map) provider.get();
					return new SecurityAlertMapper(wordings);
				}
			case 6:
				{
					JsonConverter jsonConverter = (JsonConverter) provider.get();
					return new JsonAdapter(jsonConverter);
				}
			case 7:
				{
					Map wordings = (Map) provider.get();
					return new LongPollBottomSheetMapper(wordings);
				}
			case 8:
				{
					CarPageRepository carPageRepository = (CarPageRepository) provider.get();
					// For example, index 8 reads the provider once, casts the value to
					// CarPageRepository and returns a new UpdateCarUseCase around it.
					return new UpdateCarUseCase(carPageRepository);
				}
			case 9:
				{
					RemoteConfig remoteConfig = (RemoteConfig) provider.get();
					return new RemoteConfigMapper(remoteConfig);
				}
			case 10:
				{
					Map wordings = (Map) provider.get();
					return new WordingMapper(wordings);
				}
			case 11:
				{
					Map signupTexts = (Map) provider.get();
					return new SignupTexts(signupTexts);
				}
			case 12:
				{
					Preferences2 preferences2 = (Preferences2) provider.get();
					return new WordingLastModificationStore(preferences2);
				}
			case 13:
				{
					// Unlike the other branches, this one returns the DAO produced by the database
					// rather than a new wrapper, after passing it to em6.j.
					OrderDao orderDao = ((CarsDatabase) provider.get()).orderDao();
					em6.j(orderDao);
					return orderDao;
				}
			case 14:
				{
					DealersRepository dealersRepository = (DealersRepository) provider.get();
					return new DealerOpeningHoursUseCase(dealersRepository);
				}
			case 15:
				{
					RemoteConfig remoteConfig = (RemoteConfig) provider.get();
					return new RemoteConfigHelper(remoteConfig);
				}
			case 16:
				{
					BookingRemoteConfig bookingRemoteConfig = (BookingRemoteConfig) provider.get();
					return new BookingButtonChecker(bookingRemoteConfig);
				}
			case 17:
				{
					DisplayInformationStore displayInformationStore = (DisplayInformationStore) provider.get();
					return new InformationSettingsManager(displayInformationStore);
				}
			case 18:
				{
					EvRepository evRepository = (EvRepository) provider.get();
					return new EvSynchronizer(evRepository);
				}
			case 19:
				{
					EventTracker eventTracker = (EventTracker) provider.get();
					return new ScreenViewTracker(eventTracker);
				}
			case 20:
				{
					RemoteConfig remoteConfig = (RemoteConfig) provider.get();
					return new FavDealerBlockUseCase(remoteConfig);
				}
			case 21:
				{
					WeatherDataSource weatherDataSource = (WeatherDataSource) provider.get();
					return new WeatherTemperatureUseCase(weatherDataSource);
				}
			case 22:
				{
					Map wordings = (Map) provider.get();
					return new WordingMapper2(wordings);
				}
			case 23:
				{
					ResaleRepository resaleRepository = (ResaleRepository) provider.get();
					return new ResaleDocumentProvider(resaleRepository);
				}
			case 24:
				{
					TrustAgentController trustAgentController = (TrustAgentController) provider.get();
					return new EnrollmentCheckUseCase(trustAgentController);
				}
			case 25:
				{
					Map wordings = (Map) provider.get();
					return new TrustedDeviceWordingMapper(wordings);
				}
			case 26:
				{
					Map wordings = (Map) provider.get();
					return new VirtualKeyDeleteDialogMapper(wordings);
				}
			case 27:
				{
					VirtualKeyfobManager virtualKeyfobManager = (VirtualKeyfobManager) provider.get();
					return new SetCurrentCarIdUseCase(virtualKeyfobManager);
				}
			case 28:
				{
					VirtualKeyfobManager virtualKeyfobManager = (VirtualKeyfobManager) provider.get();
					return new CarStatusCallback(virtualKeyfobManager);
				}
		}

		// Reached for any index outside 0 to 28, negatives included, because every case returns
		// and the switch has no default label.
		EventTracker eventTracker = (EventTracker) provider.get();
		return new CarsScreenTracker(eventTracker);
	}
}
