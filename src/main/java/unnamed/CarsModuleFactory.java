/*
 * Builds one of three objects on each get() call, chosen by the index fixed at construction. Index
 * 0 gives a CarAPIService with its fields filled in, 1 gives a NotificationOtpViewModel, and any
 * other value gives a VKCalibrationViewModel. Each path reads the same seven providers once each,
 * in constructor order, and casts each result to the type that slot needs. The providers passed in
 * must therefore match the index chosen. Every call builds a fresh instance and nothing is cached.
 */
package unnamed;

import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase;
import com.pelderio.carrepo.network.CarAPIService;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.carrepo.network.CarsEndpointInterfaceWithServiceCallException;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationViewModel;

import java.util.Map;

public final class CarsModuleFactory implements Provider2 {
	public final int index;
	public final Provider4 provider1;
	public final Provider4 provider2;
	public final Provider4 provider3;
	public final Provider4 provider4;
	public final Provider4 provider5;
	public final Provider4 provider6;
	public final Provider4 provider7;

	/**
	 * The last argument selects the branch taken in get(). The seven providers are stored in
	 * argument order in final fields.
	 */
	public CarsModuleFactory(Provider4 provider1, Provider4 provider2, Provider4 provider3, Provider4 provider4, Provider4 provider5, Provider4 provider6, Provider4 provider7, int i) {
		index = i;
		this.provider1 = provider1;
		this.provider2 = provider2;
		this.provider3 = provider3;
		this.provider4 = provider4;
		this.provider5 = provider5;
		this.provider6 = provider6;
		this.provider7 = provider7;
	}

	@Override
	public final Object get() {
		// The locals below copy the fields under shuffled names. provider22 is the first field,
		// provider32 the second and provider42 the third, and provider1 to provider4 hold fields
		// four to seven. Read the right-hand side before changing which argument feeds which
		// value.
		int index = this.index;
		Provider4 provider4 = this.provider7;
		Provider4 provider3 = this.provider6;
		Provider4 provider2 = this.provider5;
		Provider4 provider1 = this.provider4;
		Provider4 provider42 = this.provider3;
		Provider4 provider32 = this.provider2;
		Provider4 provider22 = this.provider1;

		switch (index) {
			case 0:
				// The service is built empty and then filled one field at a time, so it is only
				// fully set up after the last assignment. A provider returning the wrong type
				// throws ClassCastException part-way through.
				CarAPIService carAPIService = new CarAPIService();
				carAPIService.endpoint = (CarsEndpointInterface) provider22.get();
				carAPIService.endpointWithServiceCallException = (CarsEndpointInterfaceWithServiceCallException) provider32.get();
				carAPIService.targetApi = (TargetApi) provider42.get();
				carAPIService.baseUrl = (String) provider1.get();
				carAPIService.apiKey = (String) provider2.get();
				carAPIService.clientId = (String) provider3.get();
				carAPIService.preferences = (Preferences2) provider4.get();
				return carAPIService;
			case 1:
				Map map = (Map) provider22.get();
				RemoteConfig remoteConfig = (RemoteConfig) provider32.get();
				GetOtpNotificationsUseCase getOtpNotificationsUseCase = (GetOtpNotificationsUseCase) provider42.get();
				OtpNotificationMapper otpNotificationMapper = (OtpNotificationMapper) provider1.get();
				CommunicationsScreenTracker communicationsScreenTracker = (CommunicationsScreenTracker) provider2.get();
				PushSettingsWordingMapper pushSettingsWordingMapper = (PushSettingsWordingMapper) provider3.get();
				RetrieveCarDomainListUseCase retrieveCarDomainListUseCase = (RetrieveCarDomainListUseCase) provider4.get();
				return new NotificationOtpViewModel(map, remoteConfig, getOtpNotificationsUseCase, otpNotificationMapper, communicationsScreenTracker, pushSettingsWordingMapper, retrieveCarDomainListUseCase);
			// Any index other than 0 or 1 lands here, negative ones included.
			default:
				CalibrationContentMapper calibrationContentMapper = (CalibrationContentMapper) provider22.get();
				CalibrateVkUseCase calibrateVkUseCase = (CalibrateVkUseCase) provider32.get();
				CarStatusCallback carStatusCallback = (CarStatusCallback) provider42.get();
				VirtualKeyWordingMapper virtualKeyWordingMapper = (VirtualKeyWordingMapper) provider1.get();
				CalibrateVkScreenTracker calibrateVkScreenTracker = (CalibrateVkScreenTracker) provider2.get();
				ObserveCarInRangeUseCase observeCarInRangeUseCase = (ObserveCarInRangeUseCase) provider3.get();
				CalibrationMapper calibrationMapper = (CalibrationMapper) provider4.get();
				return new VKCalibrationViewModel(calibrationContentMapper, calibrateVkUseCase, carStatusCallback, virtualKeyWordingMapper, calibrateVkScreenTracker, observeCarInRangeUseCase, calibrationMapper);
		}
	}
}
