/*
 * Builds one of thirty kinds of objects on demand, chosen by an integer id fixed at construction,
 * each from the single value its delegate provider yields. Every get call asks the delegate once,
 * casts the value to the type the chosen class needs and wraps it in a new instance, so nothing is
 * cached and repeated calls return distinct objects. Ids 0 to 28 have their own cases, and every
 * other id, negative ones included, falls to the default. Wordings arrive as maps and trackers
 * take an event tracker, while use cases and view models take a repository or service.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetConnectedVehiclesUseCase;
import com.pelderio.help.data.HelpEndPoint;
import com.pelderio.maps.domain.usecase.SrpLoadingUseCase;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.paymentcard.domain.usecase.GetAddCardWebViewUrlUseCase;

import java.util.Map;

public final class SwitchingProvider5 implements Provider2 {
	public final int id;
	/**
	 * Supplies the only input for every case; its value must match the type that the selected case
	 * casts to.
	 */
	public final Provider4 delegate;

	/**
	 * The provider comes first and the id second, the reverse of the field order.
	 */
	public SwitchingProvider5(Provider4 provider4, int i) {
		this.id = i;
		this.delegate = provider4;
	}

	@Override
	public final Object get() {

		Provider4 provider4 = this.delegate;

		switch (this.id) {
			// The map cases (ids 0, 3, 6, 8, 12, 18, 19 and 22 and the default) cast to a raw Map,
			// so key and value types are not checked here.
			case 0:
				Map contacts = (Map) provider4.get();
				WordingLookup wordingLookup = new WordingLookup(contacts);
				return wordingLookup;
			case 1:
				// Ids 1, 2, 10, 14, 15, 17, 24, 25 and 27 all expect an EventTracker; only the
				// wrapping tracker class differs, and any other delegate value fails at the cast
				// with ClassCastException.
				EventTracker eventTracker = (EventTracker) provider4.get();
				AnalyticsTracker5 analyticsTracker = new AnalyticsTracker5(eventTracker);
				return analyticsTracker;
			case 2:
				EventTracker eventTracker2 = (EventTracker) provider4.get();
				ManagePasswordScreenTracker managePasswordScreenTracker = new ManagePasswordScreenTracker(eventTracker2);
				return managePasswordScreenTracker;
			case 3:
				Map selectVehicleLabel = (Map) provider4.get();
				VehicleCharacteristicsMapper vehicleCharacteristicsMapper = new VehicleCharacteristicsMapper(selectVehicleLabel);
				return vehicleCharacteristicsMapper;
			case 4:
				// Ids 4, 5, 7, 9, 11, 13, 16, 20, 21, 23, 26 and 28 take a repository, service,
				// provider or tab object instead.
				CarPageRepository carPageRepository = (CarPageRepository) provider4.get();
				GetConnectedVehiclesUseCase getConnectedVehiclesUseCase = new GetConnectedVehiclesUseCase(carPageRepository);
				return getConnectedVehiclesUseCase;
			case 5:
				VehicleUiMapper vehicleUiMapper = new VehicleUiMapper((VehicleModelAssetProvider) provider4.get());
				return vehicleUiMapper;
			case 6:
				DeleteGuideWording deleteGuideWording = new DeleteGuideWording((Map) provider4.get());
				return deleteGuideWording;
			case 7:
				CguUrlSelector cguUrlSelector = new CguUrlSelector((CguUrlProvider) provider4.get());
				return cguUrlSelector;
			case 8:
				Map bookServiceLabels = (Map) provider4.get();
				BookServiceLabels bookServiceLabels2 = new BookServiceLabels(bookServiceLabels);
				return bookServiceLabels2;
			case 9:
				ToolbarTitleProvider toolbarTitleProvider = new ToolbarTitleProvider((CarOffersTab) provider4.get());
				return toolbarTitleProvider;
			case 10:
				AnalyticsScreenTracker analyticsScreenTracker = new AnalyticsScreenTracker((EventTracker) provider4.get());
				return analyticsScreenTracker;
			case 11:
				OrderGroupsUseCase orderGroupsUseCase = new OrderGroupsUseCase((OrderRepository2) provider4.get());
				return orderGroupsUseCase;
			case 12:
				WordingLabels wordingLabels = new WordingLabels((Map) provider4.get());
				return wordingLabels;
			case 13:
				ClearEvChangesUseCase clearEvChangesUseCase = new ClearEvChangesUseCase((EvRepository) provider4.get());
				return clearEvChangesUseCase;
			case 14:
				EventTracker eventTracker3 = (EventTracker) provider4.get();
				ProgramCancelTracker2 programCancelTracker2 = new ProgramCancelTracker2(eventTracker3);
				return programCancelTracker2;
			case 15:
				EventTracker eventTracker4 = (EventTracker) provider4.get();
				ProgramsHvacCardTracker programsHvacCardTracker = new ProgramsHvacCardTracker(eventTracker4);
				return programsHvacCardTracker;
			case 16:
				PlugAssistanceRepository plugAssistanceRepository = new PlugAssistanceRepository((HelpEndPoint) provider4.get());
				return plugAssistanceRepository;
			case 17:
				EventTracker eventTracker5 = (EventTracker) provider4.get();
				DealerCallAnalytics dealerCallAnalytics = new DealerCallAnalytics(eventTracker5);
				return dealerCallAnalytics;
			case 18:
				Map tagsMap = (Map) provider4.get();
				DealerBlockTextsUseCase dealerBlockTextsUseCase = new DealerBlockTextsUseCase(tagsMap);
				return dealerBlockTextsUseCase;
			case 19:
				Map wordingsMap = (Map) provider4.get();
				MaintenanceTextsBuilder maintenanceTextsBuilder = new MaintenanceTextsBuilder(wordingsMap);
				return maintenanceTextsBuilder;
			case 20:
				SrpLoadingUseCase srpLoadingUseCase = new SrpLoadingUseCase((JourneyReachableAreaService) provider4.get());
				return srpLoadingUseCase;
			case 21:
				ReportProblemVM reportProblemVM = new ReportProblemVM((ProblemReportRepository) provider4.get());
				return reportProblemVM;
			case 22:
				// This is the only case built with no arguments: the wording map is set on the
				// field after construction but before the object is returned.
				WordingListResolver wordingListResolver = new MileagePairingPopinWording();
				wordingListResolver.wording = (Map) provider4.get();
				return wordingListResolver;
			case 23:
				GetAddCardWebViewUrlUseCase getAddCardWebViewUrlUseCase = new GetAddCardWebViewUrlUseCase((PaymentCardRepository) provider4.get());
				return getAddCardWebViewUrlUseCase;
			case 24:
				ManageCreditCardsScreenTracker manageCreditCardsScreenTracker = new ManageCreditCardsScreenTracker((EventTracker) provider4.get());
				return manageCreditCardsScreenTracker;
			case 25:
				EventTracker eventTracker6 = (EventTracker) provider4.get();
				StoreDiscoverAnalyticsTracker storeDiscoverAnalyticsTracker = new StoreDiscoverAnalyticsTracker(eventTracker6);
				return storeDiscoverAnalyticsTracker;
			case 26:
				CalendarStateUseCase calendarStateUseCase = new CalendarStateUseCase((CalendarSyncRepository) provider4.get());
				return calendarStateUseCase;
			case 27:
				MyCarScreenTracker myCarScreenTracker = new MyCarScreenTracker((EventTracker) provider4.get());
				return myCarScreenTracker;
			case 28:
				PriceResolver priceResolver = new PriceResolver((VirtualKeyRemoteRepository) provider4.get());
				return priceResolver;
			// Any id outside 0 to 28 lands here, so a wrong id yields a CalibrationContentMapper
			// instead of an error, as long as the delegate supplies a Map.
			default:
				CalibrationContentMapper calibrationContentMapper = new CalibrationContentMapper((Map) provider4.get());
				return calibrationContentMapper;
		}

	}
}
