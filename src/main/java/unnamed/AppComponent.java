package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.MyrAppUpdateManager;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenViewModel;
import com.accenture.bradeza.features.backgroundselector.domain.usecase.GetBackgroundCustomisationAssetsUseCase;
import com.accenture.bradeza.features.backgroundselector.ui.viewmodel.BackgroundCustomisationViewModel;
import com.accenture.bradeza.features.cguupdate.CguUpdateViewModel;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.main.network.NetworkViewModel;
import com.accenture.bradeza.features.main.ots.domain.otsalert.usecase.GetOtsUseCase;
import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel;
import com.accenture.bradeza.notifications.NotificationIntentHelper;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanNotAllowedErrorFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionRequiredFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionStepsFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.MnoDataPlanFragment;
import com.accenture.bradeza.features.remoteservices.RemoteCancelDialog;
import com.accenture.bradeza.features.schedule.charge.OffPeakDialogFragment;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationViewModel;
import com.accenture.bradeza.features.signin.ForgotPasswordSasFragment;
import com.accenture.bradeza.features.signin.ResetPassConfirmationFragment;
import com.accenture.bradeza.features.signin.ResetPasswordViewModel;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.bradeza.configurator.central.WordingRepository;
import com.bradeza.configurator.central.helpers.CountryLocaleConfig;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.configurator.central.network.WordingAPIService;
import com.bradeza.configurator.central.providers.WordingProvider;
import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.data.database.CarPageDatabase;
import com.pelderio.carrepo.data.repository.CarPageOfflineRepositoryImpl;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase;
import com.pelderio.carrepo.network.CarAPIService;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.carrepo.network.CarsEndpointInterfaceWithServiceCallException;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.authentication.gigya.interceptor.TokenAuthenticator;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.commons.features.dmms.DMMSCacheManagement;
import com.accenture.myrenault.widget.dialogs.EditMileageDialogFragment;
import com.bradeza.bookservice.ui.features.congratulation.BookServiceCongratulationFragmentDialog;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.maps.ui.features.maphome.GeolocPrivacyDialogFragment;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassStepFragment;
import com.pelderio.maps.ui.features.maphome.NoNavigationAppFragment;
import com.pelderio.myrui.dataprivacy.DataPrivacyDialogFragment;
import com.pelderio.myrui.error.ErrorFeedbackInterpreter;
import com.pelderio.myrui.svt.SvtKamereonDialogFragment;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.maps.ui.features.reportproblem.ProblemListFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemErrorFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemSuccessFragment;
import com.pelderio.myrui.activities.IviSeeProcessActivity;
import com.pelderio.myrui.activities.SeeProcessActivity;
import com.pelderio.myrui.utils.OneTrustSdk;
import com.pelderio.network.ConnectivityManagerNetworkMonitor;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.personrepo.PersonsDatabaseFactory;
import com.pelderio.personrepo.domain.usecase.LoginUseCase;
import com.pelderio.personrepo.network.LoginEndPointInterface;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.security.domain.usecase.GetIntegrityTokenUseCase;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import renault.glue.kamareon.data.KamareonDatabase;
import renault.glue.kamareon.data.charge.ChargeEndpoint;
import renault.glue.kamareon.data.charge.ChargeRepository;
import renault.glue.kamareon.data.charge.ChargeService;
import renault.glue.kamareon.data.errorhandling.kamereon.KamereonErrorHandler;
import renault.glue.kamareon.data.hvac.HvacRepository;
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService;
import renault.glue.kamareon.data.srp.SrpService;

import com.pelderio.core.mappers.PollErrorMapper;
import com.pelderio.carrepo.data.car.CarPageAPI;
import com.pelderio.carrepo.data.repository.CarPageRepositoryImpl;
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleConditionAlertsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleCurrentAlertsUseCase;
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel;
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase;
import com.pelderio.carrepo.repositories.OrderDefaultRepository;
import com.pelderio.carrepo.state.data.repositories.SelectedCarOrderRepository;
import com.accenture.bradeza.notifications.register.AdobeNotificationRepo;
import com.accenture.bradeza.notifications.register.CallbackFactory;
import com.accenture.bradeza.notifications.register.MainActivityViewModel;
import com.accenture.bradeza.notifications.register.NotificationRegisterUseCase;
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase;
import com.accenture.bradeza.domain.GetVehicleByVinUseCase;
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel;
import com.pelderio.virtualkey.data.remote.VirtualKeyApi;
import com.pelderio.virtualkey.domain.usecase.common.WipePendingRevokedSharedVirtualKeysUseCase;
import com.pelderio.virtualkey.domain.usecase.expirationalert.GetExpirationAlertUseCase;
import fr.pelderio.sop.vk.VirtualKeyManager;
import com.accenture.bradeza.activities.PersonViewModel;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.bradeza.features.profileinfo.ProfileViewModel;
import com.bradeza.googleservices.data.MapsApiService;
import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.paymentcard.data.datasource.network.PaymentCardEndpointInterface;
import com.pelderio.paymentcard.data.datasource.network.mapper.helper.CardUrlsExtractor;
import com.pelderio.paymentcard.data.datasource.network.service.PaymentCardService;
import com.pelderio.paymentcard.data.mapper.PaymentCardNetworkMapper;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.zepass.data.services.PagingDataSource;
import com.pelderio.zepass.data.services.ZePassNetworkService;
import com.pelderio.zepass.domain.usecase.ZePassesUseCase;
import com.accenture.bradeza.features.schedule.PlannerViewModel;
import com.accenture.bradeza.features.schedule.HvacScheduleListFragment;
import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.charge.DelayedChargeFragment;
import com.accenture.bradeza.features.schedule.charge.DelayedTimeFragment;
import com.accenture.bradeza.features.schedule.charge.WeeklyChargeFragment;
import com.accenture.bradeza.features.schedule.hvac.HvacInfoFragment;
import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel;
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity;
import com.accenture.bradeza.features.schedule.hvac.HvacWarningSettingsViewModel;
import com.pelderio.carrepo.models.cars.CarTrackingInfo;
import com.pelderio.carrepo.state.data.repositories.SelectedCarRepository;
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx;
import renault.glue.kamareon.data.CacheCleanerStrategy;
import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;
import renault.glue.kamareon.domain.usecase.GetHvacSchedulePhase2UseCase;
import com.pelderio.core.bluetooth.BluetoothChecker;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.trusted.device.ui.companion.CompanionAppFragment;
import com.pelderio.trusted.device.ui.companion.MyDeviceMenuFragment;
import com.pelderio.trusted.device.ui.companion.calendar.CalendarFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockCarFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockPendingFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockValidationDialogFragment;
import com.pelderio.trusted.device.ui.discovery.CodePairingDialogFragment;
import com.pelderio.trusted.device.ui.discovery.DiscoveryCarsFragment;
import com.pelderio.trusted.device.ui.settings.BluetoothDialogFragment;
import com.pelderio.trusted.device.ui.settings.CarSettingsDescriptionFragment;
import com.pelderio.trusted.device.ui.settings.StartPairingProcessFragment;
import com.pelderio.enginestart.service.EngineStartService;
import com.pelderio.enginestart.view.EngineControlFragment;
import com.pelderio.enginestart.view.EngineControlInformationFragment;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.enginestart.view.EngineStartStopConfirmationDialogFragment;
import com.pelderio.enginestart.view.InformationAirConSystemStyleDialogFragment;
import com.pelderio.enginestart.view.InformationLegalRequirementsDialogFragment;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageProgramsSettingsStateUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.ev.data.EvSettingImpl;
import com.pelderio.ev.data.v2g.V2GSubscriptionOrdersEndPoint;
import com.pelderio.ev.data.v2g.V2GSubscriptionOrdersRepositoryImpl;
import com.pelderio.ev.domain.GetOrdersUseCase;
import com.pelderio.ev.domain.programs.EVPollingUseCase;
import com.pelderio.ev.domain.programs.GetUpdateProgramActionUseCase;
import com.pelderio.ev.domain.programs.InitContentScreenProgramsUseCase;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.EvProgramViewModel;
import com.pelderio.ev.ui.features.noprogram.NoProgramFragment;
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment;
import com.pelderio.ev.ui.features.programs.ProgramsFragment;
import com.pelderio.ev.ui.features.step.charge.SelectChargeFragment;
import com.pelderio.ev.ui.features.step.clim.SelectClimFragment;
import com.pelderio.ev.ui.features.step.create.CreateProgramFragment;
import com.pelderio.network.lp.facades.PollingService;
import java.util.Calendar;
import renault.glue.kamareon.domain.remoteservices.mapper.LongPollDomainMapper;
import com.pelderio.carrepo.repositories.AssociatedCarRepositoryImpl;
import com.pelderio.trusted.device.data.AssociationRepositoryImpl;
import com.pelderio.trusted.device.data.CalendarSyncRepositoryImpl;
import com.pelderio.trusted.device.data.EnrollTrustedDeviceRepositoryImpl;
import com.pelderio.trusted.device.domain.association.GetCompanionAppStateFlowUseCase;
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel;
import com.bradeza.bookservice.domain.usecase.GetOperationsCurrentCarUseCase;
import com.bradeza.bookservice.ui.BookServiceActivity;
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel;
import com.bradeza.bookservice.ui.features.confirmation.BookServiceConfirmationFragment;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepFragment;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepViewModel;
import com.bradeza.bookservice.ui.features.operationstep.OperationsStepFragment;
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsFragment;
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsViewModel;
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentFragment;
import com.bradeza.bookservice.ui.features.servicechoice.ServiceChoiceFragment;
import com.bradeza.bookservice.ui.mapper.BookServiceUiMapper;
import com.pelderio.carrepo.domain.usecase.PatchMileageUseCase;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListWithMileagesUseCase;
import com.pelderio.core.utils.mileage.MileageAdapter;
import com.pelderio.help.ui.feature.formsrc.ConfirmationFormSrcFragment;
import com.pelderio.help.ui.feature.formsrc.FormSrcActivity;
import com.accenture.bradeza.features.carpage.ui.CarPageFragment;
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleHealthStateUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BatterySettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel;
import com.accenture.bradeza.domain.GetEvSettingsUseCase;
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment;
import com.pelderio.zepass.data.services.PlugAndChargeNetworkService;
import com.pelderio.zepass.domain.usecase.RetrieveGiftCardsUseCase;
import com.pelderio.zepass.domain.usecase.UpdateGiftCardZePassUseCase;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardListFragment;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardFragment;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardViewModel;
import com.pelderio.zepass.ui.feature.giftcard.activation.ConfirmationActivationFragment;
import com.pelderio.zepass.ui.feature.giftcard.activation.ConfirmationActivationViewModel;
import com.pelderio.zepass.ui.feature.giftcard.association.MultiplePassesForAssociationFragment;
import com.pelderio.zepass.ui.feature.giftcard.association.NoPassForAssociationFragment;
import com.pelderio.zepass.ui.feature.giftcard.association.SwitchGiftCardFragment;
import com.pelderio.zepass.ui.feature.giftcard.association.UpdateGiftCardZePassViewModel;
import com.pelderio.zepass.ui.feature.giftcard.viewmodel.GiftCardListViewModel;
import com.pelderio.carrepo.domain.dealer.usecase.FetchFavoriteDealerUseCase;
import com.pelderio.common.features.pickdealer.DealerListFragment;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;
import com.pelderio.resale.data.ResaleRepository;
import com.pelderio.resale.data.ResaleService;
import com.pelderio.resale.domain.CreateCartUseCase;
import com.pelderio.resale.ui.features.BatteryCertificateViewModel;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.resale.ui.features.ResaleFragment;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.resale.ui.features.batterycertdetails.BatteryCertDetailsViewModel;
import com.pelderio.resale.ui.features.batterycertdetails.DetailsBatteryCertificateFragment;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletDetailsFragment;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletErrorHandler;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBackgroundImageUrlUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetConnectedVehiclesUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetDashboardUseCase;
import com.accenture.bradeza.features.carpage.utils.ChargeDataHandler;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule.GetChargeModeAndScheduleTileUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule.GetChargeModeSchedulePhase2UseCase;
import com.accenture.bradeza.features.myaccount.domain.usecase.GetSectionsAndTilesUseCase;
import com.accenture.bradeza.features.myaccount.domain.usecase.LogOutUseCase;
import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel;
import com.accenture.bradeza.features.profileinfo.ProfileInfoFragment;
import com.accenture.bradeza.ui.theme.ThemeManager;
import com.pelderio.paymentcard.data.datasource.network.CreditCardsEndPointInterface;
import com.pelderio.paymentcard.data.repository.CreditCardsRepositoryImpl;
import com.pelderio.zepass.domain.usecase.RetrievePersonUseCase;
import com.pelderio.zepass.data.services.SubscriptionNetworkService;
import com.pelderio.zepass.domain.usecase.HomePassesUseCase;
import com.pelderio.zepass.domain.usecase.plugandcharge.RedirectPlugAndChargeUseCase;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesFragment;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel;

import com.bradeza.googleservices.data.AddressRepository;
import com.bradeza.googleservices.data.DirectionRepository;
import com.bradeza.googleservices.data.MapsApiService;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.core.utils.PriceFormatter;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.maps.data.datasource.network.BeNomadApi;
import com.pelderio.maps.data.datasource.network.service.ChargingSpotService;
import com.pelderio.maps.data.repository.BeNomadRepositoryImpl;
import com.pelderio.maps.data.repository.ChargingSpotFilterRepository;
import com.pelderio.maps.data.repository.MapsChargingSpotRepository;
import com.pelderio.maps.data.repository.MapsGasStationRepository;
import com.pelderio.maps.data.repository.PinnedPositionRepository;
import com.pelderio.maps.domain.usecase.GetDealersMapsUseCase;
import com.pelderio.maps.domain.usecase.GetEngineEnergyTypeUseCase;
import com.pelderio.maps.domain.usecase.GetReachableAreaUseCase;
import com.pelderio.maps.domain.usecase.PinMyCarUseCase;
import com.pelderio.maps.domain.usecase.RetrieveDealerActivitiesUseCase;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFragment;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterFragment;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterViewModel;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.DeletePinPositionFragment;
import com.pelderio.maps.ui.features.pinmycar.ResetPinPositionFragment;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.core.utils.mileage.MileageAdapter;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.maps.ui.features.bottomsheet.BottomSheetHandlerConfigBuilder;
import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.bradeza.bookservice.ui.features.pickadealer.BookPickDealerFragment;
import com.pelderio.common.features.pickdealer.DealerMapFragment;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.TyrePressureViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.GetHvacBottomSheetWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetHornAndLightDKBottomSheetWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetBottomSheetPinCodeWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetLockDKBottomSheetWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetUnlockDKBottomSheetWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.CarPageTyrePressureUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.HvacInstantUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetServerRemotesUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetActivatedRemotesUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.instantCharge.InstantChargeUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.instantCharge.ChargePauseResumeUseCase;
import com.accenture.bradeza.features.carpage.data.repository.HvacRepositoryImpl;
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper;
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase;
import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository;
import renault.glue.kamareon.data.tyrepressure.TyrePressureEndPoint;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.store.ui.feature.StoreViewModel;
import com.pelderio.bradeza.pairing.accesspairing.AccessPairingFactory;
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputInformationFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpDataCheckResultFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.generic.ConnectionSuccessViewModel;
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase;
import com.pelderio.bradeza.pairing.usecases.otp.PostValidOtpUseCase;
import com.pelderio.carrepo.repositories.otp.OtpPairingRepositoryImpl;
import com.pelderio.carrepo.network.otp.OtpPairingEndPoint;
import com.pelderio.carrepo.network.sharedotpmileage.SharedMileageOtpPairingEndPoint;
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeContractCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeInputCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodePairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberViewModel;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.CarouselPairingFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessOnBoardFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.PboProcessOnBoardFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.DataPrivacyOnBoardFragment;
import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessViewModel;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.DataPrivacyFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.ContractCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel;
import com.pelderio.common.features.addcar.AddCarFragment;
import com.pelderio.common.features.addcar.AddCarViewModel;
import com.pelderio.common.features.addcar.NoBrandMatchingFragment;
import com.pelderio.common.features.addcar.CarStatusViewModel;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderViewModel;
import com.pelderio.trackorder.ui.features.profile.ProfileOrderDetailFragment;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountViewModel;
import com.pelderio.carrepo.network.CancellationRefApiService;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity;
import com.accenture.bradeza.features.notifsettings.NotifSettingsFragment;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsFragment;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsViewModel;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel;
import renault.glue.kamareon.data.otpnotif.NotificationRepository;
import com.pelderio.consents.settings.domain.usecase.InitContentScreenConsentsSettingsUseCase;
import com.pelderio.consents.settings.domain.usecase.UpdateAgreementsUseCase;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsFragment;
import com.pelderio.consents.settings.view.ConsentsSettingsViewModel;
import com.pelderio.personrepo.ConsentRepositoryImpl;
import com.pelderio.personrepo.datasource.PersonLocalDataSourceImpl;
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel;
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel;
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassViewModel;
import com.pelderio.zepass.ui.feature.passes.list.PassesListFragment;
import com.pelderio.zepass.ui.feature.passes.rename.RenameZePassFragmentNew;
import com.pelderio.zepass.ui.feature.passes.delete.DeleteZePassDialogFragmentNew;
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsViewModel;
import com.pelderio.zepass.ui.mapper.ChargePassTransactionMapper;
import com.pelderio.zepass.ui.feature.passes.transactions.PassTransactionsFragment;
import com.pelderio.zepass.ui.feature.passes.transactions.PassTransactionDetailsFragment;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivityViewModel;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.payment.EditPaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.payment.CardRenameViewModel;
import com.pelderio.paymentcard.ui.features.payment.AddCardsViewModel;
import com.pelderio.paymentcard.domain.usecase.GetValidPaymentCardsListUseCase;
import com.pelderio.paymentcard.domain.usecase.GetZePassInfoUseCase;
import com.pelderio.paymentcard.domain.usecase.PaymentCardRenameUseCase;
import com.pelderio.paymentcard.domain.usecase.GetAddCardWebViewUrlUseCase;
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleFragment;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleViewModel;
import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleFragment;
import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleViewModel;
import com.accenture.bradeza.features.disconnectvehicle.domain.usecase.DisconnectVehicleUseCase;
import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanActiveFragment;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuidesFragment;
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.accenture.bradeza.features.contractwarranty.models.DataPlanErrorConverter;
import com.pelderio.maintenancerepo.contracts.ContractsEndPointInterface;
import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository;
import renault.glue.kamareon.data.dataplan.DataPlanEndPoint;
import renault.glue.kamareon.data.dataplan.DataPlanRepository;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportFragment;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel;
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound;
import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.common.features.map.dealer.FavoriteDealerViewModel;
import com.pelderio.common.features.map.dealer.DealerOpeningHoursViewModel;
import com.pelderio.common.features.pickdealer.forwarder.PickDealerInfoForwarder;
import com.pelderio.maps.ui.features.dealers.MapDealerInfoForwarder;
import com.pelderio.carrepo.repositories.FavoritesRepository;
import com.pelderio.carrepo.domain.dealer.usecase.StoreFavoriteDealerUseCase;
import com.pelderio.carrepo.domain.dealer.usecase.DeleteFavoriteDealerUseCase;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterFragment;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterViewModel;
import com.pelderio.maps.ui.features.chargingspots.PlugFilterAdapter;
import com.pelderio.maps.ui.features.chargingspots.PowerChargeAdapter;
import com.pelderio.maps.ui.features.chargingspots.price.ConnectorPriceFragment;
import com.pelderio.maps.domain.usecase.SaveChargingSpotFilterUseCase;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingViewModel;
import com.accenture.bradeza.features.consents.UserConsentsActivity;
import com.accenture.bradeza.notifications.MessagingService;
import com.accenture.bradeza.notifications.ChargeNotificationReceiver;
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;
import com.accenture.bradeza.features.backgroundselector.ui.BackgroundSelectionDialogFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentScreenFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentOneFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentTwoFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentThreeFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepOneFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepTwoFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepThreeFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageStepDataPrivacyFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageDataPrivacyViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageDataCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.CarConnectivityCheckViewModel;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;
import com.pelderio.carrepo.repositories.mileage.MileagePairingRepositoryImpl;
import com.pelderio.carrepo.network.mileage.MileagePairingEndPoint;
import com.pelderio.carrepo.usecase.CarConnectivityCheckUseCase;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationViewModel;
import com.pelderio.bradeza.pairing.initpin.InitPinActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinStep1Fragment;
import com.pelderio.bradeza.pairing.initpin.InitPinStep2Fragment;
import com.pelderio.bradeza.pairing.initpin.InitPinStep3Fragment;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.bradeza.pairing.usecases.TrackSelectedCarOrderInfoUseCase;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationFragment;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationViewModel;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerAlreadyExistFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationViewModel;
import com.pelderio.virtualkey.domain.usecase.CreateVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.ActivateVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase;
import com.pelderio.virtualkey.domain.usecase.useractivation.ValidateUserVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.adminroleaffectation.RequestAdminRoleUseCase;
import com.pelderio.virtualkey.ui.feature.manageuserkey.ManageUserKeyFragment;
import com.pelderio.virtualkey.ui.feature.manageuserkey.ManageUserKeyViewModel;
import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.manageownerkey.GetUserNameUseCase;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceFragment;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceViewModel;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceFragment;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceViewModel;
import com.pelderio.carrepo.usecase.GetCarDomainMaybeUseCase;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.common.features.faq.DynamicFAQFragment;
import com.pelderio.common.features.faq.FaqViewModel;
import com.pelderio.commons.features.faq.data.repository.FaqRepository;
import com.pelderio.commons.features.faq.data.service.FaqAPIService;
import com.pelderio.commons.features.faq.domain.usecase.GetDynamicFaqUseCase;
import com.pelderio.help.ui.feature.pickdealer.FavoritePickDealerFragment;
import com.pelderio.help.ui.feature.pickdealer.FavoritePickDealerViewModel;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.common.features.writeToDealer.WriteToDealerFragment;
import com.bradeza.offers.data.datasource.OffersDatabase;
import com.bradeza.offers.data.datasource.network.OfferAPIService;
import com.bradeza.offers.data.datasource.network.OfferApiEndpointInterface;
import com.bradeza.offers.data.repository.OfferRepository;
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferViewModel;
import com.bradeza.offers.ui.features.myoffers.OffersFragment;
import com.pelderio.paymentcard.domain.usecase.DeleteUserPaymentCardUseCase;
import com.pelderio.paymentcard.ui.features.management.DeletePaymentCardConfirmationDialogFragment;
import com.pelderio.paymentcard.ui.features.management.PaymentCardBottomSheetFragment;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementFragment;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;
import com.pelderio.paymentcard.ui.features.management.UpdateCardLabelFragment;
import com.pelderio.zepass.domain.usecase.PassOffersUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionViewModel;
import com.pelderio.paymentcard.ui.features.registration.DebitPaymentCardDialogFragment;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardFragment;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardViewModel;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationViewModel;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardTutorialFragment;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalViewModel;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsViewModel;
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsViewModel;
import com.accenture.bradeza.features.carpage.domain.usecase.GetTotalMileageUiModelUseCase;
import com.pelderio.carrepo.data.repository.CharacteristicsRepositoryImpl;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureFragment;
import com.pelderio.commons.features.faq.data.network.EguideEndPoint;
import com.pelderio.commons.features.faq.data.repository.EguideRepository;
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase;
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsViewModel;
import com.pelderio.ev.domain.batterysettings.BatteryTypeAdviceMessageUseCase;
import com.pelderio.ev.domain.batterysettings.PostSocLevelsUseCase;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectorViewModel;
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.myrenault.features.carpage.offline.ui.viewmodel.CarPageOfflineViewModel;
import com.pelderio.virtualkey.domain.usecase.common.IsVKStoredInDeviceUseCase;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpFragment;
import com.accenture.bradeza.features.carmileage.StaticMileageViewModel;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel;
import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment;
import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryDetailsFragment;
import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryFragment;
import renault.glue.kamareon.data.charge.history.ChargeHistoryApi;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerViewModel;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideFragment;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.logged.InteractiveGuideLoggedFragment;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection.VehicleSelectionGuideFragment;
import com.accenture.myrenault.features.ecoadvice.interactiveguide.presentation.guideversionselection.DatesSelectionGuideFragment;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.data.repository.InteractiveGuideRepositoryImpl;
import com.pelderio.carrepo.domain.vehicledetails.GetVehicleDetailsUseCase;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsViewModel;
import com.accenture.bradeza.features.main.ots.presentation.OtsBeigeDetailsDialogFragment;
import com.accenture.bradeza.features.main.ots.presentation.OtsDetailsDialogFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanExpiredFragment;
import com.pelderio.ev.ui.features.batterysettings.fallback.EvBatterySettingsFallbackFragment;
import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsViewModel;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsViewModel;
import com.pelderio.zepass.ui.feature.passes.add.ActivateZePassDialogFragmentNew;
import com.pelderio.zepass.domain.usecase.SubscriptionInvoicesUseCase;
import com.pelderio.zepass.domain.usecase.SendInvoiceByEmailUseCase;
import com.pelderio.zepass.domain.usecase.OffersCatalogUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.sentbyemailconfirmation.SendInvoiceByEmailConfirmationDialogFragment;
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPnCVinSubscriptionStatusUseCase;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeFragment;
import com.pelderio.zepass.domain.usecase.plugandcharge.DeletePlugAndChargeUseCase;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationResultFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingUnSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingUnSubscriptionDetailsFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.SubscriptionManagePaymentMethodViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.SubscriptionManagePaymentMethodFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter.PaymentCardListAdapter;
import com.pelderio.kamereonui.features.notifsettings_ze.ZeNotifSettingsFragment;
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressViewModel;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.accenture.bradeza.features.maintenancedynamic.ui.AgendaViewModel;
import com.pelderio.maintenance.MaintenanceCalendarViewModel;
import com.pelderio.maintenance.feature.mainMaintenancePage.MaintenanceCalendarFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealersViewModel;
import com.pelderio.maintenance.mapper.CCCUiMapper;
import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper;
import com.pelderio.maintenancerepo.maintenances.data.MaintenancesRepositoryImpl;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.CustomerComChannelEndpoint;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.MaintenanceHistoryEndpoint;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.UpcomingBlockMaintenanceEndpoint;
import com.pelderio.maintenancerepo.maintenances.data.datasource.repository.CustomerComChannelRepository;
import com.pelderio.maintenancerepo.maintenances.data.datasource.service.CustomerComChannelService;
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetUpcomingBlockMaintenanceUseCase;
import com.pelderio.maintenance.feature.customercomchannel.CustomerComChannelDetailsFragment;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryFragment;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryInfoDialog;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryViewModel;
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetMaintenanceHistoryUseCase;
import com.pelderio.help.data.HelpEndPoint;
import com.pelderio.help.data.HelpRepository;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugAdapter;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingFragment;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingViewModel;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowFragment;
import com.pelderio.zepass.ui.feature.add.viewmodel.ZePassInfoViewModel;
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel;
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel;
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeViewModel;
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeFragment;
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowActivatePassStepFragment;
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowIntroductionFragment;
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowSecurityCheckDialog;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment;
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowAddressStepFragment;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowBillingAddressStepFragment;
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassSummaryStepFragment;
import com.pelderio.zepass.ui.feature.passes.order.OrderSummaryFragmentNew;
import com.pelderio.zepass.ui.feature.payment.association.PaymentFlowAssociationStepFragment;
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowNamingStepFragment;
import com.pelderio.zepass.ui.feature.order.OrderPassSucceedFragment;
import com.pelderio.zepass.ui.feature.passes.order.CongratulationZePassFragmentNew;
import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyFragment;
import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyViewModel;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareConfirmationFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareSuccessFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsViewModel;
import com.pelderio.virtualkey.domain.usecase.sharekey.ValidateFormsUseCase;
import com.pelderio.virtualkey.domain.usecase.sharekey.ConfirmShareVkUseCase;
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel;
import com.pelderio.maintenance.feature.calendarUpcomingMaintenance.CalendarUpcomingMaintenanceFragment;
import com.pelderio.maintenance.CarMaintenanceStepFragment;
import com.pelderio.maintenance.CarMaintenanceStepViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.PaymentFlowFinalFragment;
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.PaymentFlowFinalViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pncnotavailable.PnCNotAvailableFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionFragment;
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase;
import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog;
import com.pelderio.common.features.addcar.OcrScanFragmentDialog;
import com.pelderio.help.ui.feature.ContactViewModel;
import com.pelderio.carrepo.domain.usecase.RetrieveCarsUseCase;
import com.pelderio.help.ui.feature.ContactUsFragment;
import com.pelderio.help.ui.feature.formsrc.FormSrcStep1Fragment;
import com.pelderio.help.ui.feature.formsrc.FormSrcStep2Fragment;
import com.pelderio.help.ui.feature.formsrc.FormSrcStep3Fragment;
import com.pelderio.help.ui.feature.formsrc.FormSrcViewModel;
import com.pelderio.help.data.HelpWiredEndPoint;
import com.pelderio.zepass.ui.ZePassNavHostActivity;
import com.pelderio.carrepo.fetcher.CarDefaultRepository;
import com.pelderio.carrepo.fetcher.DefaultCarRetriever;
import com.pelderio.core.models.Car;
import com.accenture.bradeza.widget.dialogs.ConfirmMileageEditFragmentDialog;
import com.accenture.bradeza.features.navigation.ots.AlertOtsActivity;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeDialogFragment;
import com.accenture.bradeza.features.remotelockunlock.RemoteLockUnlockActivity;
import com.accenture.myrenault.features.parkingnote.ParkingNoteFragment;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleActivity;
import com.pelderio.zepass.ui.feature.add.ZePassOCRDialogFragment;
import com.pelderio.security.service.RootService;
import com.pelderio.virtualkey.domain.usecase.common.RevokeSharedVirtualKeyUseCase;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailFragment;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailViewModel;
import com.accenture.bradeza.features.myaccount.ui.MobilizeRedirectionDialogFragment;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MobilizeRedirectionViewModel;
import com.pelderio.resale.ui.features.batterycertpayment.BatteryCertPaymentFragment;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.pelderio.virtualkey.ui.feature.activation.VKActivationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationViewModel;
import com.pelderio.maps.domain.usecase.SrpLoadingUseCase;
import com.pelderio.maps.domain.usecase.WeatherTemperatureUseCase;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.PathViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.StationsViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;
import renault.glue.kamareon.data.errorhandling.benomad.BenomadErrorHandler;
/**
 * The app's injector component, which CustomApplication builds from its modules in onCreate. Its
 * members come from the pieces of the generated component (unnamed/AppComponent.2 ... .14); the
 * constructor takes the modules in the order CustomApplication passes them. The scoped providers
 * build their object once, on the first get(); the methods build a new object on every call.
 */
public final class AppComponent {
    public final ConfiguratorModule configProvider2;

    public final KamereonServiceModule kamereonServiceModule;

    public final SrpModule srpModule;

    public final IntegrityModule integrityModule;

    public final MaintenancesApiModule maintenancesApiModule;

    public final InteractiveGuideModule interactiveGuideModule;

    public final AnalyticsRepositoryModule analyticsRepositoryModule;

    public final DataModule zePassCacheModule;

    public final OfferModule offerModule;

    public final EguideCacheModule eguideCacheModule;

    public final Application application;

    /**
     * The providers below are called through get() every time a dependency is needed; the methods
     * in this class do not keep what they return.
     */
    public final Provider<Context> contextProvider;

    public final Provider<PreferencesManager> sessionProvider2;

    public final Provider<Moshi> moshiProvider;

    public final Provider<LocalUtils> localUtilsProvider;

    public final Provider<ApiConfiguration> gigyaConfigProvider;

    public final Provider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    public final Provider<KamareonDatabase> kamereonDatabaseProvider;

    public final Provider<Boolean> debugFlagProvider;

    public final Provider<Preferences2> preferencesProvider;

    public final Provider<VehicleStatusDao> statusCacheProvider;

    public final Provider<ChargeDayDao> stateCacheProvider;

    /**
     * The account's cars held in memory and the car the app shows: one for the app, filled from the
     * cars database.
     */
    public final Provider<CarListCache> carListCacheProvider;

    /** Analytics events to Firebase and the Solraren collector, on the tracker's one thread. */
    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    /** The older tracking interface (screen views and events to Firebase), one for the app. */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /** The one Custom Tabs service binding that the app's in-app browser launchers share. */
    public final Provider<CustomTabManager> customTabManagerProvider;

    /**
     * What the work manager's worker factory gets (CustomApplication wraps each in a Lazy): the
     * wording repository, the JSON converter, the wording, the charge pause/resume, schedule and
     * start use cases, the climate schedule service and the instant climate use case.
     */
    public final Provider<WordingRepository> dadcServiceWrapperProvider;

    public final Provider<JsonConverter> dadcDealersRepositoryProvider;

    public final Provider<Map<String, String>> dadcConfiguratorRepositoryProvider;

    public final Provider<PostChargePauseResumeUseCase> dadcOffersRepositoryProvider;

    public final Provider<ChargeScheduleInteractor> dadcFaqRepositoryProvider;

    public final Provider<ChargeStarter> dadcResaleRepositoryProvider;

    public final Provider<HvacScheduleService> dataServicesRepositoryProvider;

    public final Provider<PostHvacInstantV2UseCase> kamereonServiceProvider;

    /** The workers' notifications (a new helper each time, over the system's notification manager). */
    public final Provider<NotificationHelper> dadcMaintenanceRepositoryProvider;

    /** The workers' long-poll error wording. */
    public final Provider<LongPollErrorMapper> dadcMultimediaRepositoryProvider;

    public AppComponent(ServicesModule servicesModule, ApplicationModule applicationModule, ZePassModule zePassModule,
            ApiKeyModule apiKeyModule, KamereonServiceModule kamereonServiceModule, OrderEndpointModule orderEndpointModule,
            CancellationRefModule cancellationRefModule, ChargingSpotModule chargingSpotModule,
            OpenWeatherModule openWeatherModule, SrpModule srpModule, PaymentCardDatabaseModule paymentCardDatabaseModule,
            MileageNetworkModule mileageNetworkModule, DealerServiceModule dealerServiceModule,
            ConfiguratorModule configuratorModule, DataModule dataModule, MaintenancesApiModule maintenancesApiModule,
            FaqNetworkModule faqNetworkModule, OfferModule offerModule, IntegrityModule integrityModule,
            ErrorHandlerModule errorHandlerModule, MapsModule mapsModule, InteractiveGuideModule interactiveGuideModule,
            MoshiModule moshiModule, ResaleModule resaleModule, OptionsModule optionsModule, OrderModule orderModule,
            PaymentModule paymentModule, ListModule listModule, JsonModule jsonModule, KeyModule keyModule,
            ConfigModule configModule, ProfileModule profileModule,
            AnalyticsRepositoryModule analyticsRepositoryModule,
            ContentModule contentModule, SettingsModule settingsModule, NetworkModule2 networkModule,
            DatabaseModule databaseModule, StorageModule storageModule, NeolaneModule neolaneModule,
            Application application) {
        this.configProvider2 = configuratorModule;
        this.kamereonServiceModule = kamereonServiceModule;
        this.srpModule = srpModule;
        this.integrityModule = integrityModule;
        this.maintenancesApiModule = maintenancesApiModule;
        this.interactiveGuideModule = interactiveGuideModule;
        this.analyticsRepositoryModule = analyticsRepositoryModule;
        this.zePassCacheModule = dataModule;
        this.offerModule = offerModule;
        this.eguideCacheModule = new EguideCacheModule();
        this.application = application;
        contextProvider = InstanceFactory.create(application);
        // A release build: the web services log no calls.
        debugFlagProvider = InstanceFactory.create(Boolean.FALSE);
        preferencesProvider = scoped(storageModule::providePreferences);
        sessionProvider2 = () -> preferencesProvider.get();
        moshiProvider = scoped(moshiModule::provideMoshi);
        localUtilsProvider = scoped(() -> new LocalUtils(stringResources()));
        gigyaConfigProvider = scoped(() -> new GigyaTargetResolver(stringResources(), preferencesProvider.get(), localUtilsProvider.get()));
        // The sign-in provider's service: no cache, token or interceptors.
        gigyaEndpointProvider = scoped(() -> Preconditions.checkNotNullFromProvides(WebServiceFactory.makeWebService(contextProvider.get(),
                debugFlagProvider.get(), RxGigyaEndpointInterface.class, gigyaConfigProvider.get().getTarget(), null, null, null)));
        Provider<DatabaseBuilder2> kamereonDatabaseBuilderProvider = databaseModule::provideKamareonDatabaseBuilder;
        kamereonDatabaseProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                KamareonDatabase.getInstance(contextProvider.get(), kamereonDatabaseBuilderProvider.get())));
        statusCacheProvider = () -> kamereonDatabaseProvider.get().batteryStatusDao();
        stateCacheProvider = () -> kamereonDatabaseProvider.get().chargeDayDao();
        carListCacheProvider = scoped(() -> new CarListManager(preferencesProvider.get(), carRepository(), stringResources(),
                new SharedPreferencesBooleanStore(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()))));
        analyticsRepositoryProvider = scoped(() -> analyticsRepositoryModule.provideAnalyticsRepository(
                (FirebaseEventLogger) analyticsRepositoryModule.provideFirebaseAnalyticsDataSource(FirebaseAnalytics.getInstance(contextProvider.get())),
                (SolraRenEventLogger) analyticsRepositoryModule.provideSolraRenDataSource(), analyticsRepositoryModule.provideTrackerScope(),
                analyticsRepositoryModule.provideAppCountry(stringResources())));
        analyticsTrackerProvider = scoped(() -> analyticsRepositoryModule.provideDefaultTracker(contextProvider.get(),
                analyticsRepositoryModule.provideAppCountry(stringResources()), analyticsRepositoryModule.provideTrackerScope(),
                configProvider2.provideBrand$configurator_daciaProdRelease(), configProvider2.provideAppName$configurator_daciaProdRelease(),
                stringResources()));
        customTabManagerProvider = scoped(() -> new CustomTabManager(contextProvider.get()));
        dadcDealersRepositoryProvider = () -> new JsonConverter(moshiProvider.get());
        dadcServiceWrapperProvider = scoped(() -> new WordingRepository(contextProvider.get(),
                new WordingAPIService(networkModule.provideWordingService(debugFlagProvider.get(), stringResources()), new WordingResponseMapper()),
                new WordingLastModificationStore(preferencesProvider.get()), new AssetTextReader(contextProvider.get()),
                dadcDealersRepositoryProvider.get(), new WordingDownloadedIndicator(preferencesProvider.get())));
        dadcConfiguratorRepositoryProvider = this::wording;
        dadcOffersRepositoryProvider = () -> new PostChargePauseResumeUseCase(chargeRepository());
        dadcFaqRepositoryProvider = () -> new ChargeScheduleInteractor(chargeRepository());
        dadcResaleRepositoryProvider = () -> new ChargeStarter(chargeRepository());
        dataServicesRepositoryProvider = () -> new HvacScheduleService(hvacRepository());
        kamereonServiceProvider = () -> new PostHvacInstantV2UseCase(hvacRepository());
        dadcMaintenanceRepositoryProvider = () -> {
            NotificationHelper helper = new NotificationHelper();
            helper.notificationManager = (NotificationManager) contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
            helper.dispatcher = new NotificationIntentHelper(preferencesProvider.get());
            return helper;
        };
        dadcMultimediaRepositoryProvider = () -> new LongPollErrorMapper(new KamereonErrorHandler(), new PollStatusMapper());
    }

    private static <T> Provider<T> scoped(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /**
     * Each call builds a new remote config from two new config sources: one backs the plain
     * values and the other backs the custom-group handler. No instance is cached, so every caller
     * gets its own.
     */
    public final RemoteConfig stringResources() {
        ContextProvider remoteConfig;
        FirebaseConfigSource configSource = FirebaseConfigSourceFactory.create();
        FirebaseConfigSource groupConfigSource = FirebaseConfigSourceFactory.create();
        PreferencesManager preferencesManager = sessionProvider2.get();
        // The user email is read from the session at call time. A config built before sign-in
        // keeps the email that was stored then; a later call picks up the current one.
        String userEmail = configProvider2.provideUserEmail$configurator_daciaProdRelease((Preferences) preferencesManager);
        Preconditions.checkNotNullFromProvides(userEmail);
        RemoteConfigCustomGroupHandler handler = new RemoteConfigCustomGroupHandler(groupConfigSource, userEmail);
        Moshi moshi = moshiProvider.get();
        JsonConverter jsonConverter = new JsonConverter(moshi);
        remoteConfig = new ContextProvider(configSource, handler, jsonConverter);
        return remoteConfig;
    }

    /**
     * The wording map is taken from the WordingProvider instance for the app context, on each
     * call.
     */
    public final Map<String, String> wording() {
        Map<String, String> map;
        Context context = contextProvider.get();
        WordingProvider wordingProvider = (WordingProvider) WordingProvider.Companion.getInstance(context);
        map = wordingProvider.getWording();
        Preconditions.checkNotNullFromProvides(map);
        return map;
    }

    /**
     * The token store keeps its data through the session's preferences, so tokens share
     * storage with the rest of the session state.
     */
    public final TokenRepository tokenRepository() {
        TokenRepository instance;
        GigyaApiService service = gigyaApiService();
        WiredTokenStore tokenStore = new WiredTokenStore(preferencesProvider.get());
        instance = new TokenRepository(service, tokenStore);
        return instance;
    }

    /** The sign-in provider's service: its target, its endpoints and the JSON converter. */
    public final GigyaApiService gigyaApiService() {
        return new GigyaApiService(gigyaConfigProvider.get(), gigyaEndpointProvider.get(), moshiProvider.get());
    }

    /**
     * Each call creates a new remote config, so two wired API configurations never share one.
     */
    public final WiredApiConfig apiConfiguration() {
        WiredApiConfig instance;
        RemoteConfig remoteConfig = stringResources();
        PreferencesManager preferencesManager = sessionProvider2.get();
        LocalUtils utils = localUtilsProvider.get();
        instance = new WiredApiConfig(remoteConfig, (Preferences) preferencesManager, utils);
        return instance;
    }

    /**
     * The signed-in identity the wired services send; it reads the preferences on each access.
     */
    public final CredentialsProvider credentialsProvider() {
        return new PrefsIdentityProvider((Preferences) sessionProvider2.get(), configProvider2.provideApikey(apiConfiguration()));
    }

    /**
     * The country the remote config gives; a new remote config is built for every call.
     */
    public final String kamereonSession() {
        RemoteConfig remoteConfig = stringResources();
        String s = configProvider2.provideCountry(remoteConfig);
        Preconditions.checkNotNullFromProvides(s);
        return s;
    }

    /**
     * The SRP service, filled field by field from the component, as CustomApplication fills the
     * Kamereon repository's.
     */
    public final SrpService srpService() {
        SrpService srpService = new SrpService();
        srpService.srpEndpointInterface = Preconditions.checkNotNullFromProvides(
                srpModule.provideSrpEndpoint$kamareon_daciaProdRelease(contextProvider.get(), httpClient()));
        srpService.prefs = preferencesProvider.get();
        srpService.remoteConfigRepository = stringResources();
        srpService.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        srpService.localUtils = localUtilsProvider.get();
        return srpService;
    }

    /** The climate service of the wired API, filled field by field from the component. */
    public final HvacAPIService hvacAPIService() {
        HvacAPIService service = new HvacAPIService();
        service.prefs = preferencesProvider.get();
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.rxWiredKamereonEndpointInterface = Preconditions.checkNotNullFromProvides(
                kamereonServiceModule.provideWiredProxyService$kamareon_daciaProdRelease(httpClient(), apiConfiguration(), contextProvider.get()));
        service.country = kamereonSession();
        return service;
    }

    /** A new climate repository over the car-status database on every call. */
    public final HvacRepository hvacRepository() {
        KamareonDatabase database = kamereonDatabaseProvider.get();
        return new HvacRepository(hvacAPIService(), srpService(), database.hvacScheduleDao(), database,
                new PollErrorDomainMapper(new PollErrorMapper(stringResources())));
    }

    /**
     * A new charge repository over the car-status database on every call; its DAOs and mappers
     * are filled field by field, as CustomApplication fills the Kamereon repository's.
     */
    public final ChargeRepository chargeRepository() {
        KamareonDatabase database = kamereonDatabaseProvider.get();
        ChargeEndpoint chargeEndpoint = httpClient().makeMoshiWebService(contextProvider.get(), ChargeEndpoint.class, apiConfiguration());
        ChargeService chargeService = new ChargeService(chargeEndpoint, preferencesProvider.get(), apiConfiguration());
        chargeService.country = kamereonSession();
        ChargeRepository repository = new ChargeRepository(chargeService, srpService(), database, dadcDealersRepositoryProvider.get(),
                database.chargeScheduleDao());
        repository.chargeDayDao = database.chargeDayDao();
        repository.chargeModeDao = database.chargeModeDao();
        repository.batteryInhibitorDao = database.batteryInhibitorDao();
        repository.pollStatusDomainMapper = new PollErrorDomainMapper(new PollErrorMapper(stringResources()));
        repository.preferencesManager = preferencesProvider.get();
        repository.chargeSchedule2Dao = database.chargeSchedule2Dao();
        return repository;
    }

    /**
     * Language is derived from LocalUtils by the configurator module on each call. It is not
     * cached.
     */
    public final String language() {
        String s = configProvider2.provideLanguage(localUtilsProvider.get());
        Preconditions.checkNotNullFromProvides(s);
        return s;
    }

    /**
     * Locale is derived the same way as language, and is also recomputed on every call.
     */
    public final String locale() {
        String s = configProvider2.provideLocale$configurator_daciaProdRelease(localUtilsProvider.get());
        Preconditions.checkNotNullFromProvides(s);
        return s;
    }

    /**
     * Builds a new car repository on every call. Its two endpoints and the API key each use their
     * own apiConfiguration() call, so three separate remote configs are created here.
     */
    public final CarDataSource carRepository() {
        CarAPIService service = new CarAPIService();
        Context context = contextProvider.get();
        CarsEndpointInterface carsEndpointInterface = httpClient().makeMoshiWebService(context, CarsEndpointInterface.class, apiConfiguration());
        Preconditions.checkNotNullFromProvides(carsEndpointInterface);
        service.carsEndpoint = carsEndpointInterface;
        // A second endpoint over the same config is built from the interface variant with the
        // service-call exception. Both endpoints must be set before the service is used.
        CarsEndpointInterfaceWithServiceCallException endpointWithException = httpClient()
                .makeMoshiWebService(context, CarsEndpointInterfaceWithServiceCallException.class, apiConfiguration());
        Preconditions.checkNotNullFromProvides(endpointWithException);
        service.carsEndpointWithException = endpointWithException;
        TargetApi targetApi = configProvider2.provideApikey(apiConfiguration());
        Preconditions.checkNotNullFromProvides(targetApi);
        service.targetApi = targetApi;
        // Country, locale and language are copied into the service as plain strings when it is
        // built. A later change of language or country does not reach an existing repository; it
        // needs a new one.
        service.country = kamereonSession();
        service.locale = locale();
        service.language = language();
        service.preferencesManager = sessionProvider2.get();
        CarsDatabase instance = CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get()));
        CarDao2 carDao = instance.carDao();
        Preconditions.checkNotNullFromProvides(carDao);
        return new CarRepositoryImpl(service, carDao, new EvSettingsMapper(), new PostEvSettingsMapper(), sessionProvider2.get(),
                new HttpErrorConverter(), new BatterySettingsErrorConverter());
    }

    /**
     * Consent state is stored through the same PreferencesManager as the session.
     */
    public final TrackerConsentManager trackerConsentManager() {
        return new TrackerConsentManager(new TrackerConsentStore(sessionProvider2.get()));
    }

    /**
     * Feature visibility combines the cars in memory, a freshly built remote config and the brand.
     */
    public final FeatureVisibility featureVisibility() {
        return new FeatureVisibility(carListCacheProvider.get(), stringResources(), configProvider2.provideBrand$configurator_daciaProdRelease());
    }

    /**
     * The splash screen's tracker consent: one manager for loading, checking and saving consent.
     */
    public final TrackerConsentViewModel trackerConsentViewModel() {
        TrackerConsentManager manager = trackerConsentManager();
        Context context = contextProvider.get();
        return new TrackerConsentViewModel(manager, new TrackerConsentValidator(manager), new TrackerConsentSaver(manager),
                FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance(),
                new FirebaseInAppMessagingWrapper(application), featureVisibility());
    }

    /**
     * The consent banner SDK, in the language of the build's country.
     */
    public final OneTrustSdk oneTrustSdk() {
        Context context = contextProvider.get();
        return new OneTrustSdk(stringResources(), application, FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance(),
                new FirebaseInAppMessagingWrapper(application), new OneTrustLanguageUseCase(new CountryLocaleConfig(stringResources())));
    }

    /**
     * The device's integrity verdict, checked through the BFF's integrity service; the device's
     * eligibility is kept in the preferences.
     */
    public final GetIntegrityTokenUseCase getIntegrityTokenUseCase() {
        Context context = contextProvider.get();
        BffTargetProvider bffApi = new BffTargetProvider(stringResources(), (Preferences) sessionProvider2.get(), localUtilsProvider.get(),
                FirebaseRemoteConfig.getInstance());
        TraceIdInterceptor interceptor = new TraceIdInterceptor(bffApi, "6.1.3", configProvider2.wiredBrandPrefix());
        IntegrityBffService service = new IntegrityBffService(
                integrityModule.provideIntegrityApi(context, debugFlagProvider.get(), interceptor, bffApi), bffApi, preferencesProvider.get());
        return new GetIntegrityTokenUseCase(integrityModule.provideIntegrityRepositoryRepository(service),
                new DeviceEligibilityPrefs(preferencesProvider.get()), context);
    }

    /**
     * Starts the SDKs of the start screen (sign-in, analytics, consent banner, the interactive guide).
     */
    public final AppInitializer appInitializer() {
        Context context = contextProvider.get();
        ScanMyCarGuideController scanMyCar = scanMyCarGuideController();
        Provider<GigyaTargetResolver> gigya = () -> (GigyaTargetResolver) gigyaConfigProvider.get();
        return new AppInitializer(DoubleCheck.lazy(gigya), stringResources(), context,
                preferencesProvider.get(), application, FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance(),
                new FirebaseInAppMessagingWrapper(application), trackerConsentManager(), oneTrustSdk(), scanMyCar);
    }

    /**
     * Gathers every local store the cleaner works on: the ZePass cache, the cars, persons,
     * contracts, offers, payment card, Kamareon and maps databases, the session preferences and
     * the eguide cache.
     */
    public final AppDataCleaner appDataCleaner() {
        Context context = contextProvider.get();
        Preferences2 prefs = preferencesProvider.get();
        return new AppDataCleaner(Preconditions.checkNotNullFromProvides(zePassCacheModule.provideZePassCache(context)),
                CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(prefs)),
                PersonsDatabase.Companion.getInstance(context, new PersonsDatabaseFactory(prefs)),
                ContractsDatabase.getInstance(context, new ContractsDatabaseFactory(prefs)),
                offerModule.provideOffersDatabase(context, new OffersDatabaseFactory(prefs)),
                PaymentCardDatabase.getInstance(context, new EncryptedPaymentCardDatabaseFactory(prefs)),
                kamereonDatabaseProvider.get(), sessionProvider2.get(), MapsDataBase.getInstance(context, new DatabaseFactory()),
                Preconditions.checkNotNullFromProvides(eguideCacheModule.provideEguideCache(context)));
    }

    /**
     * The alert details page of the vehicle condition screen: its wording, the assistance number and
     * booking url from a new remote config each, its actions tracked through the analytics repository.
     */
    public final VehicleHealthDetailsViewModel vehicleHealthDetailsViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new VehicleHealthDetailsViewModel(new AlertWordingMapper(wording()), new GetRenaultAssistanceNumberUseCase(stringResources()),
                new BookingRemoteConfig(stringResources()), new CallAssistanceTracker(analytics), new UserGuideEventTracker(analytics),
                new MakeAppointmentTracker(analytics), new ScreenViewTracker9(analytics));
    }

    /**
     * A new person service on every call, filled field by field; its login endpoint is built
     * against the BFF, not the wired API.
     */
    public final CommunicationTypeCountriesSource personApiService() {
        CommunicationTypeCountriesSource personApiService = new CommunicationTypeCountriesSource();
        Context context = contextProvider.get();
        RxWiredEndpointInterface wiredEndpoint = httpClient().makeMoshiWebService(context, RxWiredEndpointInterface.class, apiConfiguration());
        Preconditions.checkNotNullFromProvides(wiredEndpoint);
        personApiService.wiredEndpoint = wiredEndpoint;
        TargetApi targetApi = configProvider2.provideApikey(apiConfiguration());
        Preconditions.checkNotNullFromProvides(targetApi);
        personApiService.targetApi = targetApi;
        personApiService.country = kamereonSession();
        personApiService.locale = locale();
        personApiService.appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        personApiService.preferencesManager = sessionProvider2.get();
        WiredApi maintenancesApi = maintenancesApiModule.provideBffMaintenancesApi(stringResources(), (Preferences) sessionProvider2.get(),
                localUtilsProvider.get(), FirebaseRemoteConfig.getInstance());
        LoginEndPointInterface loginEndpoint = httpClient().makeMoshiWebService(context, LoginEndPointInterface.class, maintenancesApi,
                RxJava2CallAdapterFactory.createAsync());
        Preconditions.checkNotNullFromProvides(loginEndpoint);
        personApiService.loginEndpoint = loginEndpoint;
        return personApiService;
    }

    /** Builds a new person repository, over a new person service, on every call. */
    public final PersonRepository personRepository() {
        CommunicationTypeCountriesSource personApiService = personApiService();
        Context context = contextProvider.get();
        PersonsDatabase database = PersonsDatabase.Companion.getInstance(context, new PersonsDatabaseFactory(preferencesProvider.get()));
        return new PersonRepository(personApiService, database.personDao(), database.communicationPreferenceDao(),
                FirebaseConfigSourceFactory.create(), database, configProvider2.provideBrand$configurator_daciaProdRelease(), context,
                sessionProvider2.get());
    }

    // Builds the web service factory with the cache, token handling and Kamereon headers.
    public final MoshiWebServiceFactory httpClient() {
        boolean isLoggingEnabled = this.debugFlagProvider.get().booleanValue();
        // The app's one cache (checked when made), so the services' clients never write one folder through two caches.
        Cache cache = kamereonCache();
        // tokenRepository() is called once for the authenticator and again for the interceptor.
        // Whether both get the same repository depends on that method, so keep both calls in step
        // if it changes.
        TokenAuthenticator authenticator = new TokenAuthenticator(this.tokenRepository());
        TokenRepository repository = this.tokenRepository();
        TokenAuthInterceptor tokenAuthInterceptor = new TokenAuthInterceptor(repository);
        WiredApi headers = this.apiConfiguration();
        // The brand prefix is checked because the trace-id interceptor below takes it as a
        // required argument.
        String brandPrefix = this.configProvider2.wiredBrandPrefix();
        Preconditions.checkNotNullFromProvides(brandPrefix);
        // The string literal is passed as given. The interceptor gets its own apiConfiguration()
        // result, separate from the one passed as responseHeaders below.
        TraceIdInterceptor retryInterceptor = new TraceIdInterceptor(headers, "6.1.3", brandPrefix);
        WiredApi responseHeaders = this.apiConfiguration();
        // Argument order must match the constructor: logging flag, cache, authenticator, auth
        // interceptor, trace-id interceptor, wired API.
        return new MoshiWebServiceFactory(isLoggingEnabled, cache, authenticator, tokenAuthInterceptor, retryInterceptor, responseHeaders);
    }

    /**
     * The view model factory the screens get: each view model class the graph builds, made anew on
     * every create().
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelFactoryMap(ImmutableMap.<Class<?>, Provider<ViewModel>>builder()
                .put(TrackerConsentViewModel.class, this::trackerConsentViewModel)
                .put(VehicleHealthDetailsViewModel.class, this::vehicleHealthDetailsViewModel)
                .put(SignUpWordingsProvider.class, this::signUpWordingsProvider)
                .put(LoginScreenViewModel.class, this::loginScreenViewModel)
                .put(EmailReactivationViewModel.class, this::emailReactivationViewModel)
                .put(ResetPasswordViewModel.class, this::resetPasswordViewModel)
                .put(CguUpdateViewModel.class, this::cguUpdateViewModel)
                .put(BackgroundCustomisationViewModel.class, this::backgroundCustomisationViewModel)
                .put(SignInViewModel.class, this::signInViewModel)
                .put(SplashScreenViewModel.class, this::splashScreenViewModel)
                .put(NetworkViewModel.class, () -> new NetworkViewModel(new ConnectivityManagerNetworkMonitor(contextProvider.get()),
                        new GetNoNetworkBannerWordingUseCase(wording())))
                .put(OtsViewModel.class, this::otsViewModel)
                .put(VehicleConditionViewModel.class, this::vehicleConditionViewModel)
                .put(CarSelectionViewModel.class, this::carSelectionViewModel)
                .put(VirtualKeyViewModel.class, this::virtualKeyViewModel)
                .put(PersonViewModel.class, this::personViewModel)
                .put(ProfileViewModel.class, this::profileViewModel)
                .put(PlaceSearchViewModel.class, this::placeSearchViewModel)
                .put(ChargePlannerViewModel.class, this::chargePlannerViewModel)
                .put(HvacPlannerViewModel.class, this::hvacPlannerViewModel)
                .put(HvacWarningSettingsViewModel.class, () -> new HvacWarningSettingsViewModel(new ErrorConverter<>(),
                        new GetHvacSchedulePhase2UseCase(kamereonRepository())))
                .put(CarSettingsDescriptionTracker.class, () -> new CarSettingsDescriptionTracker(
                        new CarSettingsAnalytics(analyticsRepositoryProvider.get())))
                .put(EngineStartViewModel.class, this::engineStartViewModel)
                .put(ProgramSettingsViewModel.class, this::programSettingsViewModel)
                .put(EvProgramViewModel.class, this::evProgramViewModel)
                .put(CompanionAppViewModel.class, this::companionAppViewModel)
                .put(BookServiceViewModel.class, this::bookServiceViewModel)
                .put(BookServiceFirstStepViewModel.class, this::bookServiceFirstStepViewModel)
                .put(PersonalDetailsViewModel.class, () -> new PersonalDetailsViewModel(new UserInfoRepository(personRepository()),
                        preferencesProvider.get(), new ErrorConverter<>()))
                .put(MainActivityViewModel.class, this::mainActivityViewModel)
                .put(VehicleHealthViewModel.class, () -> new VehicleHealthViewModel(new GetVehicleHealthStateUseCase(carPageRepository(), wording()),
                        new VehicleConditionTracker(analyticsRepositoryProvider.get())))
                .put(BatterySettingsViewModel.class, () -> new BatterySettingsViewModel(
                        new GetCarPageBatterySettingsStateUseCase(wording(), carRepository(), stringResources()), new V2gProgramChecker(stringResources()),
                        new BatterySettingsMapper2()))
                .put(CarPageTracker.class, this::carPageTracker)
                .put(MapsViewModel.class, this::mapsViewModel)
                .put(SharedMapPinMyCarViewModel.class, this::sharedMapPinMyCarViewModel)
                .put(DealerActivitiesFilterViewModel.class, this::dealerActivitiesFilterViewModel)
                .put(BatteryStatusViewModel.class, this::batteryStatusViewModel)
                .put(GiftCardListViewModel.class, this::giftCardListViewModel)
                .put(ActivateGiftCardViewModel.class, this::activateGiftCardViewModel)
                .put(ConfirmationActivationViewModel.class, this::confirmationActivationViewModel)
                .put(UpdateGiftCardZePassViewModel.class, this::updateGiftCardZePassViewModel)
                .put(BatteryCertificateViewModel.class, this::batteryCertificateViewModel)
                .put(ResaleViewModel.class, () -> new ResaleViewModel(new RenewalScreenTracker(analyticsRepositoryProvider.get()),
                        new QuotationWordingMapper(wording())))
                .put(BatteryCertDetailsViewModel.class, () -> new BatteryCertDetailsViewModel(new CreateCartUseCase(resaleRepository()),
                        sessionProvider2.get(), new ResaleAssistanceErrorMapper(), new PricingWordingUseCase(wording())))
                .put(MaintenanceBookletViewModel.class, () -> {
                    ResaleRepository repository = resaleRepository();
                    return new MaintenanceBookletViewModel(new MaintenanceBookletDataSource(repository), new ResaleRepositoryHolder(repository),
                            new MaintenanceBookletErrorHandler(new KamereonErrorHandler()));
                })
                .put(PickDealerViewModel.class, this::pickDealerViewModel)
                .put(CarPageViewModel.class, this::carPageViewModel)
                .put(ChargeModeViewModel.class, this::chargeModeViewModel)
                .put(MyAccountViewModel.class, this::myAccountViewModel)
                .put(HomePassesViewModel.class, this::homePassesViewModel)
                .put(BottomSheetViewModel.class, this::bottomSheetViewModel)
                .put(HvacViewModel.class, this::hvacViewModel)
                .put(RemoteLightViewModel.class, this::remoteLightViewModel)
                .put(HornViewModel.class, this::hornViewModel)
                .put(RemoteLockViewModel.class, this::remoteLockViewModel)
                .put(RemoteUnlockViewModel.class, this::remoteUnlockViewModel)
                .put(CarPairingUseCases.class, () -> new CarPairingUseCases(new PairingStepResolver(stringResources(), (Preferences) preferencesProvider.get()),
                        new PairingCheckUseCase(stringResources())))
                .put(VirtualKeyForCarPageViewModel.class, () -> new VirtualKeyForCarPageViewModel(getVirtualKeyEligibilityUseCase(),
                        new DataNotAvailableAlert(wording()), new PairingPopupWordingUseCase(wording())))
                .put(RemoteViewModel.class, this::remoteViewModel)
                .put(TyrePressureViewModel.class, () -> new TyrePressureViewModel(new CarPageTyrePressureUseCase(wording(), tyrePressureRepository()),
                        new TyrePressureUiMapper()))
                .put(InstantChargeViewModel.class, this::instantChargeViewModel)
                .put(StoreViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    RemoteConfig remoteConfig = stringResources();
                    return new StoreViewModel(new StoreWordingMapper(), new StoreTextMapper(wording()), carListCacheProvider.get(),
                            new GetZePassBooleanUseCase(remoteConfig), new StoreRLinkRedirectUseCase(remoteConfig), new StoreRedirectUrlProvider(remoteConfig),
                            new StoreAccessoriesRedirectUseCase(remoteConfig), new StoreOriginalsRedirectUseCase(remoteConfig), new ScreenViewTracker(analytics),
                            new StoreDiscoverAnalyticsTracker(analytics), new StoreSectionUrlResolver(dmmsAssetUrlBuilder()));
                })
                .put(OtpPairingViewModel.class, this::otpPairingViewModel)
                .put(ConnectionSuccessViewModel.class, this::connectionSuccessViewModel)
                .put(ActivationCodePairingViewModel.class, this::activationCodePairingViewModel)
                .put(AddNumberViewModel.class, () -> new AddNumberViewModel(new PersonFlowUseCase(preferencesProvider.get(), personRepository()),
                        new PersonPhoneUpdater(kamereonSession(), preferencesProvider.get(), personRepository(), stringResources())))
                .put(ConnectProcessViewModel.class, this::connectProcessViewModel)
                .put(CarouselPairingViewModel.class, () -> new CarouselPairingViewModel(new PairingCcs2OnboardingTracker(analyticsRepositoryProvider.get())))
                .put(PboCheckViewModel.class, () -> new PboCheckViewModel(new CheckCarConnectivityUseCase(carRepository(), carPageRepository()),
                        connectedVehicleMapper(), new GenericErrorConverter<>()))
                .put(CarStatusViewModel.class, this::carStatusViewModel)
                .put(AddCarViewModel.class, () -> new AddCarViewModel(new CurrentVinReader((Preferences) sessionProvider2.get()),
                        new GetCurrentCarUseCase(carRepository(), stringResources())))
                .put(ScreenScanViewModel.class, () -> new ScreenScanViewModel(new ScanPlateTracker(analyticsRepositoryProvider.get()),
                        new ScanMyVinAnalytics(analyticsRepositoryProvider.get())))
                .put(ConsentViewModelKey.class, () -> new ConsentViewModelKey(new GetSignUpRegexWordingUseCase(wording()),
                        new SignupErrorUseCase(wording()), new PasswordRegexProvider(stringResources()), personRepository(),
                        sessionProvider2.get(), new ManagePasswordScreenTracker(analyticsRepositoryProvider.get())))
                .put(LegalInfoTracker.class, () -> new LegalInfoTracker(new LegalTextsAnalytics(analyticsRepositoryProvider.get())))
                .put(ProfileOrderViewModel.class, this::profileOrderViewModel)
                .put(DeleteAccountViewModel.class, this::deleteAccountViewModel)
                .put(NotificationOtpViewModel.class, () -> {
                    NotificationRepository notifications = new NotificationRepository(kamereon2APIService());
                    return new NotificationOtpViewModel(wording(), stringResources(), new GetOtpNotificationsUseCase(notifications),
                            new PostOtpNotificationUseCase(notifications), new CommunicationsScreenTracker(analyticsRepositoryProvider.get()),
                            new PushSettingsWordingMapper(wording()), new RetrieveCarDomainListUseCase(carRepository(), stringResources()));
                })
                .put(CommunicationsViewModel.class, () -> new CommunicationsViewModel(personRepository(),
                        new TrackScreenCommunicationsUseCase(analyticsRepositoryProvider.get())))
                .put(ConsentsSettingsViewModel.class, this::consentsSettingsViewModel)
                .put(ZePassViewModel.class, this::zePassViewModel)
                .put(ZePassDeleteViewModel.class, ZePassDeleteViewModel::new)
                .put(CreditCardViewModel.class, CreditCardViewModel::new)
                .put(RenameZePassViewModel.class, this::renameZePassViewModel)
                .put(DeleteZePassViewModel.class, this::deleteZePassViewModel)
                .put(ZePassTransactionsViewModel.class, () -> new ZePassTransactionsViewModel(new ChargePassHistoryAnalytics(analyticsRepositoryProvider.get()),
                        new ChargeHistoryUseCase2(zePassRepository()), new CountryLocaleConfig(stringResources()),
                        new ChargePassTransactionMapper(new PriceFormatter()), wording()))
                .put(PassTransactionDetailTracker.class, () -> new PassTransactionDetailTracker(new ChargePassHistoryTracker(analyticsRepositoryProvider.get())))
                .put(PaymentCardActivityViewModel.class, () -> new PaymentCardActivityViewModel(
                        new GetValidPaymentCardsListUseCase(paymentCardRepository(), stringResources()), sessionProvider2.get()))
                .put(PaymentCardsListViewModel.class, this::paymentCardsListViewModel)
                .put(EditPaymentCardsListViewModel.class, () -> new EditPaymentCardsListViewModel(
                        new GetZePassInfoUseCase(paymentCardRepository(), stringResources()), new CreditCardScreen(wording()),
                        new PaymentCardsUiMapper(new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get()))),
                        new EditPaymentMethodUseCase(paymentCardRepository()), new GetResultBannerMessageUseCase(wording())))
                .put(CardRenameViewModel.class, () -> new CardRenameViewModel(new AddCreditCardNamingTextMapper(wording()),
                        new PaymentCardRenameUseCase(paymentCardRepository()), new OrderKeyParser(), sessionProvider2.get()))
                .put(AddCardsViewModel.class, () -> new AddCardsViewModel(new GetAddCardWebViewUrlUseCase(paymentCardRepository()),
                        new AddCreditCardIntroWording(wording()), new SuccessUrlRewriter(stringResources()), sessionProvider2.get()))
                .put(DeleteVehicleViewModel.class, this::deleteVehicleViewModel)
                .put(DisconnectVehicleViewModel.class, this::disconnectVehicleViewModel)
                .put(ContractDetailsViewModel.class, () -> new ContractDetailsViewModel(new ContractDetailsScreenTracker(analyticsRepositoryProvider.get())))
                .put(ContractWarrantyViewModel.class, this::contractWarrantyViewModel)
                .put(ToolbarTitleViewModel.class, () -> new ToolbarTitleViewModel(new GetTitleToolbarContractUseCase(wording())))
                .put(HelpSupportViewModel.class, this::helpSupportViewModel)
                .put(FavoriteDealerViewModel.class, this::favoriteDealerViewModel)
                .put(DealerOpeningHoursViewModel.class, () -> new DealerOpeningHoursViewModel(new HelpScreenTracker2(analyticsRepositoryProvider.get()),
                        new DealerOpeningHoursUseCase(dealersRepository()), new ErrorConverter<>()))
                .put(ChargingSpotFilterViewModel.class, this::chargingSpotFilterViewModel)
                .put(ChargingConnectorPriceTracker.class, () -> new ChargingConnectorPriceTracker(new ChargingStationPriceTracker(analyticsRepositoryProvider.get())))
                .put(OnBoardingViewModel.class, this::onBoardingViewModel)
                .put(MileageBenefitPairingViewModel.class, () -> new MileageBenefitPairingViewModel(new MileageBenefitPairingWordingUseCase(wording()),
                        new GetMileagePairingPresentationPagerItemUseCase(wording(), stringResources()),
                        new TrackScreenMileageBenefitPairingUseCase(analyticsRepositoryProvider.get()), new OnboardingTrackingUseCase(analyticsRepositoryProvider.get())))
                .put(SetUpPairingViewModel.class, this::setUpPairingViewModel)
                .put(MileagePairingStepOneUnderstandViewModel.class, () -> {
                    DataSharingTrackingTask understood = new DataSharingTrackingTask();
                    understood.setTracker(analyticsRepositoryProvider.get());
                    return new MileagePairingStepOneUnderstandViewModel(new ScreenViewUseCase(analyticsRepositoryProvider.get()),
                            mileageStepper(new MileagePairingStepOne()), understood);
                })
                .put(VehicleConnectMileageDataPrivacyViewModel.class, this::vehicleConnectMileageDataPrivacyViewModel)
                .put(MileagePairingStepTwoViewModel.class, () -> new MileagePairingStepTwoViewModel(new TrackIvcPairingScreenViewUseCase(analyticsRepositoryProvider.get()),
                        mileageStepper(new MileagePairingStepTwo()), new VehicleConnectionTracker(analyticsRepositoryProvider.get()),
                        new PairingAnalyticsTracker(analyticsRepositoryProvider.get())))
                .put(VehicleMileageStepOneViewModel.class, () -> mileageScreen(new VehicleMileageStepOneViewModel(new IvcConnectionStepTracker(analyticsRepositoryProvider.get()),
                        mileageStep(new MileagePairingVehicleConnectionStep())), new VehicleConnectionTracker(analyticsRepositoryProvider.get())))
                .put(VehicleConnectionMileageStepTwoViewModel.class, () -> mileageScreen(new VehicleConnectionMileageStepTwoViewModel(
                        new IvcConnectionStep2Tracker(analyticsRepositoryProvider.get()), mileageStep(new MileagePairingVehicleConnection2Step())),
                        new VehicleConnectionTracker(analyticsRepositoryProvider.get())))
                .put(MileagePrivacyKey.class, () -> mileageScreen(new MileagePrivacyKey(new ConnectionStep3Tracker(analyticsRepositoryProvider.get()),
                        mileageStep(new PairingVehicleConnectionStep3())), new VehicleConnectionTracker(analyticsRepositoryProvider.get())))
                .put(MileageInfoViewModel.class, this::mileageInfoViewModel)
                .put(CarConnectivityCheckViewModel.class, () -> new CarConnectivityCheckViewModel(new CarConnectivityCheckUseCase(
                        new CheckCarConnectivityUseCase(carRepository(), carPageRepository()), connectedVehicleMapper()),
                        new IvcPairingScreenTracker(analyticsRepositoryProvider.get()), preferencesProvider.get()))
                .put(RemoteServicesKey.class, () -> new RemoteServicesKey(new CarPairingScreenTracker(analyticsRepositoryProvider.get()),
                        mileageStepper(new PairingStep3Item())))
                .put(InitPinPresentationViewModel.class, () -> new InitPinPresentationViewModel(new TrackSelectedCarOrderInfoUseCase(analyticsRepositoryProvider.get(),
                        new SelectedCarOrderRepository(CarsDatabase.Companion.getInstance(contextProvider.get(),
                                new CarsDatabaseFactory(preferencesProvider.get())).selectedCarOrderDao()))))
                .put(RemoteServicesViewModel.class, this::remoteServicesViewModel)
                .put(VkActivationViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    VirtualKeyRemoteRepository remote = virtualKeyRemoteRepository();
                    return new VkActivationViewModel(new VirtualKeyStrings(wording),
                            new CreateVirtualKeyUseCase(remote, personRepository(), carListCacheProvider.get(), wording),
                            new ActivateVirtualKeyUseCase(virtualKeyfobManager(), remote, wording), new SpInfoTokenUseCase(virtualKeyfobManager()),
                            new ValidateUserVirtualKeyUseCase(remote, new GetOwnerVirtualKeysUseCase(remote, carListCacheProvider.get()), wording),
                            new ActivateVirtualKeyTracker(analyticsRepositoryProvider.get()));
                })
                .put(KeyManagerDeclarationViewModel.class, () -> new KeyManagerDeclarationViewModel(new GetKeyManagerWordingUseCase(wording()),
                        new VirtualKeyDialogMapper(wording()), new AdminDeclarationDialogMapper(wording()), new VirtualKeyActivationTexts(wording()),
                        new RequestAdminRoleUseCase(virtualKeyRemoteRepository(), wording())))
                .put(ManageUserKeyViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    VirtualKeyRemoteRepository remote = virtualKeyRemoteRepository();
                    Preferences prefs = (Preferences) preferencesProvider.get();
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new ManageUserKeyViewModel(new GetManageOwnerKeyWordingUseCase(wording), new CurrentVinReader(prefs),
                            new GetOwnerVirtualKeysUseCase(remote, carListCacheProvider.get()),
                            new RevokeVirtualKeyUseCase(remote, virtualKeyfobManager(), wording, prefs), new VirtualKeysUiMapper(),
                            new VirtualKeyShareTexts(wording), new SharedKeyDetailMapper(), new ManageOwnerProfileMapper(), new VirtualKeyWording2(wording),
                            new GetUserNameUseCase(remote, personRepository()), new DeleteVirtualKeyWording(wording), new DeleteVirtualKeyPopInFactory(wording),
                            new AssociateVkAnalytics(analytics), new TrackEventSharedKeyTracker(analytics), new SharedKeyLoadingTracker(analytics));
                })
                .put(ContactAssistanceViewModel.class, () -> new ContactAssistanceViewModel(new GetCarDomainMaybeUseCase(carRepository(), stringResources()),
                        new AssistanceCodeUseCase(stringResources()), new AssistanceContactBuilder(wording()), new ErrorConverter<>(), stringResources(),
                        kamereonSession(), sessionProvider2.get()))
                .put(CustomerServiceViewModel.class, this::customerServiceViewModel)
                .put(FaqViewModel.class, this::faqViewModel)
                .put(FavoritePickDealerViewModel.class, () -> new FavoritePickDealerViewModel(new StoreFavoriteDealerUseCase(favoritesRepository(), carRepository()),
                        new DealerOpeningHoursUseCase(dealersRepository()), mileageFormatter(), stringResources(), wording(),
                        (Preferences) sessionProvider2.get(), new ErrorConverter<>()))
                .put(DealerFormViewModel.class, () -> new DealerFormViewModel(personRepository(), new DealerMessageSender(dealersRepository()), new DealerFormMapper(),
                        sessionProvider2.get(), new GenericErrorConverter<>(), new DealerMessageTracker(analyticsRepositoryProvider.get())))
                .put(ToolbarTitleProvider.class, () -> new ToolbarTitleProvider(new CarOffersTab(wording())))
                .put(OfferViewModel.class, this::offerViewModel)
                .put(PaymentCardManagementViewModel.class, this::paymentCardManagementViewModel)
                .put(TrackScreenBottomSheetCardController.class, () -> new TrackScreenBottomSheetCardController(new MyProfileScreenTracker(analyticsRepositoryProvider.get())))
                .put(PassOffersViewModel.class, this::passOffersViewModel)
                .put(DiscoverOffersWhenNoPassViewModel.class, () -> new DiscoverOffersWhenNoPassViewModel(new DiscoverScreenTracker(analyticsRepositoryProvider.get()),
                        new ChargePassDiscoverTracker(analyticsRepositoryProvider.get()), new ChargePassTracker(analyticsRepositoryProvider.get()),
                        new GetRemoteConfigBooleanUseCase(stringResources()), new ChargeMobilityMapper(wording()),
                        new RedirectPlugAndChargeUseCase(zePassRepository(), plugAndChargeRepository(), carRepository(), Dispatchers.getIO()),
                        new OldSubscriptionInvoicesUseCase(wording(), stringResources()), carListCacheProvider.get(), new NoVehiclePopupBuilder(wording()),
                        new AddCarDialogWordingMapper()))
                .put(OfferWithSubscriptionViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
                    return new OfferWithSubscriptionViewModel(new CountPaymentCardsUseCase(paymentCardRepository()),
                            new ZePassesUseCase(zePassRepository(), paymentCardRepository()), new TrackScreenOfferUseCase(analytics),
                            new TrackOfferPriceUseCase(analytics), new ChargePassOfferTracker(analytics, brand,
                            configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()), new ZePassUiMapper(new PriceFormatter()),
                            new InitContentScreenOfferWithSubscriptionUseCase(wording(), stringResources(), brand, localUtilsProvider.get()), new PriceListUiMapper());
                })
                .put(OfferWithoutSubscriptionViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
                    return new OfferWithoutSubscriptionViewModel(new ChargePassOfferBuilder(wording(), stringResources(), brand, localUtilsProvider.get()),
                            new TrackScreenOfferUseCase(analytics), new TrackOfferPriceUseCase(analytics), new ChargePassOfferTracker(analytics, brand,
                            configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()), new OfferWithoutSubscriptionMapper());
                })
                .put(PaymentCardRegistrationViewModel.class, () -> new PaymentCardRegistrationViewModel(
                        new OrderChargePassAnalyticsTracker(analyticsRepositoryProvider.get()), new GetAddCardUrlsUseCase(paymentCardRepository()),
                        new SuccessUrlRewriter(stringResources()), new ErrorConverter<>()))
                .put(NamePaymentCardViewModel.class, () -> new NamePaymentCardViewModel(new AddPaymentCardUseCase(paymentCardRepository()),
                        new UpdateAllPaymentCardsUseCase(paymentCardRepository()), new ErrorConverter<>(),
                        new ChargePassScreenTracker5(analyticsRepositoryProvider.get()), wording()))
                .put(ActiveSubscriptionDetailsViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new ActiveSubscriptionDetailsViewModel(new ActiveSubscriptionWordingUseCase(wording(), stringResources()),
                            new ScreenViewTracker11(analytics), new TrackManageSubscriptionUseCase(analytics), new ManagePassAnalyticsTracker(analytics),
                            new TrackBillingAddressUseCase(analytics), new TrackInvoicesUseCase(analytics), new TrackTerminateSubscriptionUseCase(analytics));
                })
                .put(WithdrawalViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    SubscriptionRepository subscriptions = zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper());
                    return new WithdrawalViewModel(new RetractionScreenMapper(wording()), new DeleteSubscriptionUseCase(subscriptions),
                            new WithdrawMessageMapper(wording()), new WithdrawResultMapper(), new MobilizeUnsubscribeTracker(analytics),
                            new MyAccountScreenTracker(analytics), new WithdrawSuccessScreenTracker(analytics), new SubscriptionUseCase(subscriptions));
                })
                .put(ReportProblemVM.class, () -> new ReportProblemVM(new PostReportProblemUseCase(mapsChargingSpotRepository())))
                .put(SearchViewModel.class, () -> new SearchViewModel(PersonsDatabase.Companion.getInstance(contextProvider.get(),
                        new PersonsDatabaseFactory(preferencesProvider.get())).searchDao(), (Preferences) preferencesProvider.get(), mapsApiService(), new SearchSessionHelper()))
                .put(TripDetailsViewModel.class, () -> {
                    TripDetailsViewModel tripDetails = new TripDetailsViewModel();
                    tripDetails.mapsApiService = mapsApiService();
                    tripDetails.directionService = new DirectionsRepository(mapEndpointInterface(), preferencesProvider.get(),
                            Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration())), language());
                    return tripDetails;
                })
                .put(CharacteristicsViewModel.class, this::characteristicsViewModel)
                .put(com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel.class, this::tyrePressureDetailsViewModel)
                .put(EvBatterySettingsViewModel.class, this::evBatterySettingsViewModel)
                .put(RemoteChargeViewModel.class, this::remoteChargeViewModel)
                .put(CarSelectorViewModel.class, () -> new CarSelectorViewModel(new CarSelectorTextsBuilder(wording()),
                        new AddCarRequestTracker(analyticsRepositoryProvider.get(), configProvider2.provideBrand$configurator_daciaProdRelease(),
                                configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()),
                        new CarSelectionScreenTracker(analyticsRepositoryProvider.get()), new RetrieveCarDomainListUseCase(carRepository(), stringResources()),
                        new UnpairingWordingMapper(wording())))
                .put(CarPageOfflineViewModel.class, this::carPageOfflineViewModel)
                .put(StaticMileageViewModel.class, () -> new StaticMileageViewModel((PatchMileageUseCase) patchMileageUseCase(), new GenericErrorConverter<>()))
                .put(ChargeHistoryDetailViewModel.class, this::chargeHistoryDetailViewModel)
                .put(EcoAdvicesViewModel.class, this::ecoAdvicesViewModel)
                .put(MaintenanceCalendarFavoritePickDealerViewModel.class, () -> new MaintenanceCalendarFavoritePickDealerViewModel(
                        new StoreFavoriteDealerUseCase(favoritesRepository(), carRepository()), new DealerOpeningHoursUseCase(dealersRepository()),
                        new ServiceWordingMapper(wording()), mileageFormatter(), (ContextProvider) stringResources(), wording(), preferencesProvider.get(),
                        new ErrorConverter<>()))
                .put(InteractiveGuideViewModel.class, this::interactiveGuideViewModel)
                .put(OfferDetailsViewModel.class, this::offerDetailsViewModel)
                .put(EvSocMinBatterySettingsViewModel.class, () -> {
                    Preferences prefs = (Preferences) preferencesProvider.get();
                    return new EvSocMinBatterySettingsViewModel(new BatterySettingsMapper(wording()), new PostSocLevelsUseCase(carRepository(), prefs),
                            new CurrentVinReader(prefs), new GetCurrentCarUseCase(carRepository(), stringResources()),
                            new VehicleModelAssetProvider(dmmsAssetUrlBuilder()), new BatteryTypeAdviceMessageUseCase(prefs, carRepository(), stringResources(), wording()));
                })
                .put(EvV2GBatterySettingsViewModel.class, () -> {
                    Preferences prefs = (Preferences) preferencesProvider.get();
                    return new EvV2GBatterySettingsViewModel(new BatterySettingsWordingMapper(wording()), new PostSocLevelsUseCase(carRepository(), prefs),
                            new CurrentVinReader(prefs), new GetCurrentCarUseCase(carRepository(), stringResources()),
                            new VehicleModelAssetProvider(dmmsAssetUrlBuilder()), new BatteryTypeAdviceMessageUseCase(prefs, carRepository(), stringResources(), wording()));
                })
                .put(SubscriptionInvoicesViewModel.class, () -> {
                    SubscriptionRepository subscriptions = zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper());
                    String userEmail = configProvider2.provideUserEmail$configurator_daciaProdRelease((Preferences) sessionProvider2.get());
                    return new SubscriptionInvoicesViewModel(new SubscriptionInvoicesUseCase(subscriptions), new SendInvoiceByEmailUseCase(subscriptions),
                            new SubscriptionInvoicesWordingMapper(wording()), new InvoiceUiMapper(), new ManageSubscriptionTracker3(analyticsRepositoryProvider.get()),
                            new TrackManageSubscriptionEvent(analyticsRepositoryProvider.get(), userEmail), new PriceFormatter(),
                            new OffersCatalogUseCase(zePassCacheModule.provideOffersCatalogRepository(subscriptionNetworkService())), Dispatchers.getIO());
                })
                .put(SendInvoiceByEmailViewModel.class, () -> new SendInvoiceByEmailViewModel(new InvoicesEmailedConfirmation(wording(),
                        configProvider2.provideUserEmail$configurator_daciaProdRelease((Preferences) sessionProvider2.get())),
                        new ManageSubscriptionBillsTracker(analyticsRepositoryProvider.get()), new WordingMapper4()))
                .put(PncServicesViewModel.class, () -> new PncServicesViewModel(new ServicesWordingUseCase(wording()),
                        new GetCarDomainFromVinUseCase(carRepository(), stringResources()), new CarConnectivityUseCase(carRepository()),
                        new CancellationDialogWordingUseCase(wording()), new PncStatusInfoWordingUseCase(wording()),
                        new GetPnCVinSubscriptionStatusUseCase(plugAndChargeRepository())))
                .put(PncRechargeViewModel.class, () -> new PncRechargeViewModel(new GetRechargeWordingUseCase(wording()), new PcRechargeUiMapper()))
                .put(PncCancellationServicesViewModel.class, () -> new PncCancellationServicesViewModel(new PncCancellationUiFactory(wording()),
                        new DeletePlugAndChargeUseCase(plugAndChargeRepository())))
                .put(CancellationResultViewModel.class, () -> new CancellationResultViewModel(new PncCancellationTexts(wording())))
                .put(PendingSubscriptionDetailsViewModel.class, () -> new PendingSubscriptionDetailsViewModel(new PendingSubscriptionWordingUseCase(wording())))
                .put(PendingUnSubscriptionDetailsViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new PendingUnSubscriptionDetailsViewModel(new ManageSubscriptionUiModelFactory(wording(), stringResources()),
                            new ScreenViewTracker11(analytics), new TrackManageSubscriptionUseCase(analytics), new TrackInvoicesUseCase(analytics));
                })
                .put(SubscriptionManagePaymentMethodViewModel.class, () -> new SubscriptionManagePaymentMethodViewModel(
                        new UpdateAllPaymentCardsUseCase(paymentCardRepository()),
                        new SubscriptionUseCase(zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper())),
                        new ManageSubscriptionScreenTracker(analyticsRepositoryProvider.get()), new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get()))))
                .put(ZeNotifSettingsViewModel.class, () -> new ZeNotifSettingsViewModel(kamereon2APIService(), new KamereonErrorHandler()))
                .put(PersonInfoViewModel.class, () -> new PersonInfoViewModel(
                        new RetrievePersonUseCase(personRepository(), (Preferences) sessionProvider2.get()),
                        new CountryResolver2(stringResources(), kamereonSession()), (Preferences) sessionProvider2.get()))
                .put(SubscriptionBillingAddressViewModel.class, () -> new SubscriptionBillingAddressViewModel(
                        new SubscriptionUseCase(zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper())),
                        new ManageSubscriptionTracker(analyticsRepositoryProvider.get())))
                .put(AgendaViewModel.class, () -> new AgendaViewModel(new MaintenanceHistoryMapper(wording()), new WordingTexts(wording()), new AgendaMapper(wording())))
                .put(MaintenanceCalendarViewModel.class, this::maintenanceCalendarViewModel)
                .put(MaintenanceHistoryViewModel.class, () -> new MaintenanceHistoryViewModel(new GetMaintenanceHistoryUseCase(maintenancesRepository(), preferencesProvider.get()),
                        new MaintenanceHistoryMapper(wording()), new MaintenanceHistoryInfoWordingUseCase(wording()), new MaintenanceMapper()))
                .put(MaintenanceCalendarDealersViewModel.class, () -> new MaintenanceCalendarDealersViewModel(new WordingTexts(wording()), stringResources(),
                        new TrackEventUseCase(analyticsTrackerProvider.get()), wording(), new HelpScreenTracker2(analyticsRepositoryProvider.get()),
                        new DealerOpeningHoursUseCase(dealersRepository()), new ErrorConverter<>()))
                .put(AssistancePlugSurfingViewModel.class, () -> new AssistancePlugSurfingViewModel(localUtilsProvider.get(), new GenericErrorConverter<>(),
                        new UserInfoRepository(personRepository()), new PlugAssistanceUseCase(new HelpRepository(new PlugAssistanceRepository(helpEndPoint()))),
                        new PlugSurfingWordingListUseCase(wording())))
                .put(PaymentViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new PaymentViewModel(new ActivateFormUseCase(stringResources(), wording()),
                            new ValidatePassNumberUseCase(stringResources(), wording()), new TrackActivatePassScreenUseCase(analytics),
                            new ChargePassAnalytics(analytics), new ChargePassScreenTracker2(analytics),
                            new TrackChargePassBillingAddressScreenUseCase(analytics), new ChargePassConfirmationTracker(analytics),
                            new ChargePassAnalyticsTracker(analytics), new ChargePassScreenAnalytics(analytics),
                            new ChargePassConfirmationScreenTracker(analytics));
                })
                .put(ZePassInfoViewModel.class, () -> new ZePassInfoViewModel(new ZePassInfoProvider(zePassRepository()),
                        new UpdatePaymentCardDatabaseUseCase(paymentCardRepository()), new ActivateChargePassTracker(analyticsRepositoryProvider.get()),
                        new ChargePassScreenTracker3(analyticsRepositoryProvider.get()), wording(), stringResources(),
                        new ZePassInfoUiMapper(new PriceFormatter())))
                .put(AssociateCreditCardViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new AssociateCreditCardViewModel(new RetrieveAllPaymentCardUseCase(paymentCardRepository()),
                            new ServiceRepository(zePassRepository()),
                            new SubscriptionUseCase(zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper())),
                            new PaymentMethodAnalyticsTracker(analytics), new UpdateCreditCardTracker(analytics),
                            new TrackChargePassBillingAddressScreenUseCase(analytics),
                            new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get())), new ActivateZePassMapper());
                })
                .put(EditZePassLinkedCardViewModel.class, () -> new EditZePassLinkedCardViewModel(
                        new ZePassLinkedCardUpdater(zePassRepository(), stringResources()), new ErrorMessageMapper()))
                .put(AssociateGiftCodeViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new AssociateGiftCodeViewModel(new GetAssociateGiftCodeWordingUseCase(wording()),
                            new GiftCardUiMapper(wording(), new PriceFormatter()), new AssociatePassToGiftCardTrackScreenUseCase(analytics),
                            new AssociatePassToGiftCardTrackEventUseCase(analytics), new TrackEventDoNotAssociateWithGiftCardUseCase(analytics));
                })
                .put(OrderZePassViewModel.class, () -> {
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new OrderZePassViewModel(new ZePassOrderUseCase(zePassRepository()), new ZePriceUseCase(zePassRepository()),
                            new SubscriptionUseCase(zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper())),
                            new SubscribeConfirmWordingMapper(wording()), new WithdrawalOptionsMapper(wording()), new AnalyticsEventSender(analytics),
                            new TrackChargePassUseCase(analytics), new OrderZePassViewModel.ErrorMapper(), new ZePassInfoUiMapper(new PriceFormatter()),
                            wording());
                })
                .put(ValidatePassesTracker.class, () -> new ValidatePassesTracker(new PassSelectionTracker(analyticsRepositoryProvider.get())))
                .put(OrderPassSucceedTracker.class, () -> new OrderPassSucceedTracker(new TrackChargePassSuccessUseCase(analyticsRepositoryProvider.get())))
                .put(WithdrawalViewModelKey.class, () -> new WithdrawalViewModelKey(new ChargePassAnalyticsTracker(analyticsRepositoryProvider.get())))
                .put(ManageOwnerKeyViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    VirtualKeyRemoteRepository remote = virtualKeyRemoteRepository();
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new ManageOwnerKeyViewModel(new GetManageOwnerKeyWordingUseCase(wording), new CurrentVinReader((Preferences) preferencesProvider.get()),
                            new GetOwnerVirtualKeysUseCase(remote, carListCacheProvider.get()), new EnableSharingVirtualKeyUseCase(), new PendingRevokeKeysChecker(),
                            new VirtualKeysUiMapper(), new VirtualKeyShareTexts(wording), new SharedKeyDetailMapper(), new ManageOwnerProfileMapper(),
                            new VirtualKeyWording2(wording), new GetUserNameUseCase(remote, personRepository()), new DealerInformationTracker(analytics),
                            new ShareKeyAnalyticsTracker(analytics));
                })
                .put(VKShareFormsViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    AnalyticsRepository analytics = analyticsRepositoryProvider.get();
                    return new VKShareFormsViewModel(new ShareFormWording(wording), new ServiceEndDateUseCase(carListCacheProvider.get()),
                            new ValidateFormsUseCase(stringResources(), wording), new ConfirmShareVkUseCase(virtualKeyRemoteRepository(), wording, Calendar.getInstance()),
                            new ValidateSharingTracker(analytics), new ShareKeyScreenTracker(analytics), new ShareKeyConfirmationTracker(analytics));
                })
                .put(CalendarUpcomingMaintenanceViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    RemoteConfig remoteConfig = stringResources();
                    return new CalendarUpcomingMaintenanceViewModel(new GetUpcomingBlockMaintenanceUseCase(maintenancesRepository(), new MileageAdapter(remoteConfig)),
                            new GetFavoriteDealerForCurrentCarOrFirstFound(carRepository(), dealersRepository()), new GetCarDomainFromVinUseCase(carRepository(), remoteConfig),
                            new MaintenanceCardTexts(wording), new MaintenanceCardMapper(wording), new MaintenanceCalendarPopupMapper(wording),
                            new MaintenanceErrorBannerMapper(wording), new UpcomingBlockMaintenanceUiMapper(), new MaintenancePricesFlag(remoteConfig),
                            new TrackMaintenanceCalendarUseCase(analyticsRepositoryProvider.get()), new CurrentVinReader((Preferences) preferencesProvider.get()));
                })
                .put(CarMaintenanceStepViewModel.class, () -> new CarMaintenanceStepViewModel(new CarMaintenanceStepWordingUseCase(wording()),
                        new CccDocumentFetcher(customerComChannelRepository()), new ImageDownloadFailedMessage(wording()),
                        new MaintenanceStepTracker(analyticsRepositoryProvider.get()), new MaintenanceEventTracker(analyticsRepositoryProvider.get())))
                .put(PaymentFlowFinalViewModel.class, () -> new PaymentFlowFinalViewModel(new SubscriptionConfirmationMessages(wording()),
                        new DeleteZePassUseCase(zePassRepository(), stringResources()), new ChargePassSubscriptionAnalytics(analyticsRepositoryProvider.get())))
                .put(MapSearchViewModelKey.class, () -> new MapSearchViewModelKey(new PncAccessErrorTextMapper(wording())))
                .put(PncFreeServicesViewModel.class, () -> new PncFreeServicesViewModel(new VehicleConnectedDialogWordingUseCase(wording()),
                        new MobilizePncScreen(wording()), new WordingMapper(), new GetPlugAndChargeEligibleVehicleUseCase(carRepository(), stringResources()),
                        new CarConnectivityUseCase(carRepository()), new DialogUiModelMapper(), Dispatchers.getIO()))
                .put(PncVehicleSelectionViewModel.class, () -> new PncVehicleSelectionViewModel(new WordingSelectVehicleTexts(wording()),
                        new GetPlugAndChargeEligibleVehicleUseCase(carRepository(), stringResources()), new CarConnectivityUseCase(carRepository()),
                        new VehicleConnectedDialogWordingUseCase(wording()), new PairingEventTracker2(analyticsRepositoryProvider.get()),
                        new ContractCheckUseCase(stringResources(), locale(), analyticsTrackerProvider.get()),
                        new PairingStepResolver(stringResources(), (Preferences) preferencesProvider.get()), new PairingStartMethodUseCase(),
                        new GetCurrentCarUseCase(carRepository(), stringResources())))
                .put(ContactViewModel.class, () -> new ContactViewModel(Dispatchers.getIO(), new MileageFormatter(new BuildConfigVariable(stringResources()),
                        new MileageAdapter(stringResources())), wording(), stringResources(), new GetFavoriteDealerForCurrentCarOrFirstFound(carRepository(), dealersRepository()),
                        new CanDisplayOnlineFormUseCase(new HelpFormBlocks(stringResources(), wording()))))
                .put(FormSrcViewModel.class, () -> new FormSrcViewModel(new SubmitCaseFormUseCase(httpClient().makeMoshiWebService(contextProvider.get(),
                        HelpWiredEndPoint.class, apiConfiguration()), sessionProvider2.get(), configProvider2.provideApikey(apiConfiguration()),
                        new CountryResolver(stringResources()).execute()), new UserInfoRepository(personRepository()), sessionProvider2.get(),
                        new RetrieveCarsUseCase(carRepository(), dynamicMileageRepository(), stringResources()), new CarFormUiModelMapper(), new ErrorConverter<>(),
                        configProvider2.provideBrand$configurator_daciaProdRelease(), new CountryResolver(stringResources()).execute()))
                .put(PaymentCardsViewModel.class, () -> new PaymentCardsViewModel(new UpdateAllPaymentCardsUseCase(paymentCardRepository())))
                .put(PncServicesViewModelKey.class, () -> new PncServicesViewModelKey(analyticsRepositoryProvider.get()))
                .put(FaqViewModelKey.class, FaqViewModelKey::new)
                .put(DataCheckViewModel.class, () -> new DataCheckViewModel(otpPairingRepository(), (Prefs) preferencesProvider.get(), dynamicMileageRepository()))
                .put(PairingViewModel.class, () -> new PairingViewModel(otpPairingRepository(), carRepository(), (Prefs) preferencesProvider.get()))
                .put(com.pelderio.bradeza.pairing.accesspairing.ze.AddNumberViewModel.class, () -> {
                    com.pelderio.bradeza.pairing.accesspairing.ze.AddNumberViewModel viewModel = new com.pelderio.bradeza.pairing.accesspairing.ze.AddNumberViewModel();
                    viewModel.personRepository = personRepository();
                    viewModel.country = kamereonSession();
                    viewModel.preferencesManager = (Prefs) preferencesProvider.get();
                    viewModel.remoteConfig = stringResources();
                    return viewModel;
                })
                .put(IvcPopInitViewModel.class, () -> new IvcPopInitViewModel(new GetPopInitUseCase(wording(), mileagePairingRepository(), stringResources(), (Prefs) preferencesProvider.get())))
                .put(IvcMileageViewModel.class, () -> new IvcMileageViewModel(new PopValidationUseCase(mileagePairingRepository(), stringResources(), (Prefs) preferencesProvider.get())))
                .put(com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.CarConnectivityCheckViewModel.class, () -> new com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.CarConnectivityCheckViewModel(new CarConnectivityCheckUseCase(
                        new CheckCarConnectivityUseCase(carRepository(), carPageRepository()), connectedVehicleMapper()), (Prefs) preferencesProvider.get()))
                .put(RemoteLockUnlockViewModel.class, () -> new RemoteLockUnlockViewModel(wording(), carListCacheProvider.get(), analyticsRepositoryProvider.get()))
                .put(ParkingNoteViewModel.class, () -> new ParkingNoteViewModel(carRepository()))
                .put(com.accenture.bradeza.features.main.carselection.CarSelectorOptionBottomDialogViewModel.class, () -> new com.accenture.bradeza.features.main.carselection.CarSelectorOptionBottomDialogViewModel(
                        new CarPageSelectorOptionWordingUseCase(wording()), new GetPreferencesStringUseCase(preferencesProvider.get()),
                        new GarageOptionScreenTracker(analyticsRepositoryProvider.get()), new DisconnectTracker(analyticsRepositoryProvider.get()),
                        new TrackOptionDeleteClickUseCase(analyticsRepositoryProvider.get()), new CarSelectorTextsBuilder(wording()),
                        new GetVehicleByVinUseCase(carRepository(), stringResources()), stringResources()))
                .put(com.accenture.myrenault.features.hornlights.HornLightViewModel.class, this::hornLightViewModel)
                .put(com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel.class, this::plannerEntryViewModel)
                .put(BatteryInhibitorViewModel.class, () -> new BatteryInhibitorViewModel(chargeRepository()))
                .put(SharedKeyDetailViewModel.class, () -> {
                    Map<String, String> wording = wording();
                    VirtualKeyRemoteRepository remote = virtualKeyRemoteRepository();
                    Preferences prefs = (Preferences) preferencesProvider.get();
                    return new SharedKeyDetailViewModel(new VirtualKeyDeleteDialogMapper(wording), new IsCarInRangeUseCase(virtualKeyfobManager()),
                            new VirtualKeyPopInMapper(wording), new RevokeSharedVirtualKeyUseCase(remote, wording, prefs), new DeleteVirtualKeyPopInFactory(wording),
                            new RevokeVirtualKeyUseCase(remote, virtualKeyfobManager(), wording, prefs), new DeleteSharedKeyOutsideVhlPopupUseCase(wording),
                            new PendingDeleteDialogFactory(wording));
                })
                .put(MobilizeRedirectionViewModel.class, () -> new MobilizeRedirectionViewModel(new MobilizeServicesAccessChecker(stringResources()),
                        new ZePassesUseCase(zePassRepository(), paymentCardRepository()),
                        new SubscriptionUseCase(zePassCacheModule.provideSubscriptionRepository(subscriptionNetworkService(), new SubscriptionMapper())),
                        new GetMobilizeFailureResultUseCase(wording()), new ResultUiMapper()))
                .put(com.accenture.bradeza.features.trackorder.TrackOrderDetailViewModel.class, () -> new com.accenture.bradeza.features.trackorder.TrackOrderDetailViewModel(
                        new MyDocumentsConfigLoader(stringResources(), sessionProvider2.get(), wording()), new TrackScreenTrackOrderDeliveredUseCase(analyticsRepositoryProvider.get()),
                        new AnalyticsEventTracker(analyticsRepositoryProvider.get()), new TrackOrderWordingProvider(wording())))
                .put(VkCalibrationKey.class, () -> new VkCalibrationKey(new VirtualKeyUseCase(wording()), new CalibrateScreenTracker(analyticsRepositoryProvider.get()),
                        new CalibrateNowTracker(analyticsRepositoryProvider.get()), new CalibrateLaterAnalytics(analyticsRepositoryProvider.get())))
                .put(VKCalibrationViewModel.class, () -> new VKCalibrationViewModel(new CalibrationContentMapper(wording()),
                        new CalibrateVirtualKeyUseCase(virtualKeyfobManager()), new ObserveCarStatusCallback(virtualKeyfobManager()),
                        new VirtualKeyWordingMapper(wording()), new CalibrateVkScreenTracker(analyticsRepositoryProvider.get()),
                        new ObserveCarInRangeUseCase(virtualKeyfobManager()), new CalibrationUiMapper()))
                .put(ChargeScheduleViewModel.class, this::chargeScheduleViewModel)
                .put(PlugSelectionViewModel.class, () -> new PlugSelectionViewModel(new SelectConnectorScreenTracker(analyticsRepositoryProvider.get()), new PlugDataSource(), application))
                .put(SrpLoadingViewModel.class, this::srpLoadingViewModel)
                .put(StationsViewModel.class, StationsViewModel::new)
                .put(PathViewModel.class, () -> new PathViewModel(new TrackScreenSmartItineraryResult(analyticsRepositoryProvider.get()),
                        new TrackScreenItineraryDetailsResult(analyticsRepositoryProvider.get())))
                .put(SrpDetailedInformationPresenter.class, () -> new SrpDetailedInformationPresenter(new ErpStepDetailsAnalytics(analyticsRepositoryProvider.get())))
                .put(com.accenture.bradeza.features.batterystatus.ChargeInstantViewModel.class, this::chargeInstantViewModel)
                .put(com.accenture.bradeza.features.batterystatus.ChargePauseResumeViewModel.class, this::chargePauseResumeViewModel)
                .put(com.accenture.myrenault.features.carstatus.ivi.viewmodel.IviCarHeaderViewModel.class, this::iviCarHeaderViewModel)
                .put(com.accenture.myrenault.features.carstatus.paired.InstantRemoteServicesViewModel.class, this::instantRemoteServicesViewModel)
                .put(com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleViewModel.class, () -> new com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleViewModel(
                        carRepositoryRx(), new DisconnectMyCarAnalytics(analyticsRepositoryProvider.get())))
                .put(com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel.class, this::connectedInfoViewModel)
                .put(com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld.class, this::hvacViewModelOld)
                .put(PairedCarHeaderViewModel.class, () -> new PairedCarHeaderViewModel(new BatteryStatusWording(wording())))
                .put(com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleViewModel.class,
                        () -> new com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleViewModel(new DisconnectMyCarAnalytics(analyticsRepositoryProvider.get())))
                .put(ResetPasswordViewModel2.class, ResetPasswordViewModel2::new)
                .buildOrThrow());
    }

    /**
     * The sign-in: the sign-in provider's login and tokens, the person and cars of the account,
     * its wordings and trackers.
     */
    public final SignInViewModel signInViewModel() {
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        String appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        return new SignInViewModel(new PasswordResetRepository(gigyaApiService(), stringResources()), gigyaApiService(), tokenRepository(),
                sessionProvider2.get(), carRepository(), CryptoHelper.INSTANCE, new SignInWordingMapper(wording), new ErrorWordingResolver(wording),
                new SignupErrorMessages(wording), new ForgotPasswordTextsProvider(wording), new SignInScreenTracker(analytics),
                new SignInTracker(analytics), new SignInScreenAnalyticsTracker(analytics), new LoginPageTracker(analytics),
                new PasswordRecoveryScreenTracker(analytics), new PasswordForgottenTracker(analytics, brand, appName, stringResources()),
                new DialogUtils(), new LoginUseCase(personRepository(), stringResources()), new FirebaseUserTracker(contextProvider.get()),
                kamereonSession());
    }

    /** The terms update after sign-in: the acceptance sent through the person repository. */
    public final CguUpdateViewModel cguUpdateViewModel() {
        CguUpdateViewModel viewModel = new CguUpdateViewModel();
        viewModel.personRepository = personRepository();
        viewModel.genericErrorConverter = new ErrorConverter<>();
        return viewModel;
    }

    /**
     * The logged-out home: its wording, the guides, the assistance number, the environment switch,
     * its trackers, the background picture from the asset server and the network state. The asset
     * cache's coroutine scope is the graph's one CoroutineScope binding.
     */
    public final LoginScreenViewModel loginScreenViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        EventTracker analytics = analyticsRepositoryProvider.get();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        String appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        return new LoginScreenViewModel(new MainPageWordingMapper(wording),
                new AreGuidesDownloadedUseCase(interactiveGuideModule.provideScanMyCarSDKWrapper(interactiveGuideModule.provideScanMyCarMapper())),
                new DigitalGuideLoggedUseCase(stringResources()), new GetRenaultAssistanceNumberUseCase(stringResources()),
                new GetEnvSwitchWordingUseCase(wording), new CallAssistanceTracker2(analytics, brand, appName, stringResources()),
                new TrackLoginScreenSignInClickUseCase(analytics, brand, appName, stringResources()),
                new SignUpTracker(analytics, brand, appName, stringResources()), new TrackLoginScreenUseCase(analytics, brand, appName, stringResources()),
                sessionProvider2.get(), dmmsAssetUrlBuilder(), new ConnectivityManagerNetworkMonitor(context));
    }

    /** The asset server's picture urls (login background), cached on the graph's one CoroutineScope binding. */
    public final DmmsAssetUrlBuilder dmmsAssetUrlBuilder() {
        DMMSCacheManagement dmmsCache = new DMMSCacheManagement(sessionProvider2.get(), stringResources(), contextProvider.get(),
                analyticsRepositoryModule.provideTrackerScope());
        return new DmmsAssetUrlBuilder(stringResources(), dmmsCache, configProvider2.provideBrand$configurator_daciaProdRelease(),
                kamereonSession(), language());
    }

    /**
     * The splash screen: the remote config fetch and its check, the wording load, the integrity
     * check, the session (sign-in provider session and stored account), the consent and the
     * SDKs started on the way to the sign-in gate or the main screen.
     */
    public final SplashScreenViewModel splashScreenViewModel() {
        Context context = contextProvider.get();
        Preferences2 prefs = preferencesProvider.get();
        CarPageDatabase carPageDatabase = CarPageDatabase.getInstance(context, new CarPageDatabaseFactory());
        return new SplashScreenViewModel(stringResources(), new RemoteConfigChecker(FirebaseRemoteConfig.getInstance()), personRepository(),
                sessionProvider2.get(), new SessionValidator(sessionProvider2.get(), gigyaLogoutService()),
                new WordingLoader(new WordingWorkScheduler(WorkManager.getInstance(context)), dadcServiceWrapperProvider.get(),
                        new WordingDownloadedIndicator(prefs)),
                new SecurityAlertMapper(wording()), new SplashScreenCreateNotificationChannelsUseCase(context), oneTrustSdk(),
                featureVisibility(), new TrackerConsentValidator(trackerConsentManager()), getIntegrityTokenUseCase(), appInitializer(),
                new IntegrityCheck(stringResources()), new CarCountUseCase(new CarPageOfflineRepositoryImpl(carPageDatabase.carDao(), new CarMapper())),
                dmmsAssetUrlBuilder(), new SplashScreenTracker(analyticsRepositoryProvider.get(),
                        configProvider2.provideBrand$configurator_daciaProdRelease(), configProvider2.provideAppName$configurator_daciaProdRelease(),
                        stringResources()),
                new ConnectivityManagerNetworkMonitor(context));
    }

    /**
     * The car page background choice: the backgrounds of the remote configuration, the one stored,
     * the car's dashboard picture and the asset server addresses of their pictures.
     */
    public final BackgroundCustomisationViewModel backgroundCustomisationViewModel() {
        Preferences preferences = (Preferences) sessionProvider2.get();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        DMMSCacheManagement dmmsCache = new DMMSCacheManagement(sessionProvider2.get(), stringResources(), contextProvider.get(),
                analyticsRepositoryModule.provideTrackerScope());
        return new BackgroundCustomisationViewModel(new SelectedCarPageBackgroundSaver(preferences),
                new GetBackgroundCustomisationAssetsUseCase(wording(), new CarPageBackgroundsRepositoryImpl(stringResources(),
                        new CarPageBackgroundsMapper()), carRepository(), stringResources(), preferences),
                new GetSnackBarMessageUseCase(wording()),
                new BackgroundAssetMapper(new DmmsAssetUrlBuilder(stringResources(), dmmsCache, brand, kamereonSession(), language())));
    }

    /**
     * The main screen's software update (OTS) alerts of the current car: fetched with the car's
     * services, worded and tracked; the last one shown kept in the preferences.
     */
    public final OtsViewModel otsViewModel() {
        EventTracker analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new OtsViewModel(new GetOtsUseCase(carRepository(), stringResources(), sessionProvider2.get(), Dispatchers.getIO()),
                new OtsPageMapper(wording, stringResources()), new OtsAlertFactory(wording, carListCacheProvider.get()),
                new OtsAlertMapper(stringResources()), new OtsTracker(sessionProvider2.get()), new FotaEventTracker(analyticsRepositoryProvider.get()),
                new OtsSorter(analytics), new FotaOpenTracker(analytics), new OtsFormatter(analytics), new FotaDetailsTracker(analytics),
                new OtsAlertUiMapper(), carListCacheProvider.get());
    }

    /** The signed-in state: the sign-in provider's session; signing out clears every local store. */
    public final GigyaLogoutService gigyaLogoutService() {
        return new GigyaLogoutService(appDataCleaner(), new GigyaSessionManager(gigyaConfigProvider.get()));
    }

    /** The e-mail check after sign-up or sign-in: the verification code sent again through the sign-in provider. */
    public final EmailReactivationViewModel emailReactivationViewModel() {
        return new EmailReactivationViewModel(new AccountRepository(gigyaApiService()),
                new EmailValidationUseCase(wording(), (Preferences) sessionProvider2.get()));
    }

    /** The forgotten password: the reset asked of the sign-in provider, or of the SAS flow when it is on. */
    public final ResetPasswordViewModel resetPasswordViewModel() {
        return new ResetPasswordViewModel(new PasswordResetRepository(gigyaApiService(), stringResources()),
                new SasAuthEnabledUseCase(stringResources()), new PasswordResetTexts(wording()));
    }

    /** The sign-up screen's wordings, form rules and legal notice. */
    public final SignUpWordingsProvider signUpWordingsProvider() {
        Map<String, String> wording = wording();
        return new SignUpWordingsProvider(new LegalWording(wording), new SignupErrorUseCase(wording), new SignupErrorMessages(wording),
                new SignupTexts(wording), new GetSignUpRegexWordingUseCase(wording), new PasswordRegexProvider(stringResources()),
                new GetChannelsCommunicationWordingUseCase(wording), new GetCguLegalNoticeUseCase(new CguUrlProvider(stringResources())));
    }

    /**
     * Fills the sign-up screen's injected members. The presenter's registration and the countries'
     * contact channels share one person service, built on first use.
     */
    public final void injectSignUpActivity(SignUpActivity activity) {
        activity.snackBarHelper = new SnackBarHelper();
        activity.viewModelFactory = viewModelFactory();
        activity.setFragmentInjector(dispatchingAndroidInjector());
        activity.dbCleaner = appDataCleaner();
        activity.renaultSecurity = new DialogUtils();
        CountryLocaleConfig countryLocaleConfig = new CountryLocaleConfig(stringResources());
        String defaultCountryLanguage = Preconditions.checkNotNullFromProvides(configProvider2.provideDefaultCountryLanguage(countryLocaleConfig));
        String remoteCountryLanguage = Preconditions.checkNotNullFromProvides(
                configProvider2.provideRemoteCountryLanguage$configurator_daciaProdRelease(countryLocaleConfig));
        dagger.Lazy<CommunicationTypeCountriesSource> personApiService = DoubleCheck.lazy(this::personApiService);
        RegistrationRepository registrationRepository = new RegistrationRepository(
                new GigyaTargetResolver(stringResources(), preferencesProvider.get(), localUtilsProvider.get()), personApiService,
                stringResources(), kamereonSession(), defaultCountryLanguage, remoteCountryLanguage);
        activity.lifecycleObserver = new SignUpPresenter((ContextProvider) stringResources(), new ResourceProvider(), featureVisibility(),
                registrationRepository, new CountriesValuesProvider(personApiService));
        activity.contactChannelsProvider = new ContactChannelsBuilder();
        activity.cguUrlProvider = new CguUrlProvider(stringResources());
        activity.authChecker = new AuthFlowRouter(stringResources());
        activity.remoteConfig = stringResources();
        activity.tracker = analyticsTrackerProvider.get();
    }

    /** A map entry of the dispatching injector: the members of each instance filled by inject. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(Class<T> type, Consumer<T> inject) {
        return () -> instance -> object -> inject.accept(type.cast(object));
    }

    /**
     * The car page's data: the account's cars, dashboards, remotes and alerts from the BFF's car page
     * service, as the signed-in identity; the cars and orders kept in the cars database.
     */
    public final CarPageRepository carPageRepository() {
        Context context = contextProvider.get();
        BffTargetProvider bffApi = new BffTargetProvider(stringResources(), (Preferences) sessionProvider2.get(), localUtilsProvider.get(),
                FirebaseRemoteConfig.getInstance());
        CarsDatabase carsDatabase = CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get()));
        CarPageDatabase carPageDatabase = CarPageDatabase.getInstance(context, new CarPageDatabaseFactory());
        return new CarPageRepositoryImpl(new CarPageService(httpClient().makeMoshiWebService(context, CarPageAPI.class, bffApi),
                credentialsProvider(), preferencesProvider.get(), locale(), language()), new ConnectedVehiclesSchemaMapper(),
                new DashboardMapper(), new RemoteSchemaMapper(), new VehicleAlertDomainMapper(), new ConnectedVehicleMapper(new FeatureMapper(),
                        new ConnectivitySchemaMapper(), new VehicleDetailsSchemaMapper(), new ConnectedDriverMapper()),
                new ErrorConverter2(), new EvSettingsMapper(), new OrderReplacer(carsDatabase.orderDao()),
                new CarPageOfflineRepositoryImpl(carPageDatabase.carDao(), new CarMapper()), carsDatabase.carDao(), stringResources(),
                new ActiveOrdersDataMapper());
    }

    /**
     * The main screen's vehicle condition: the current car's alerts from the car page repository,
     * worded, tracked and shown as interactive banners.
     */
    public final VehicleConditionViewModel vehicleConditionViewModel() {
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new VehicleConditionViewModel(new VehicleConditionWordingMapper(wording), new VehicleConditionMapper(wording),
                new GetVehicleConditionAlertsUseCase(carPageRepository()),
                new GetVehicleCurrentAlertsUseCase(carPageRepository(), carListCacheProvider.get()), new VehicleAlertMapper(),
                new VehicleConditionTracker(analytics), new VehicleConditionScreenTracker(analytics),
                new CarPageAnalyticsTracker(analytics, stringResources()), new VehicleConditionTracker2(analytics), sessionProvider2.get(),
                stringResources(), carListCacheProvider.get(), new InteractiveBannerHelper(), new VehicleAlertUiMapper());
    }

    /**
     * The main screen's car selector: the account's cars and orders (the orders from the order
     * service, kept in the cars database), the one selected, the order tracking timeline.
     */
    public final CarSelectionViewModel carSelectionViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        CarsDatabase carsDatabase = CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get()));
        OrderRepository orderService = new OrderRepository(new OrderEndpointModule().provideOrderEndpointInterface(context, httpClient()),
                configProvider2.provideApikey(apiConfiguration()), locale(), (Preferences) sessionProvider2.get(),
                configProvider2.provideBrand$configurator_daciaProdRelease());
        CarPageDatabase carPageDatabase = CarPageDatabase.getInstance(context, new CarPageDatabaseFactory());
        return new CarSelectionViewModel(new RetrieveSelectableCarsAndOrdersUseCase(carRepository(),
                new OrderDefaultRepository(carsDatabase.orderDao(), orderService, carsDatabase), stringResources()),
                new ErrorConverter<>(), new ErrorConverter<>(), sessionProvider2.get(),
                new SelectedCarOrderInserter(new SelectedCarOrderRepository(carsDatabase.selectedCarOrderDao())), Dispatchers.getIO(),
                new PreferencesStorage(preferencesProvider.get()), new GetRemoteConfigBooleanUseCase(stringResources()),
                new CarCountUseCase(new CarPageOfflineRepositoryImpl(carPageDatabase.carDao(), new CarMapper())),
                new TrackOrderTimelineBuilder(stringResources(), wording), new TrackOrderWording(wording), new GetCarUseCase(carRepository()));
    }

    /**
     * The wired API's virtual key service over the signed-in identity: the keys, roles and sharing
     * of the account's cars. A new one on every call.
     */
    public final VirtualKeyRemoteRepository virtualKeyRemoteRepository() {
        VirtualKeyApi api = VirtualKeyModule.provideVirtualKeyService(contextProvider.get(), debugFlagProvider.get(),
                new TokenAuthInterceptor(tokenRepository()), new TraceIdInterceptor(apiConfiguration(), "6.1.3", configProvider2.wiredBrandPrefix()),
                apiConfiguration());
        VKNetworkDataSource dataSource = VirtualKeyModule.provideVKNetworkDataSource(api, credentialsProvider(), preferencesProvider.get(),
                configProvider2.provideBrand$configurator_daciaProdRelease(), language());
        return VirtualKeyModule.provideVirtualKeyRemoteRepository(dataSource, preferencesProvider.get(), new DomainMapper());
    }

    /**
     * The phone's key (the key SDK's manager, the key database and the cars): one for the app, built
     * on first use, as the screens share its car state and the SDK's callbacks.
     */
    private final Provider<VirtualKeyRepository> virtualKeyfobManagerProvider = scoped(this::newVirtualKeyfobManager);

    public final VirtualKeyRepository virtualKeyfobManager() {
        return virtualKeyfobManagerProvider.get();
    }

    private VirtualKeyRepository newVirtualKeyfobManager() {
        Context context = contextProvider.get();
        VirtualKeyModule module = VirtualKeyModule.INSTANCE;
        return module.provideVirtualKeyRepository(preferencesProvider.get(),
                CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get())).carDao(), Dispatchers.getIO(),
                (VirtualKeyManager) VKManagerFactory.SingletonHolder.INSTANCE.get(), module.provideVirtualKeyDao(module.provideVirtualKeyDatabase(context,
                        module.provideVirtualKeyDatabaseFactory(new VirtualKeyDatabaseBuilder()))));
    }

    /** MainActivity's virtual key: the phone's key for the current car, its expiry alert and calibration pop-in. */
    public final VirtualKeyViewModel virtualKeyViewModel() {
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new VirtualKeyViewModel(new ResumeUseCase(keyfob), new DestroyVirtualKeyUseCase(keyfob), new SetCurrentCarIdUseCase(keyfob),
                new VirtualKeyFlowUseCase(keyfob), new VkExpirationAlertWordingUseCase(wording),
                new GetExpirationAlertUseCase(sessionProvider2.get(), stringResources(), virtualKeyRemoteRepository()),
                new SaveDisplayedVkExpirationAlertUseCase(sessionProvider2.get()), new ObserveCarInRangeUseCase(keyfob),
                new WipePendingRevokedSharedVirtualKeysUseCase(virtualKeyRemoteRepository(), (Preferences) sessionProvider2.get()),
                new CalibrateNowTracker(analytics), new CalibrateLaterAnalytics(analytics), new CalibrationPopupWhenAppearTracker(analytics),
                carListCacheProvider.get(), new GetVehicleByVinUseCase(carRepository(), stringResources()),
                new VirtualKeyCalibrationStringsProvider(wording), new CalibrateDialogMapper(), new VirtualKeyCalibrationUseCase(keyfob),
                new TutorialStatusUseCase(keyfob), keyfob);
    }

    /**
     * The account's payment cards: the wired API's commerce service over the signed-in identity, kept
     * in the payment card database. A new one on every call.
     */
    public final PaymentCardRepository paymentCardRepository() {
        Context context = contextProvider.get();
        PaymentCardNetworkMapper networkMapper = new PaymentCardNetworkMapper();
        AddCardUrlsMapper addCardUrlsMapper = new AddCardUrlsMapper(new CardUrlsExtractor(), configProvider2.provideBrand$configurator_daciaProdRelease());
        PaymentCardService service = new PaymentCardService(httpClient().makeMoshiWebService(context, PaymentCardEndpointInterface.class),
                credentialsProvider(), localUtilsProvider.get(), networkMapper, addCardUrlsMapper);
        return new PaymentCardRepository(service,
                PaymentCardDatabase.getInstance(context, new EncryptedPaymentCardDatabaseFactory(preferencesProvider.get())).paymentCardDao(),
                new ZePassInfoMapper(networkMapper, new TermsAndConditionsDetailsMapper()), addCardUrlsMapper);
    }

    /** MainActivity's person and payment cards: the stored person, the cards' refresh and their expiry warning. */
    public final PersonViewModel personViewModel() {
        return new PersonViewModel(new UpdateAllPaymentCardsUseCase(paymentCardRepository()),
                new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get())), personRepository(), sessionProvider2.get(),
                new ErrorConverter<>(), new ErrorConverter<>(), new CreditCardHelper(stringResources()));
    }

    /** The account's charge passes (ZE passes) on the wired API, over the signed-in identity. A new one on every call. */
    public final ZePassRepository2 zePassRepository() {
        ZePassSchemaMapper schemaMapper = new ZePassSchemaMapper();
        ZePassNetworkService service = new ZePassNetworkService(zePassCacheModule.provideZePassEndpoint(contextProvider.get(), httpClient()),
                credentialsProvider(), schemaMapper, new ZePassActivateNetworkMapper());
        return zePassCacheModule.provideZePassRepository(service, new PagingDataSource(service), schemaMapper, new PlugAndChargeMapper());
    }

    /** The profile screens: the person, the charge pass call to action, the payment cards' status, log out and their analytics. */
    public final ProfileViewModel profileViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new ProfileViewModel(stringResources(), personRepository(), new ZePassesUseCase(zePassRepository(), paymentCardRepository()),
                new MyProfileScreenTracker2(analytics), new MyProfileAnalyticsTracker(analytics), new ManageChargePassAnalytics(analytics),
                new TrackEventMyProfileTrackDiscoveringChargePassUseCase(analytics), new ProfileMessagesWording(wording),
                new MyProfileMenuBuilder(wording, stringResources()), new IsCarInRangeUseCase(virtualKeyfobManager()), new ModifyPasswordTracker(analytics),
                new LogoutAnalyticsTracker(analytics), new AnalyticsEventTracker(analytics), sessionProvider2.get(),
                new PaymentCardStatusNotifier(application, dadcMaintenanceRepositoryProvider.get(), wording, sessionProvider2.get()),
                gigyaLogoutService(), oneTrustSdk());
    }

    /** The place searches of the address forms (Google Maps through the wired API's commerce utils). */
    public final MapsApiService mapsApiService() {
        MapsApiService service = new MapsApiService();
        service.mapsEndpointInterface = new MapsModule().provideMapsEndpointInterface(contextProvider.get(), httpClient());
        service.preferencesManager = preferencesProvider.get();
        service.wiredApi = configProvider2.provideApikey(apiConfiguration());
        service.language = language();
        return service;
    }

    /** The address form's search: the post code rules of the remote config and the place search. */
    public final PlaceSearchViewModel placeSearchViewModel() {
        PlaceSearchViewModel viewModel = new PlaceSearchViewModel(new PostcodeRegexProvider(stringResources()), new PostalCodeRegexUseCase(stringResources()));
        viewModel.mapsApiService = mapsApiService();
        return viewModel;
    }

    /**
     * A new Kamereon repository on every call, over its own Kamereon and SRP services and the
     * car-status database's DAOs, built as CustomApplication builds the workers' one.
     */
    public final KamereonRepository kamereonRepository() {
        Kamereon2APIService apiService = new Kamereon2APIService();
        apiService.rxWiredKamereonEndpointInterface = Preconditions.checkNotNullFromProvides(
                kamereonServiceModule.provideWiredProxyService$kamareon_daciaProdRelease(httpClient(), apiConfiguration(), contextProvider.get()));
        apiService.prefs = preferencesProvider.get();
        apiService.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        apiService.country = kamereonSession();
        KamereonRepository repository = new KamereonRepository(apiService, srpService(),
                new PollErrorDomainMapper(new PollErrorMapper(stringResources())), new SrpModuleClient());
        CacheCleanerStrategy cacheCleanerStrategy = new CacheCleanerStrategy();
        cacheCleanerStrategy.cache = kamereonCache();
        repository.cacheCleanerStrategy = cacheCleanerStrategy;
        repository.preferencesManager = preferencesProvider.get();
        KamareonDatabase database = kamereonDatabaseProvider.get();
        repository.carLocationDao = database.carLocationDao();
        repository.batteryStatusDao = statusCacheProvider.get();
        repository.hvacStatusDao = database.hvacStatusDao();
        repository.chargeDayDao = stateCacheProvider.get();
        repository.chargeModeDao = database.chargeModeDao();
        repository.hvacScheduleDao = database.hvacScheduleDao();
        return repository;
    }

    /** The planners' shared members (PlannerViewModel): preferences, screen tracking, JSON and the work manager. */
    private <T extends PlannerViewModel> T plannerViewModel(T viewModel) {
        viewModel.prefs = preferencesProvider.get();
        viewModel.trackScreenChargeScheduleUseCase = new TrackScreenChargeScheduleUseCase(analyticsRepositoryProvider.get());
        viewModel.moshiUtils = dadcDealersRepositoryProvider.get();
        viewModel.workManager = WorkManager.getInstance(contextProvider.get());
        return viewModel;
    }

    /** The charge planner: schedules through the charge repository, posted by ChargeSchedulerWorker. */
    public final ChargePlannerViewModel chargePlannerViewModel() {
        ChargePlannerViewModel viewModel = plannerViewModel(new ChargePlannerViewModel());
        viewModel.chargeRepository = chargeRepository();
        viewModel.chargeTimeWorkRequestFactory = new ChargeSchedulerRequestFactory();
        viewModel.getSelectedCarUseCase = new GetSelectedCarUseCaseRx(new SelectedCarRepository(
                CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get())).selectedCarOrderDao(),
                stringResources()));
        viewModel.carErrorConverter = new ErrorConverter<>();
        viewModel.remoteConfig = stringResources();
        viewModel.booleanPreferenceStore = booleanPreferenceStore();
        viewModel.getDelayedChargeWordingUseCase = new DelayedChargeWordingUseCase(wording());
        return viewModel;
    }

    /** The climate planner: schedules through the Kamereon repository, posted by HvacSchedulerWorker. */
    public final HvacPlannerViewModel hvacPlannerViewModel() {
        HvacPlannerViewModel viewModel = plannerViewModel(new HvacPlannerViewModel());
        viewModel.kamereonRepository = kamereonRepository();
        viewModel.hvacSchedulerWorkRequestFactory = new HvacWorkRequestFactory();
        return viewModel;
    }

    /** The flags the planners and car features keep in the default shared preferences. */
    private FlagStorage booleanPreferenceStore() {
        return new SharedPreferencesBooleanStore(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()));
    }

    /** Builds a car's feature config over a new remote config and the stored flags. */
    private CarFeaturesConfig.Factory carFeaturesConfigFactory() {
        return car -> new CarFeaturesConfig(car, stringResources(), booleanPreferenceStore());
    }

    /**
     * The remote engine start page: the engine status read from the car (Kamereon res-state) and merged
     * with the one kept on the phone per VIN, the running time counted down locally, the information
     * screens' settings per VIN.
     */
    public final EngineStartViewModel engineStartViewModel() {
        Map<String, String> wording = wording();
        PreferencesManager prefs = sessionProvider2.get();
        EngineStatusUxMerger merger = new EngineStatusUxMerger();
        EngineStartService service = new EngineStartService();
        service.kamereonRepository = kamereonRepository();
        return new EngineStartViewModel(prefs, new TimeAdapter(),
                new EngineStartStatusMapper(new EngineStartWording(wording), new AirConditionerStatusAdapter(wording)),
                new EngineStatusSynchronizer(merger),
                new LocalEngineStatusService(new EngineStatusRepository(new LocalEngineStatusRepository(prefs)), new LocalStateCorrectionWithTime()),
                new RemoteEngineStatusUseCase(new EngineStatusRepository2(service)), merger, new DisplayInformationStore(prefs),
                new KamereonErrorHandler());
    }

    /** The wired services' HTTP cache in the app's cache folder: one for the app, as two caches may not share a folder. */
    private Cache kamereonCache;

    public final synchronized Cache kamereonCache() {
        if (kamereonCache == null) {
            kamereonCache = Preconditions.checkNotNullFromProvides(kamereonServiceModule.provideCache$kamareon_daciaProdRelease(contextProvider.get()));
        }
        return kamereonCache;
    }

    /** The car's EV settings as the car page loaded them and the EV program screens edit them: one for the app. */
    private EvRepository evRepository;

    public final synchronized EvRepository evRepository() {
        if (evRepository == null) {
            evRepository = new EvSettingImpl(new FirebaseTemperatureSettingSource(FirebaseRemoteConfig.getInstance(), dadcDealersRepositoryProvider.get()));
        }
        return evRepository;
    }

    /**
     * The car page's programs tile: the car's EV settings fetched into the one EV repository, its
     * battery settings and the tile's texts.
     */
    public final ProgramSettingsViewModel programSettingsViewModel() {
        Map<String, String> wording = wording();
        return new ProgramSettingsViewModel(new GetCarPageProgramsSettingsStateUseCase(carRepository(), wording, evRepository(),
                new ChargeScheduleCalculator(Calendar.getInstance(), wording)),
                new GetCarPageBatterySettingsStateUseCase(wording, carRepository(), stringResources()),
                new HandleEvProgrammeExceptionUseCase(wording), new EvProgramUiMapper());
    }

    /**
     * The EV programs screens (EvActivity and its steps): the settings in the one EV repository,
     * posted through the car repository and followed by the command's long poll; the car's V2G
     * orders and pictures; their wordings, mappers and trackers.
     */
    public final EvProgramViewModel evProgramViewModel() {
        EvRepository ev = evRepository();
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        V2GSubscriptionOrdersEndPoint ordersEndPoint = httpClient().makeMoshiWebService(contextProvider.get(),
                V2GSubscriptionOrdersEndPoint.class, apiConfiguration());
        return new EvProgramViewModel(new GetStartingProgramUseCase(ev), new EvProgramPreferences(sessionProvider2.get()),
                new BannerMessagesProvider(wording), new RemoteLoaderStepTwo(wording),
                new EVPollingUseCase(new PollingService(), new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()),
                new PollStatusMapper(), new PollErrorDomainMapper(new PollErrorMapper(stringResources())), new PopupUiModelMapper(),
                new PopupContentMapper(wording), new ProgramFaqTitleProvider(wording), new EvProgramsUseCase(ev), new ClearEvChangesUseCase(ev),
                new SaveEvProgramUseCase(ev), new PostEvSettingsUseCase(carRepository()), new ProgramPageStateMapper(carListCacheProvider.get(), wording),
                new InitContentScreenProgramsUseCase(ev, wording), new GetUpdateProgramActionUseCase(ev, wording), new SmartChargeUiMapper(),
                new SmartChargeBannerMapper(stringResources(), wording), new GenericErrorMessageProvider(wording), new ProgramScreenTracker(analytics),
                new SmartChargeCardTracker(analytics), new SmartChargeInfoTracker(analytics), new SmartChargeOkTracker(analytics),
                new SmartChargeScreenTracker(analytics), new KnowMoreTracker(analytics), new ProgramAddTracker(analytics),
                new ChargeCardTracker(analytics), new ProgramsHvacCardTracker(analytics), new LeaveEvProgramAnalytics(analytics),
                new ProgramCancelTracker2(analytics), new ProgramCancelConfirmTracker(analytics), new EditEvProgramUseCase(ev),
                new ChargeProgramMapper(wording, stringResources()), new V2GProgramChecker(stringResources()),
                new GetOrdersUseCase(new V2GSubscriptionOrdersRepositoryImpl(new V2GSubscriptionOrdersRepository(credentialsProvider(), ordersEndPoint),
                        new SubscriptionOrderMapper())),
                new BatterySettingsFactory(wording), new GetCurrentCarUseCase(carRepository(), stringResources()),
                new VehicleModelAssetProvider(dmmsAssetUrlBuilder()), new ChargeModeTracker(analytics), new ProgramScreenMapper(wording, stringResources()),
                new ChargeDefaultsUseCase(ev, stringResources()), new DeleteProgramMapper(wording), new ScreenViewTracker(analytics),
                new ProgramsTrashTracker(analytics), new ScreenViewTracker12(analytics), new DeleteProgramAnalytics(analytics),
                new ProgramConfirmTracker(analytics), new ProgramCancelTracker(analytics), new HvacProgramMapper(wording, ev),
                new ClimPlanningScreenTracker(analytics));
    }

    /**
     * The companion app's car association (Bluetooth discovery and link), calendar sync and trusted
     * device enrolment, and the associated cars' store: one each for the app, on the graph's one
     * CoroutineScope binding.
     */
    private CarAssociationManager associationRepository;
    private CalendarSyncRepository calendarSyncRepository;
    private TrustAgentController trustAgentController;

    public final synchronized CarAssociationManager associationRepository() {
        if (associationRepository == null) {
            associationRepository = new AssociationRepositoryImpl(contextProvider.get(), analyticsRepositoryModule.provideTrackerScope(),
                    CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get())).AssociatedCarDao());
        }
        return associationRepository;
    }

    public final synchronized CalendarSyncRepository calendarSyncRepository() {
        if (calendarSyncRepository == null) {
            calendarSyncRepository = new CalendarSyncRepositoryImpl(contextProvider.get(), analyticsRepositoryModule.provideTrackerScope());
        }
        return calendarSyncRepository;
    }

    public final synchronized TrustAgentController trustAgentController() {
        if (trustAgentController == null) {
            trustAgentController = new EnrollTrustedDeviceRepositoryImpl(contextProvider.get(), analyticsRepositoryModule.provideTrackerScope());
        }
        return trustAgentController;
    }

    public final AssociatedCarRepository associatedCarRepository() {
        return new AssociatedCarRepositoryImpl(
                CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get())).AssociatedCarDao());
    }

    /**
     * The companion app (car page tile and trusted device screens): the car association, calendar
     * sync and enrolment of the phone for the current car, their wordings and trackers.
     */
    public final CompanionAppViewModel companionAppViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        CarListCache carListCache = carListCacheProvider.get();
        CarAssociationManager association = associationRepository();
        CalendarSyncRepository calendars = calendarSyncRepository();
        TrustAgentController trustAgent = trustAgentController();
        return new CompanionAppViewModel(new BluetoothChecker(context),
                new RetrieveAssociatedCarUuidUseCase(associatedCarRepository(), carListCache),
                new SaveAssociatedCarUuidUseCase(associatedCarRepository(), carListCache), new AssociateDeviceUseCase(association),
                new CancelAssociationUseCase(association), new ClearAssociatedCarUseCase(association), new CarConnectedUseCase(association),
                new CarScanUseCase(association), new AssociationServiceStarter(association, wording), new DisableCalendarForCarUseCase(calendars),
                new FetchCalendarsUseCase(calendars), new CalendarCarEnabledUseCase(calendars), new SaveCalendarsForCarUseCase(calendars),
                new CalendarSyncToggler(calendars), new EnrollTrustedDeviceUseCase(trustAgent), new EnrollmentCheckUseCase(trustAgent),
                new SetDeviceUnlockRequiredUseCase(trustAgent), new TrustedDeviceEnrollmentLauncher(trustAgent),
                new StopTrustAgentEnrollmentUseCase(trustAgent), new GetCompanionAppStateFlowUseCase(association, new CompanionStateMapper()),
                new CalendarStateUseCase(calendars), new TrustedDeviceStateUseCase(trustAgent), new DeviceUnlockChecker(trustAgent),
                new TrustedDeviceCalendarsUseCase(stringResources()), new CarSettingsTracker(analytics), new ScreenViewTracker2(analytics),
                new TrackCompanionAppScreenUseCase(analytics), new TrackCodePairingScreenUseCase(analytics), new TrackStartPairingScreenUseCase(analytics),
                new MyCarScreenTracker(analytics), new ScreenViewTracker5(analytics), new ExecuteCarSettingsAnalytics(analytics), carListCache,
                new GetBluetoothLiveDataUseCase(context), new CalendarPermissionWording(wording), new GetEnrollUnlockWordingUseCase(wording),
                new TrustedDeviceWordingUseCase2(wording), new TrustedDeviceWording(wording), new GetCompanionAppStatusWordingUseCase(wording),
                new TrustedDeviceWordingUseCase(wording), new TrustedDeviceWordingMapper(wording), new GetCompanionAppMenuWordingUseCase(wording),
                new TrustedDeviceChannelName(wording), new GetPairingWordingUseCase(wording), new CompanionStateMapper2());
    }

    /** The Kamereon car data service (the dynamic mileage), filled field by field as CustomApplication fills its own. */
    public final Kamereon2APIService kamereon2APIService() {
        Kamereon2APIService service = new Kamereon2APIService();
        service.rxWiredKamereonEndpointInterface = Preconditions.checkNotNullFromProvides(
                kamereonServiceModule.provideWiredProxyService$kamareon_daciaProdRelease(httpClient(), apiConfiguration(), contextProvider.get()));
        service.prefs = preferencesProvider.get();
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.country = kamereonSession();
        return service;
    }

    /** The cars' dynamic mileage: the cars database's copy, fetched again from Kamereon once a day old. */
    public final DynamicMileageRepository dynamicMileageRepository() {
        CarsDatabase database = CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get()));
        return new DynamicMileageRepository(kamereon2APIService(), database.dynamicMileageDao(), database);
    }

    /** Distances in the unit the remote config gives. */
    public final MileageFormatter mileageFormatter() {
        return new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
    }

    /** A car's mileage sent to the wired back end (PATCH of the vehicle), then the car as it answers. */
    public final MileageRepository patchMileageUseCase() {
        Context context = contextProvider.get();
        MileageApiService service = new MileageApiService(new MileageNetworkModule().provideMileageEndpointInterface(context, httpClient()),
                Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration())), sessionProvider2.get(), kamereonSession());
        CarsDatabase database = CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get()));
        return new PatchMileageUseCase(new com.pelderio.carrepo.repositories.MileageRepository(service, database.carDao()), carRepository(),
                stringResources(), new MileageAdapter(stringResources()));
    }

    /** Book a service, shared by its steps: the car's operations, the booking sent to the leads service, its wordings. */
    public final BookServiceViewModel bookServiceViewModel() {
        Map<String, String> wording = wording();
        return new BookServiceViewModel((Preferences) preferencesProvider.get(), new GetOperationsCurrentCarUseCase(carRepository(), stringResources()),
                new AddAppointmentUseCase(new BookServiceRepository(credentialsProvider(),
                        new BookServiceModule().provideBookServiceEndPoint(contextProvider.get(), httpClient()))),
                new BookServiceUiMapper(localUtilsProvider.get(), wording, new ScheduleFormatter(),
                        configProvider2.provideBrand$configurator_daciaProdRelease(), kamereonSession()),
                new BookServiceLabels(wording), new IsOperationNotUnknownUseCase(stringResources()));
    }

    /** Book a service's first step: the cars with their mileages, its wording, the mileage sent when changed. */
    public final BookServiceFirstStepViewModel bookServiceFirstStepViewModel() {
        return new BookServiceFirstStepViewModel(new RetrieveCarDomainListWithMileagesUseCase(carRepository(), dynamicMileageRepository(), stringResources()),
                new BookServiceFirstStepWordingUseCase(wording()), new ErrorConverter<>(),
                new CarToMileageUiMapper(mileageFormatter(), new MileageAdapter(stringResources()), stringResources(),
                        new SharedPreferencesBooleanStore(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()))),
                patchMileageUseCase(), stringResources());
    }

    /** The push token's registration with the campaign server (Neolane), once per token, flagged in the default preferences. */
    public final AdobeNotificationRepo adobeNotificationRepo() {
        Context context = contextProvider.get();
        ServicesModule services = new ServicesModule();
        return new AdobeNotificationRepo(context, new CallbackFactory(), services.provideFirebaseMessagingInstance(),
                services.provideNeolaneAsyncRunner(services.provideNeolane()),
                new TokenFlagRepository(new SharedPreferencesBooleanStore(PreferenceManager.getDefaultSharedPreferences(context))));
    }

    /**
     * The main screen: its wordings, the push registration of the person, the store menu, the
     * current VIN, the virtual key eligibility of the current car, the add-car and order trackers.
     */
    public final MainActivityViewModel mainActivityViewModel() {
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        SharedPreferencesBooleanStore flags = new SharedPreferencesBooleanStore(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()));
        String appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        return new MainActivityViewModel(appName, Dispatchers.getIO(), new PairingWordingMapper(wording), new WordingHomeTitles(wording),
                sessionProvider2.get(), new NotificationRegisterUseCase(adobeNotificationRepo(), new TokenFlagRepository(flags), new FirstTimeChecker(flags)),
                new StoreMenuDisplayCheck(stringResources()), new VinPreferenceUpdater(preferencesProvider.get()),
                new GetVirtualKeyEligibilityUseCase(virtualKeyRemoteRepository(), flags, carListCacheProvider.get(), stringResources(), wording,
                        virtualKeyfobManager()),
                new IsCGUAcceptancePopInEnabledUseCase(stringResources()), new ImporterBuildCheck(stringResources()),
                new PairableCarChecker(stringResources(), carListCacheProvider.get()), new IsOnboardingSupportedForNonSynchronisableCarsUseCase(stringResources()),
                new AddCarRequestTracker(analytics, configProvider2.provideBrand$configurator_daciaProdRelease(), appName, stringResources()),
                new TrackOrderCarDetailsAnalytics(analytics));
    }

    /** The car page's click and pairing trackers. */
    public final CarPageTracker carPageTracker() {
        AnalyticsTracker tracker = analyticsTrackerProvider.get();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new CarPageTracker(new CarDataTrackingUseCase(tracker), new CarCharacteristicsTracker2(tracker), new RenewalTracker(tracker),
                new ChargeHistoryTracker(tracker), new PairingEventTracker(analytics, configProvider2.provideBrand$configurator_daciaProdRelease(),
                        configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()),
                new HvacTracker(analytics), new ChargePlannerTracker(analytics), new TirePressureAnalytics(analytics));
    }

    /** The maps module's database: the pinned parking position and the charging-spot filter. */
    public final MapsDataBase mapsDataBase() {
        return MapsDataBase.Companion.getInstance(contextProvider.get(), new DatabaseFactory());
    }

    /** The wired API's maps endpoint (places, geocoding, routes) of the map screens. */
    public final MapEndpointInterface mapEndpointInterface() {
        return Preconditions.checkNotNullFromProvides(new MapsModule().provideMapsEndpointInterface(contextProvider.get(), httpClient()));
    }

    /** The current car's pinned parking position, kept in the maps database. */
    public final PinnedPositionRepository pinnedPositionRepository() {
        return new PinnedPositionRepository(mapsDataBase().pinnedPositionDao(), new PreferencesStorage(preferencesProvider.get()));
    }

    /** The address of a position, from the wired API's geocoding. */
    public final AddressRepository addressRepository() {
        return new AddressRepository(new DeadKeyFreeGeocodeRepository(mapEndpointInterface(), preferencesProvider.get(),
                Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration())), language()));
    }

    /** The dealers of the account's cars and of the map, over the dealer endpoint, the cars database and the maps service. */
    public final DealersRepository dealersRepository() {
        Context context = contextProvider.get();
        DealerApiService dealerApiService = new DealerApiService();
        dealerApiService.dealer = new DealerServiceModule().provideDealerInterface(context, httpClient());
        dealerApiService.dealerFormMapper = new DealerFormSchemaFactory(localUtilsProvider.get(),
                configProvider2.provideBrand$configurator_daciaProdRelease(), context);
        dealerApiService.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        dealerApiService.prefs = sessionProvider2.get();
        dealerApiService.country = kamereonSession();
        CarsDatabase carsDatabase = CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get()));
        return new DealersRepository(dealerApiService, mapsApiService(), carsDatabase.carDao(), sessionProvider2.get(),
                carListCacheProvider.get(), new DealerMapper());
    }

    /**
     * The map tab's view model: the charging spots, dealers and fuel stations of the visible area, the
     * car's position and reachable area, the destination sent to the car, the stored filters.
     */
    public final MapsViewModel mapsViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        MapsApiService mapsApiService = mapsApiService();
        TargetApi targetApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        ChargingSpotService chargingSpotService = new ChargingSpotService();
        chargingSpotService.wiredApi = targetApi;
        chargingSpotService.chargingSpotEndPointInterface = new ChargingSpotModule().provideChargingSpotEndPointInterface(context, httpClient());
        chargingSpotService.preferencesManager = preferencesProvider.get();
        MapsChargingSpotRepository chargingSpotRepository = new MapsChargingSpotRepository(mapsApiService, chargingSpotService);
        chargingSpotRepository.language = language();
        chargingSpotRepository.prefs = sessionProvider2.get();
        DealerActivitiesFilterRepository dealerFilterRepository = new DealerActivitiesFilterRepository(new DealerActivityFilterDao(sessionProvider2.get()));
        WorkManager workManager = WorkManager.getInstance(context);
        JsonConverter json = dadcDealersRepositoryProvider.get();
        CarDestinationScheduler sendToCar = new CarDestinationScheduler(workManager, json,
                new PostSendToCarDestinationSender(workManager, json, new SendToCarDestinationWorkRequests()));
        OpenWeatherModule openWeather = new OpenWeatherModule();
        WeatherDataSource weather = openWeather.provideOpenWeatherRepository(new WeatherService(
                openWeather.provideOpenWeatherMapEndpointInterface(context, debugFlagProvider.get()), language(), openWeather.provideOpenWeatherMapApiKey()));
        BeNomadApi beNomadApi = httpClient().makeMoshiWebService(context, BeNomadApi.class, apiConfiguration());
        KamereonRepository kamereonRepository = kamereonRepository();
        MileageFormatter mileageFormatter = new MileageFormatter(new BuildConfigVariable(remoteConfig), new MileageAdapter(remoteConfig));
        GetReachableAreaUseCase reachableArea = new GetReachableAreaUseCase(new BeNomadRepositoryImpl(new BeNomadRemoteSource(beNomadApi)), weather,
                kamereonRepository, mileageFormatter);
        DistanceMatrixRepository distanceMatrix = new DistanceMatrixRepository(mapsApiService);
        distanceMatrix.wiredApi = targetApi;
        distanceMatrix.language = language();
        distanceMatrix.prefs = sessionProvider2.get();
        ChargingSpotFilterRepository filterRepository = new ChargingSpotFilterRepository(mapsDataBase().chargingSpotFilterDao(), sessionProvider2.get());
        SelectedCarRepository selectedCar = new SelectedCarRepository(
                CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get())).selectedCarOrderDao(), remoteConfig);
        return new MapsViewModel(new NearbyGasStationsUseCase(new MapsGasStationRepository(mapsApiService)), new ChargingSpotsMapsUseCase(chargingSpotRepository),
                new GetDealersMapsUseCase(dealersRepository(), dealerFilterRepository, remoteConfig), sendToCar, reachableArea,
                new IonityChargingConfigUseCase(remoteConfig), new GermanyPricesWordingUseCase(wording), distanceMatrix, kamereonRepository,
                wording, mileageFormatter, new KamereonErrorHandler(), addressRepository(), new GetChargingSpotFilterUseCase(filterRepository),
                remoteConfig, new PriceFormatter(), new ErrorConverter<>(), new GetSelectedCarUseCaseRx(selectedCar),
                new CarMapUiModelFactory(remoteConfig, booleanPreferenceStore()), new NavigationScreenTracker(analyticsRepositoryProvider.get()),
                new CapabilityFilterLabels(wording), new DataPrivacyCheck(remoteConfig), carListCacheProvider.get());
    }

    /** The pinned parking position shared by the map, its pin-my-car sheet and dialogs: stored, read, detailed, deleted. */
    public final SharedMapPinMyCarViewModel sharedMapPinMyCarViewModel() {
        PinnedPositionRepository repository = pinnedPositionRepository();
        DirectionRepository directions = new DirectionRepository(new DirectionsRepository(mapEndpointInterface(), preferencesProvider.get(),
                Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration())), language()));
        return new SharedMapPinMyCarViewModel(new GetPinnedPositionUseCase(repository), new PinnedPositionUseCase(repository),
                new PinMyCarUseCase(addressRepository(), directions, repository), new KamereonErrorHandler(), new PinnedPositionDeleter(repository),
                new GetEngineEnergyTypeUseCase(carRepository(), sessionProvider2.get()));
    }

    /** The dealer activities filter of the map: the activities of the dealers, the stored selection. */
    public final DealerActivitiesFilterViewModel dealerActivitiesFilterViewModel() {
        DealerActivitiesFilterRepository filterRepository = new DealerActivitiesFilterRepository(new DealerActivityFilterDao(sessionProvider2.get()));
        return new DealerActivitiesFilterViewModel(wording(), filterRepository, new ErrorConverter<>(),
                new RetrieveDealerActivitiesUseCase(filterRepository, dealersRepository()),
                new NavigationPoiDealerFilterTracker(analyticsRepositoryProvider.get()));
    }

    /**
     * The battery and charge screens' view model: the charge mode, the instant, delayed, pause and
     * resume charge work, and the EV settings posted with their long poll.
     */
    public final BatteryStatusViewModel batteryStatusViewModel() {
        Map<String, String> wording = wording();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        CarDataSource cars = carRepository();
        return new BatteryStatusViewModel(dadcDealersRepositoryProvider.get(), kamereonRepository(),
                new GetChargeScheduleModeUseCase(chargeRepository()), WorkManager.getInstance(contextProvider.get()),
                preferencesProvider.get(), new ChargePauseWorkRequestFactory(), new ChargeResumeWorkRequestFactory(),
                new ChargeInstantWorkRequestFactory(), new ChargeDelayedWorkRequestFactory(),
                new GetEvSettingsUseCase(cars, wording), new PostEvSettingsUseCase(cars), new GenericErrorMessageProvider(wording),
                new EVPollingUseCase(new PollingService(), new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()),
                new PollStatusMapper(), new PollErrorDomainMapper(new PollErrorMapper(stringResources())),
                new HandleEvSettingsExceptionUseCase(wording), new BannerMessagesProvider(wording), new AnalyticsTracker5(analytics),
                new ChargeNowNoEventTracker(analytics), new TrackEvInstantChargePopUpUseCase(analytics));
    }

    /** The Plug and Charge subscriptions of the account's cars on the wired API, over the signed-in identity. A new one on every call. */
    public final PlugAndChargeRepository plugAndChargeRepository() {
        return zePassCacheModule.providePlugAndChargeRepository(new PlugAndChargeNetworkService(
                zePassCacheModule.providePlugAndChargeEndpoint(contextProvider.get(), httpClient()), credentialsProvider()), new PlugAndChargeMapper());
    }

    /** The account's gift cards with the passes and Plug and Charge services they pay for (gift card list, activation confirmation). */
    public final RetrieveGiftCardsUseCase retrieveGiftCardsUseCase() {
        return new RetrieveGiftCardsUseCase(zePassRepository(), plugAndChargeRepository(), carListCacheProvider.get(), wording(), Dispatchers.getIO());
    }

    /** The gift card list: the cards with their passes and services, its wordings and trackers. */
    public final GiftCardListViewModel giftCardListViewModel() {
        PriceFormatter priceFormatter = new PriceFormatter();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new GiftCardListViewModel(retrieveGiftCardsUseCase(), new GiftCardInfoMapper(priceFormatter, new ZePassUiMapper(priceFormatter),
                new ZePassInfoUiMapper(priceFormatter)), new GetPncGiftCodeAssociationWordingUseCase(wording), new GiftCardWordingProvider(wording),
                new GiftCardsScreenTracker(analytics), new AddGiftCardTracker(analytics));
    }

    /** The gift card code's activation on the wired API and the activated amount's price. */
    public final ActivateGiftCardViewModel activateGiftCardViewModel() {
        PriceFormatter priceFormatter = new PriceFormatter();
        return new ActivateGiftCardViewModel(new ActivateGiftCardUseCase(zePassRepository(), Dispatchers.getIO()), priceFormatter,
                new ZePassInfoUiMapper(priceFormatter));
    }

    /** The activation's confirmation: the account's active passes, one of which gets the gift card. */
    public final ConfirmationActivationViewModel confirmationActivationViewModel() {
        return new ConfirmationActivationViewModel(retrieveGiftCardsUseCase(), new UpdateGiftCardZePassUseCase(zePassRepository()),
                new ZePassUiMapper(new PriceFormatter()));
    }

    /** The gift card's association with passes and Plug and Charge services (switch, several passes). */
    public final UpdateGiftCardZePassViewModel updateGiftCardZePassViewModel() {
        return new UpdateGiftCardZePassViewModel(new UpdateGiftCardZePassUseCase(zePassRepository()), new NoDataMessagesProvider(wording()),
                new EditPaymentMethodUseCase(paymentCardRepository()));
    }

    /**
     * The resale data of the signed-in account: the battery certificates and the cart (BFF), the
     * resale documents, the maintenance booklet and its PDF kept on the device.
     */
    public final ResaleRepository resaleRepository() {
        Context context = contextProvider.get();
        ResaleModule module = new ResaleModule();
        BffTargetProvider bffApi = new BffTargetProvider(stringResources(), (Preferences) sessionProvider2.get(), localUtilsProvider.get(),
                FirebaseRemoteConfig.getInstance());
        ResaleService service = new ResaleService(credentialsProvider(), module.provideZEPassEndPoint(context, httpClient(), bffApi),
                module.provideRdocsEndPoint(context, httpClient()), module.provideMaintenanceBookletEndPoint(context, httpClient(), bffApi),
                sessionProvider2.get(), locale(), kamereonSession(), language(), configProvider2.provideAppName$configurator_daciaProdRelease());
        PersonsDatabase persons = PersonsDatabase.Companion.getInstance(context, new PersonsDatabaseFactory(preferencesProvider.get()));
        return new ResaleRepository(service, module.provideDispatcherIO(), persons.personDao(), credentialsProvider(),
                new MaintenanceBookletDao(context));
    }

    /** The resale screen's battery certificate of the selected car and its resale documents. */
    public final BatteryCertificateViewModel batteryCertificateViewModel() {
        ResaleRepository repository = resaleRepository();
        CarsDatabase database = CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get()));
        return new BatteryCertificateViewModel(new SelectedCarProvider(new SelectedCarRepository(database.selectedCarOrderDao(), stringResources())),
                new BatteryCertificatesSource(repository), new ResaleDocumentProvider(repository));
    }

    /** The dealer choice (book a service, favourite dealer): nearest dealers, the origin and favourite ones, their trackers. */
    public final PickDealerViewModel pickDealerViewModel() {
        DealersRepository repository = dealersRepository();
        EventTracker analytics = analyticsRepositoryProvider.get();
        return new PickDealerViewModel(new FetchNearestDealerUseCase(repository), new DealerFetcher(repository),
                new FetchFavoriteDealerUseCase(repository), new TrackScreenDealerListUseCase(analytics), new ScreenViewTracker3(analytics),
                mileageFormatter(), stringResources(), wording(), new GetDealerErrorWordingUseCase(wording()));
    }

    /**
     * The car page: the account's cars and the current car's dashboard and tiles over carPageRepository(),
     * their wordings, the current car or order kept in the preferences, its background picture.
     */
    public final CarPageViewModel carPageViewModel() {
        Map<String, String> wording = wording();
        CarPageRepository repository = carPageRepository();
        PreferencesStorage store = new PreferencesStorage(preferencesProvider.get());
        ChargeScheduleCalculator calculator = new ChargeScheduleCalculator(Calendar.getInstance(), wording);
        DmmsAssetUrlBuilder dmms = dmmsAssetUrlBuilder();
        return new CarPageViewModel(new GetConnectedVehiclesUseCase(repository), new CarPageRepositoryInsertUseCase(repository),
                new UpdateCarUseCase(repository), new GetDashboardUseCase(repository, wording, stringResources(),
                        new ChargeDataHandler(new ChargeScheduleMapper(), new ChargeScheduleMyF2DomainMapper(), evRepository(), wording, calculator),
                        new ChargeProgramInfoCreator(wording, stringResources(), calculator, new ChargeTimeFormatter(wording))),
                new CarPageInfoUseCase(wording, stringResources()), new CarPageSectionSchemaUseCase(new CarPageSectionsJsonParser(), stringResources()),
                new CurrentVinReader((Preferences) sessionProvider2.get()), new ErrorWordingMapper(wording), new CarPageRemoteMessages(wording),
                new DataRefreshTimer(stringResources()), gigyaLogoutService(), new CarPageSectionMapper(wording, stringResources()),
                new VehicleUiMapper(new VehicleModelAssetProvider(dmms)), new CarPageSectionTileDomainMapper(), new DashboardUiMapper(),
                new RetrieveCarDomainListUseCase(carRepository(), stringResources()), new AddCarRequestTracker(analyticsRepositoryProvider.get(),
                        configProvider2.provideBrand$configurator_daciaProdRelease(), configProvider2.provideAppName$configurator_daciaProdRelease(),
                        stringResources()),
                new GetRemoteConfigBooleanUseCase(stringResources()), new V2GProgramChecker(stringResources()), new SelectedCarOrderIdReader(store),
                new VehicleSelectionHandler2(new VinPreferenceUpdater(preferencesProvider.get()), new SelectedCarStorer(store)),
                new VehicleSelectionHandler(new VinPreferenceUpdater(preferencesProvider.get()), new SelectedCarStorer(store)),
                new GetCarPageBackgroundImageUrlUseCase(sessionProvider2.get(), new CarPageBackgroundsRepositoryImpl(stringResources(),
                        new CarPageBackgroundsMapper()), dmms), new MainAssetUiMapper(), featureVisibility());
    }

    /** The car page's charge mode and schedule tile: the car's charge mode and schedules from the wired charge service. */
    public final ChargeModeViewModel chargeModeViewModel() {
        Map<String, String> wording = wording();
        com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository repository =
                new com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository(new ChargeDataSource(
                        httpClient().makeMoshiWebService(contextProvider.get(), ChargeEndpoint.class, apiConfiguration()), sessionProvider2.get(),
                        apiConfiguration(), kamereonSession()), new ChargeScheduleMapper2(), new ChargeScheduleMapper());
        ChargeScheduleSubtitleFormatter formatter = new ChargeScheduleSubtitleFormatter(wording);
        return new ChargeModeViewModel(new GetChargeModeAndScheduleTileUseCase(repository, new ChargeScheduleMapper()),
                new GetChargeModeSchedulePhase2UseCase(repository, new ChargeDataHandler(new ChargeScheduleMapper(), new ChargeScheduleMyF2DomainMapper(),
                        evRepository(), wording, new ChargeScheduleCalculator(Calendar.getInstance(), wording))),
                new ChargeCarWording(wording), new ChargeScheduleLongPollSubtitleUseCase(formatter), new ChargeCalendarMapper(wording), formatter,
                new DashboardUiMapper());
    }

    /** The account tab: its sections and tiles, the person, log out, the theme and their analytics. */
    public final MyAccountViewModel myAccountViewModel() {
        Context context = contextProvider.get();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        CreditCardsRepositoryImpl creditCards = new CreditCardsRepositoryImpl(new CreditCardsRepository2(
                httpClient().makeMoshiWebService(context, CreditCardsEndPointInterface.class), credentialsProvider()),
                PaymentCardDatabase.getInstance(context, new EncryptedPaymentCardDatabaseFactory(preferencesProvider.get())).paymentCardDao(),
                new PaymentCardNetworkMapper());
        return new MyAccountViewModel(new GetSectionsAndTilesUseCase(wording, new MyAccountSectionsRepositoryImpl(stringResources(),
                dadcDealersRepositoryProvider.get(), new MyAccountSectionMapper(), new AssetJsonReader(context)), stringResources(), creditCards,
                sessionProvider2.get()), new RetrievePersonUseCase(personRepository(), (Preferences) sessionProvider2.get()), new MyAccountTilesMapper(),
                new LogoutAnalyticsTracker(analytics), new LogOutUseCase(gigyaLogoutService()), new IsCarInRangeUseCase(virtualKeyfobManager()),
                new ModifyPasswordTracker(analytics), new AnalyticsEventTracker(analytics), new MyProfileMenuBuilder(wording, stringResources()),
                new ThemeManager(new PreferencesStorage(preferencesProvider.get())), new DarkModeTracker(analytics));
    }

    /**
     * The charge pass home: the offers catalogue and the account's subscriptions, the Plug and Charge
     * redirection of the account's cars, its wordings and trackers.
     */
    public final HomePassesViewModel homePassesViewModel() {
        PriceFormatter priceFormatter = new PriceFormatter();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        SubscriptionNetworkService subscriptionService = new SubscriptionNetworkService(
                zePassCacheModule.provideSubscriptionApi(contextProvider.get(), httpClient()), credentialsProvider(),
                configProvider2.provideBrand$configurator_daciaProdRelease(), language());
        return new HomePassesViewModel(new HomePassesUseCase(zePassCacheModule.provideOffersCatalogRepository(subscriptionService),
                zePassCacheModule.provideSubscriptionRepository(subscriptionService, new SubscriptionMapper()), stringResources(),
                new SubscriptionOfferMapper2(priceFormatter), new SubscriptionUiMapper(priceFormatter), wording),
                new ManagePassesMapper(wording, stringResources()), new TrackHomePassesSeeFAQUseCase(analytics), new MyProfileScreenTracker3(analytics),
                new TrackHomePassesSubscriptionOffersUseCase(analytics), new ChargePassActivationTracker(analytics), new GiftCodesTracker(analytics),
                new TrackMyPassHistory(analytics), new TrackHomePassesOfferDetailsUseCase(analytics), new TrackManageSubscriptionUseCase(analytics),
                new RedirectPlugAndChargeUseCase(zePassRepository(), plugAndChargeRepository(), carRepository(), Dispatchers.getIO()),
                carListCacheProvider.get());
    }

    /** The car page's bottom sheets: the remotes' wordings, the pin code, long poll errors and the instant charge. */
    public final BottomSheetViewModel bottomSheetViewModel() {
        Map<String, String> wording = wording();
        return new BottomSheetViewModel(new GetHvacBottomSheetWordingsUseCase(wording, stringResources()), new RemoteBottomSheetMapper(wording),
                new GetHornAndLightDKBottomSheetWordingsUseCase(wording), new LongPollBottomSheetMapper(wording), new LongPollErrorUiMapper(wording),
                new GetBottomSheetPinCodeWordingsUseCase(wording), new ChargeBottomSheetFactory(wording, stringResources()),
                new IsVkActivatedUseCase(booleanPreferenceStore()));
    }

    /** The long poll of a remote command's result: the polling service over the SRP login info. */
    public final CoroutinesPollingUseCase coroutinesPollingUseCase() {
        return new CoroutinesPollingUseCase(new PollingService(), new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources());
    }

    /** The car page's climate tiles: status, schedules and the instant start over the Kamereon and wired climate services. */
    public final HvacViewModel hvacViewModel() {
        KamereonRepository kamereon = kamereonRepository();
        return new HvacViewModel(new HvacStatusUseCase(kamereon), new HvacPhase2UseCase(kamereon), new PostHvacStartUseCase(kamereon),
                new ClimateTextsUseCase(wording()), new HvacInstantUseCase(new HvacRepositoryImpl(hvacAPIService()), new HvacStartMapper()),
                coroutinesPollingUseCase(), new TemperatureDefaultSettingsUseCase(evRepository()),
                new PreferenceHvacInstantUseCase(PreferenceManager.getDefaultSharedPreferences(contextProvider.get())),
                new CarPagePollMapper(stringResources()), new HvacInstantMapper(), new CarPagePollStatusUiMapper(wording()), new CarPageRemoteEnumMapper());
    }

    /** The remote commands sent through the Kamereon back end, signed by the SRP module. */
    public final RemoteServicesCoroutinesUseCase remoteServicesCoroutinesUseCase() {
        return new RemoteServicesCoroutinesUseCase(kamereonRepository(), new RemoteServiceMapper(), sessionProvider2.get());
    }

    /** The SRP repository of the remote commands' proofs. */
    public final ProofService srpRepository() {
        return new SrpRepositoryImpl(new SrpModuleClient());
    }

    /** The car page's lights remote: over the server, or the phone's key near the car. */
    public final RemoteLightViewModel remoteLightViewModel() {
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        ProofService srp = srpRepository();
        return new RemoteLightViewModel(remoteServicesCoroutinesUseCase(), coroutinesPollingUseCase(), new CarPagePollMapper(stringResources()),
                new GetSrpGenAUseCase(srp), new GetSrpGenProofUseCase(srp, sessionProvider2.get()), new GetSaltAndBPollingUseCase(new PollingService(),
                        new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()), new CarPagePollStatusUiMapper(wording()),
                new BlinkLightsUseCase(keyfob), new VirtualKeyfobCallbackUseCase(keyfob), new ObserveCarStatusCallbackUseCase(keyfob),
                new IsVkActivatedUseCase(booleanPreferenceStore()), new GetBluetoothLiveDataUseCase(contextProvider.get()), new CarPageRemoteEnumMapper(),
                new SecurityProtocolStateMapper(), new ObserveCarInRangeUseCase(keyfob), new DoorsStatusUseCase(keyfob));
    }

    /** The car page's horn remote: over the server, or the phone's key near the car. */
    public final HornViewModel hornViewModel() {
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        ProofService srp = srpRepository();
        return new HornViewModel(remoteServicesCoroutinesUseCase(), coroutinesPollingUseCase(), new CarPagePollMapper(stringResources()),
                new GetSrpGenAUseCase(srp), new GetSrpGenProofUseCase(srp, sessionProvider2.get()), new GetSaltAndBPollingUseCase(new PollingService(),
                        new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()), new CarPagePollStatusUiMapper(wording()),
                new HonkHornUseCase(keyfob), new VirtualKeyfobCallbackUseCase(keyfob), new ObserveCarStatusCallbackUseCase(keyfob),
                new IsVkActivatedUseCase(booleanPreferenceStore()), new GetBluetoothLiveDataUseCase(contextProvider.get()), new CarPageRemoteEnumMapper(),
                new SecurityProtocolStateMapper(), new ObserveCarInRangeUseCase(keyfob), new DoorsStatusUseCase(keyfob));
    }

    /** The car page's lock remote, with the super lock of the countries that have it. */
    public final RemoteLockViewModel remoteLockViewModel() {
        Map<String, String> wording = wording();
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        ProofService srp = srpRepository();
        return new RemoteLockViewModel(remoteServicesCoroutinesUseCase(), coroutinesPollingUseCase(), new CarPagePollMapper(stringResources()),
                new GetSrpGenAUseCase(srp), new GetSrpGenProofUseCase(srp, sessionProvider2.get()), new GetSaltAndBPollingUseCase(new PollingService(),
                        new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()), new CarPagePollStatusUiMapper(wording),
                new VirtualKeyLock(keyfob), new VirtualKeyfobCallbackUseCase(keyfob), new ObserveCarStatusCallbackUseCase(keyfob),
                new IsVkActivatedUseCase(booleanPreferenceStore()), new GetBluetoothLiveDataUseCase(contextProvider.get()), new CarPageRemoteEnumMapper(),
                new SecurityProtocolStateMapper(), new GetLockDKBottomSheetWordingsUseCase(wording), new RemoteLockBottomSheetMapper(wording),
                new CountryChecker(stringResources()), new SuperLockUseCase(keyfob), new ConfirmSuperLockUseCase(keyfob),
                new ObserveCarInRangeUseCase(keyfob), new DoorsStatusUseCase(keyfob));
    }

    /** The car page's unlock remote. */
    public final RemoteUnlockViewModel remoteUnlockViewModel() {
        Map<String, String> wording = wording();
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        ProofService srp = srpRepository();
        return new RemoteUnlockViewModel(remoteServicesCoroutinesUseCase(), coroutinesPollingUseCase(), new CarPagePollMapper(stringResources()),
                new GetSrpGenAUseCase(srp), new GetSrpGenProofUseCase(srp, sessionProvider2.get()), new GetSaltAndBPollingUseCase(new PollingService(),
                        new LoginInfoRepository(srpService(), new LongPollDomainMapper()), stringResources()), new CarPagePollStatusUiMapper(wording),
                new UnlockVirtualKeyUseCase(keyfob), new VirtualKeyfobCallbackUseCase(keyfob), new ObserveCarStatusCallbackUseCase(keyfob),
                new IsVkActivatedUseCase(booleanPreferenceStore()), new GetBluetoothLiveDataUseCase(contextProvider.get()), new CarPageRemoteEnumMapper(),
                new SecurityProtocolStateMapper(), new GetUnlockDKBottomSheetWordingsUseCase(wording), new RemoteUnlockBottomSheet(wording),
                new ObserveCarInRangeUseCase(keyfob), new DoorsStatusUseCase(keyfob));
    }

    /** The virtual key eligibility of the current car, as the main screen and the car page check it. */
    public final GetVirtualKeyEligibilityUseCase getVirtualKeyEligibilityUseCase() {
        return new GetVirtualKeyEligibilityUseCase(virtualKeyRemoteRepository(), booleanPreferenceStore(), carListCacheProvider.get(), stringResources(),
                wording(), virtualKeyfobManager());
    }

    /** The car page's remotes row: the car's remotes from the server, those the config activates, and the phone's key state. */
    public final RemoteViewModel remoteViewModel() {
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        return new RemoteViewModel(new GetServerRemotesUseCase(carPageRepository(), new DomainToUiMapper()),
                new CarPageRemotesUseCaseRunner(new GetCarPageRemotesWordings(stringResources())),
                new GetActivatedRemotesUseCase(stringResources(), new CarPageRemoteMapper()), new CarPageRemoteWordingMapper(wording()),
                new IsVkActivatedUseCase(booleanPreferenceStore()), new CarPageRemoteMapper(), getVirtualKeyEligibilityUseCase(),
                new RegisterCarStatusCallbackUseCase(keyfob), new ObserveCarInRangeUseCase(keyfob), new DoorsLockUseCase(keyfob),
                new ObserveCarStatusCallbackUseCase(keyfob), new CarPageRemoteFilter());
    }

    /** The car page's charge repository: the wired charge service of the current account. */
    public final com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository carPageChargeRepository() {
        return new com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository(new ChargeDataSource(
                httpClient().makeMoshiWebService(contextProvider.get(), ChargeEndpoint.class, apiConfiguration()), sessionProvider2.get(),
                apiConfiguration(), kamereonSession()), new ChargeScheduleMapper2(), new ChargeScheduleMapper());
    }

    /** The car page's instant charge and pause/resume, with the car's EV settings. */
    public final InstantChargeViewModel instantChargeViewModel() {
        com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository repository = carPageChargeRepository();
        return new InstantChargeViewModel(new InstantChargeUseCase(repository), coroutinesPollingUseCase(), new CarPagePollStatusUiMapper(wording()),
                new CarPagePollMapper(stringResources()), new GetEvSettingsUseCase(carRepository(), wording()), new PostEvSettingsUseCase(carRepository()),
                new ChargePauseResumeUseCase(repository), new CarPageRemoteEnumMapper());
    }

    /** The tyre pressures of the car, from the wired API, kept in the car-status database. */
    public final TyrePressureRepository tyrePressureRepository() {
        KamareonDatabase database = kamereonDatabaseProvider.get();
        TyrePressureApiService service = new TyrePressureApiService();
        service.tyrePressureEndPoint = httpClient().makeMoshiWebService(contextProvider.get(), TyrePressureEndPoint.class, apiConfiguration());
        service.prefs = sessionProvider2.get();
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.country = kamereonSession();
        return new TyrePressureRepository(database, database.tyrePressureDao(), service, new TyrePressureMapper());
    }

    /** The OTP pairing's wired calls: send-otp and valid-otp, and the v2 pop-init / valid-pop shared with the mileage pairing. */
    public final PopApi otpPairingRepository() {
        Context context = contextProvider.get();
        return new OtpPairingRepositoryImpl(new OtpPairingRepository(
                httpClient().makeMoshiWebService(context, OtpPairingEndPoint.class, apiConfiguration()),
                httpClient().makeMoshiWebService(context, SharedMileageOtpPairingEndPoint.class, apiConfiguration()),
                configProvider2.provideApikey(apiConfiguration()), kamereonSession(), locale()));
    }

    /** The OTP pairing steps: the code sent to the car, the code typed checked, then the car's data read back. */
    public final OtpPairingViewModel otpPairingViewModel() {
        Prefs prefs = (Prefs) preferencesProvider.get();
        OtpPairingViewModel viewModel = new OtpPairingViewModel(new PostOtpPopInitUseCase(wording(), otpPairingRepository(), stringResources(), prefs),
                new PostValidOtpUseCase(otpPairingRepository(), stringResources(), prefs),
                new CheckCarConnectivityUseCase(carRepository(), carPageRepository()), connectedVehicleMapper());
        viewModel.carRepository = carRepository();
        viewModel.dynamicMileageRepository = dynamicMileageRepository();
        return viewModel;
    }

    /** Maps the connected vehicles of the BFF to the app's cars. */
    public final ConnectedVehicleMapper connectedVehicleMapper() {
        return new ConnectedVehicleMapper(new FeatureMapper(), new ConnectivitySchemaMapper(), new VehicleDetailsSchemaMapper(), new ConnectedDriverMapper());
    }

    /** The pairing success screens (OTP and activation code): their wording and trackers. */
    public final ConnectionSuccessViewModel connectionSuccessViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new ConnectionSuccessViewModel(stringResources(), carListCacheProvider.get(), new PairingActivationCodeSuccessTracker(analytics),
                new PairingFelicitationTracker(analytics), new PairingOtpScreenTracker(analytics), new PairingOtpValidatedTracker(analytics),
                new PairingSuccessMapper(wording()), booleanPreferenceStore());
    }

    /** The activation code pairing: the code checked on the wired API, the car read back from the BFF, then its battery. */
    public final ActivationCodePairingViewModel activationCodePairingViewModel() {
        ActivationCodePairingViewModel viewModel = new ActivationCodePairingViewModel(
                new CheckCarConnectivityUseCase(carRepository(), carPageRepository()), connectedVehicleMapper());
        viewModel.carRepository = carRepository();
        viewModel.kamereonRepository = kamereonRepository();
        return viewModel;
    }

    /** The onboard pairing's connection step: the person's e-mail, the car read back from the BFF once paired in the car. */
    public final ConnectProcessViewModel connectProcessViewModel() {
        return new ConnectProcessViewModel(new UserInfoRepository(personRepository()), new CheckCarConnectivityUseCase(carRepository(), carPageRepository()),
                new PairingScreenTracker(analyticsRepositoryProvider.get()), sessionProvider2.get(), carListCacheProvider.get(),
                connectedVehicleMapper(), dmmsAssetUrlBuilder());
    }

    /**
     * The add-car request state (shared by the add-car screens of one activity): the wired API adds
     * the car by VIN or plate for the app's brand and country, then the connected vehicles give
     * the garage back.
     */
    public final CarStatusViewModel carStatusViewModel() {
        CarStatusViewModel viewModel = new CarStatusViewModel(new CheckCarConnectivityUseCase(carRepository(), carPageRepository()),
                new ConnectedVehicleMapper(new FeatureMapper(), new ConnectivitySchemaMapper(), new VehicleDetailsSchemaMapper(),
                        new ConnectedDriverMapper()), sessionProvider2.get(), new GetRemoteConfigBooleanUseCase(stringResources()));
        viewModel.brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        viewModel.country = kamereonSession();
        viewModel.carRepository = carRepository();
        return viewModel;
    }

    /** The profile's order history: the account's order groups (cached in the cars database), their documents and wordings. */
    public final ProfileOrderViewModel profileOrderViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        CarsDatabase carsDatabase = CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(preferencesProvider.get()));
        OrderRepository orderService = new OrderRepository(new OrderEndpointModule().provideOrderEndpointInterface(context, httpClient()),
                configProvider2.provideApikey(apiConfiguration()), locale(), (Preferences) sessionProvider2.get(),
                configProvider2.provideBrand$configurator_daciaProdRelease());
        return new ProfileOrderViewModel(new OrderGroupsUseCase(new OrderDefaultRepository(carsDatabase.orderDao(), orderService, carsDatabase)),
                new MyDocumentsConfigLoader(stringResources(), sessionProvider2.get(), wording), new AnalyticsEventTracker(analyticsRepositoryProvider.get()),
                new OrderHistoryWording(wording), new ErrorConverter<>(), new TrackOrderWording(wording), new TrackOrderWordingProvider(wording),
                new TrackOrderTimelineBuilder(stringResources(), wording));
    }

    /**
     * The account deletion: the password checked by a new login to the sign-in provider, the wired account
     * deleted with the picked reason, then every local store wiped; the reasons and the onboard-connected cars.
     */
    public final DeleteAccountViewModel deleteAccountViewModel() {
        CancellationRefApiService reasons = new CancellationRefApiService();
        reasons.endpoint = httpClient().makeMoshiWebService(contextProvider.get(), CancellationRefEndpointInterface.class, apiConfiguration());
        reasons.prefs = (Preferences) sessionProvider2.get();
        reasons.wiredApi = configProvider2.provideApikey(apiConfiguration());
        reasons.country = kamereonSession();
        reasons.remoteLocal = locale();
        reasons.localUtils = localUtilsProvider.get();
        return new DeleteAccountViewModel(personRepository(), sessionProvider2.get(), gigyaApiService(), personApiService(), appDataCleaner(),
                reasons, new RetrieveCarDomainListUseCase(carRepository(), stringResources()), new GigyaLoginErrorConverter<>(), new ErrorConverter<>(),
                new DeleteAccountScreenAnalyticsTracker(analyticsRepositoryProvider.get()), new DeleteAccountWordingUseCase(wording()));
    }

    /** The person's data-sharing consents: the stored person, the consents the remote config offers, their patch on the wired API. */
    public final ConsentsSettingsViewModel consentsSettingsViewModel() {
        Preferences2 prefs = preferencesProvider.get();
        PersonsDatabase database = PersonsDatabase.Companion.getInstance(contextProvider.get(), new PersonsDatabaseFactory(prefs));
        ConsentRepositoryImpl consents = new ConsentRepositoryImpl(new PersonLocalDataSourceImpl(database.personDao()),
                new PersonPatchRepository(personApiService()), new PreferencesStorage(prefs), prefs, stringResources());
        Map<String, String> wording = wording();
        return new ConsentsSettingsViewModel(new InitContentScreenConsentsSettingsUseCase(consents, wording),
                new UpdateAgreementsUseCase(consents, wording, configProvider2.provideAppName$configurator_daciaProdRelease()),
                new ConsentScreenMapper(), new ConsentsScreenTracker(analyticsRepositoryProvider.get()), new GetConsentsSettingsWordingUseCase(wording));
    }

    /** The passes list (manage passes > all passes): the account's passes with their cards' labels, its wording and trackers. */
    public final ZePassViewModel zePassViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new ZePassViewModel(new ZePassesUseCase(zePassRepository(), paymentCardRepository()), new ChargePassScreenTracker(analytics),
                new AddPassTracker(analytics), new GetZePassAdapterWordingUseCase(wording), new PassBannerTextsProvider(wording),
                new PassErrorMessages(wording), new TrackOrderNewPassUseCase(analytics), new ZePassTracker(analytics),
                new ZePassUiMapper(new PriceFormatter()));
    }

    /** Renames a charge pass (RenameZePassFragmentNew). */
    public final RenameZePassViewModel renameZePassViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new RenameZePassViewModel(new ZePassRenameUseCase(zePassRepository(), stringResources()),
                new RenameChargePassTracker(analytics, configProvider2.provideBrand$configurator_daciaProdRelease(),
                        configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()),
                new RenameZePassTracker(analytics));
    }

    /** Deletes a charge pass (DeleteZePassDialogFragmentNew). */
    public final DeleteZePassViewModel deleteZePassViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new DeleteZePassViewModel(new DeleteZePassUseCase(zePassRepository(), stringResources()), new ErrorMessageMapper(),
                new ManageChargePassTracker(analytics), new DeleteZePassTracker(analytics));
    }

    /** The payment card list of the Plug and Charge subscription: the account's valid cards, the terms to accept and the subscription. */
    public final PaymentCardsListViewModel paymentCardsListViewModel() {
        Map<String, String> wording = wording();
        return new PaymentCardsListViewModel(new PaymentCardsDataPrivacyLinkUseCase(stringResources()), new MobilizePaymentScreenWording(wording),
                new PaymentCardsUiMapper(new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get()))), new TermsAndConditionsMapper(wording),
                new PncSubscriber(paymentCardRepository()), new GetCarDomainFromVinUseCase(carRepository(), stringResources()),
                new CountryResolver(stringResources()), new ResultSuccessDomainUseCase(wording), new GetMobilizeFailureResultUseCase(wording),
                new ResultUiMapper(), new GetZePassInfoUseCase(paymentCardRepository(), stringResources()));
    }

    /** The wired API's reference lists (the car deletion's cancellation reasons), filled field by field. */
    public final CancellationRefApiService cancellationRefApiService() {
        CancellationRefApiService service = new CancellationRefApiService();
        service.endpoint = new CancellationRefModule().provideCancellationRefEndpointInterface(contextProvider.get(), httpClient());
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.country = kamereonSession();
        service.remoteLocal = locale();
        service.localUtils = localUtilsProvider.get();
        service.prefs = (Preferences) preferencesProvider.get();
        return service;
    }

    /** The vehicle deletion page (car selector option sheet > delete). */
    public final DeleteVehicleViewModel deleteVehicleViewModel() {
        EventTracker analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        return new DeleteVehicleViewModel(new DeleteCarValidatedTracker(analytics), new ScreenViewTracker(analytics), stringResources(),
                carRepository(), cancellationRefApiService(), new DeleteVehicleWordingUseCase(wording),
                new DeleteCarReasonInfoWordingUseCase(wording), booleanPreferenceStore());
    }

    /** The vehicle disconnection page (car selector option sheet > disconnect, and the pairing disconnect screens). */
    public final DisconnectVehicleViewModel disconnectVehicleViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        CarDataSource cars = carRepository();
        return new DisconnectVehicleViewModel(new UnpairingWordingMapper(wording()), new PairingActivationCodeAnalytics(analytics),
                new CarDisconnectionTracker(analytics), new DisconnectMyCarAnalytics(analytics), new DisconnectVehicleUseCase(cars),
                new ConnectedVehicleMapper(new FeatureMapper(), new ConnectivitySchemaMapper(), new VehicleDetailsSchemaMapper(),
                        new ConnectedDriverMapper()), new CheckCarConnectivityUseCase(cars, carPageRepository()),
                new PreferencesStorage(preferencesProvider.get()), preferencesProvider.get(), carListCacheProvider.get());
    }

    /**
     * The contracts and warranties page (car page > contracts tile): the car's contracts and their group labels
     * from the wired API (stored in the contracts database), and the connected-services data plan.
     */
    public final ContractWarrantyViewModel contractWarrantyViewModel() {
        Context context = contextProvider.get();
        Preferences2 prefs = preferencesProvider.get();
        RemoteConfig remoteConfig = stringResources();
        Map<String, String> wording = wording();
        TargetApi targetApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        ContractRequestConfig config = new ContractRequestConfig();
        config.endPoint = httpClient().makeMoshiWebService(context, ContractsEndPointInterface.class, apiConfiguration());
        config.target = targetApi;
        config.sessionData = prefs;
        config.vehicleInfo = remoteConfig;
        // The requests send brand as the country, locale as the contracts' lang and accountId as the group labels' locale.
        config.brand = kamereonSession();
        config.locale = language();
        config.accountId = locale();
        ContractsRepository contracts = new ContractsRepository(config,
                ContractsDatabase.getInstance(context, new ContractsDatabaseFactory(prefs)).contractDao());
        DataPlanRepository2 dataPlanService = new DataPlanRepository2(
                httpClient().makeMoshiWebService(context, DataPlanEndPoint.class, apiConfiguration()), prefs, targetApi, kamereonSession());
        SelectedCarRepository selectedCar = new SelectedCarRepository(
                CarsDatabase.Companion.getInstance(context, new CarsDatabaseFactory(prefs)).selectedCarOrderDao(), remoteConfig);
        ContractWarrantyViewModel viewModel = new ContractWarrantyViewModel(new ErrorConverter<>(), contracts, new MaintenanceGroupRefs(contracts),
                new GetSelectedCarUseCaseRx(selectedCar), new DataPlanPostUseCase(new DataPlanRepository(dataPlanService)),
                new AnalyticsEventTracker(analyticsRepositoryProvider.get()), new UserInfoRepository(personRepository()), remoteConfig,
                new DataPlanErrorConverter(), booleanPreferenceStore(), new MyDocumentsUseCase(remoteConfig, (Preferences) prefs),
                new WordingsCatalog(wording), new GetCurrentCarUseCase(carRepository(), remoteConfig), new CurrentVinReader((Preferences) prefs));
        viewModel.wording = wording;
        return viewModel;
    }

    /** The help tab: the cars, the favourite dealer of the current car, the help blocks the config shows, and their trackers. */
    public final HelpSupportViewModel helpSupportViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        String appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        return new HelpSupportViewModel(Dispatchers.getIO(), new DealerUiMapper(wording, new MileageFormatter(new BuildConfigVariable(remoteConfig),
                new MileageAdapter(remoteConfig)), remoteConfig), new RetrieveCarDomainListUseCase(carRepository(), remoteConfig),
                new CarsUiMapper((Preferences) sessionProvider2.get()), new ErrorConverter<>(),
                new GetFavoriteDealerForCurrentCarOrFirstFound(carRepository(), dealersRepository()),
                new ContactUsVisibilityUseCase(remoteConfig, new CanDisplayOnlineFormUseCase(new HelpFormBlocks(remoteConfig, wording)), locale()),
                new BookingButtonChecker(new BookingRemoteConfig(remoteConfig)), new AssistanceAvailability(remoteConfig), new FavDealerBlockUseCase(remoteConfig),
                new DealerContactFormCheck(remoteConfig), new DynamicFaqChecker(remoteConfig), new CountryResolver(remoteConfig), new HelpSupportWordingMapper(),
                new ContactFormStrings(wording), new ContactPageTracker(analytics, brand, appName, remoteConfig),
                new VehicleBreakdownCallTracker(analytics, brand, appName, remoteConfig), new DealerCallAnalytics(analytics), new LeadFormOpeningTracker(analytics));
    }

    /** The account's favourite dealer of a car: stored and deleted over the wired favourite-dealer endpoint. */
    public final FavoritesRepository favoritesRepository() {
        FavoriteDealersRepository service = new FavoriteDealersRepository();
        service.favoriteDealers = new DealerServiceModule().provideFavoriteDealersInterface(contextProvider.get(), httpClient());
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.country = kamereonSession();
        service.prefs = (Preferences) sessionProvider2.get();
        return new FavoritesRepository(service);
    }

    /** A dealer's sheet: the current car's favourite dealer, made or unmade favourite. */
    public final FavoriteDealerViewModel favoriteDealerViewModel() {
        CarDataSource cars = carRepository();
        FavoritesRepository favorites = favoritesRepository();
        return new FavoriteDealerViewModel(new TrackNavigationScreenUseCase(analyticsRepositoryProvider.get()), cars,
                new StoreFavoriteDealerUseCase(favorites, cars), new DeleteFavoriteDealerUseCase(favorites, cars, carPageRepository()),
                preferencesProvider.get(), new ErrorConverter<>());
    }

    /** Opens the booking of a service: the app's booking flow when the remote config turns it on, else the booking web page. */
    public final BookServiceNavigator bookServiceNavigator() {
        return new BookServiceNavigatorImpl(contextProvider.get(), new BookingRemoteConfig(stringResources()), new UriUtils(), wording());
    }

    /** The charging-spot filter of the map: the person's stored filter, saved, read and deleted. */
    public final ChargingSpotFilterViewModel chargingSpotFilterViewModel() {
        ChargingSpotFilterRepository repository = new ChargingSpotFilterRepository(mapsDataBase().chargingSpotFilterDao(), sessionProvider2.get());
        return new ChargingSpotFilterViewModel(new ErrorConverter<>(), new ErrorConverter<>(), new SaveChargingSpotFilterUseCase(repository),
                new ChargingSpotFilterManager(repository), new GetChargingSpotFilterUseCase(repository),
                new GetFilterPaymentMethodsWordingUseCase(wording()), sessionProvider2.get());
    }

    /** The route planner's set-up: the plugs and parameters kept for next time, the selected car's battery level, its screen trackers. */
    public final OnBoardingViewModel onBoardingViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new OnBoardingViewModel(application, new PlugDataSource(), carListCacheProvider.get(), (Prefs) preferencesProvider.get(),
                kamereonRepository(), new GenericErrorConverter<>(), new ElectricRoutePlannerTracker(analytics), new ErpScreenTracker(analytics),
                new ErpLuggagesScreenTracker(analytics), new ErpChargeScreenTracker(analytics), new TrackItineraryOptionsScreen(analytics));
    }

    /** The mileage pairing's wired calls: pop-init and valid-pop (v1 on the mileage end point, v2 on the one shared with the OTP pairing). */
    public final PopService mileagePairingRepository() {
        Context context = contextProvider.get();
        return new MileagePairingRepositoryImpl(new MileagePairingRepository(
                httpClient().makeMoshiWebService(context, MileagePairingEndPoint.class, apiConfiguration()),
                httpClient().makeMoshiWebService(context, SharedMileageOtpPairingEndPoint.class, apiConfiguration()),
                configProvider2.provideApikey(apiConfiguration()), kamereonSession(), locale()));
    }

    /** A mileage pairing stepper screen's content, with the wording and remote config it reads. */
    private <T extends PairingStepperState> T mileageStepper(T state) {
        state.setWording(wording());
        state.setRemoteConfig(stringResources());
        return state;
    }

    /** A mileage pairing instructions screen's content, with the wording it reads. */
    private <T extends WordingTemplate> T mileageStep(T template) {
        template.setWording(wording());
        return template;
    }

    /** A mileage pairing instructions screen's view model: its done button's tracker and its mapper. */
    private <T extends MileageScreenViewModel> T mileageScreen(T viewModel, TrackedAction doneTracker) {
        viewModel.setTrackDoneButtonClickUseCase(doneTracker);
        viewModel.setMapper(new MileageProofPresenceUiMapper());
        return viewModel;
    }

    /** The mileage pairing's data privacy step: pop-init, then the proof-of-presence id or the error's wording. */
    public final VehicleConnectMileageDataPrivacyViewModel vehicleConnectMileageDataPrivacyViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        DataSharingTrackingTask doneTracker = new DataSharingTrackingTask();
        doneTracker.setTracker(analytics);
        VehicleConnectMileageDataPrivacyViewModel viewModel = mileageScreen(new VehicleConnectMileageDataPrivacyViewModel(
                new IvcDataStepTracker(analytics), mileageStep(new InitContentScreenUseCase()), new AnalyticsScreenTracker(analytics)), doneTracker);
        viewModel.getPopInitUseCase = new GetPopInitUseCase(wording(), mileagePairingRepository(), stringResources(), (Prefs) preferencesProvider.get());
        return viewModel;
    }

    /** The mileage pairing's set-up screen (what the pairing takes, begin or later). */
    public final SetUpPairingViewModel setUpPairingViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        MileagePairingSetupConfig content = new MileagePairingSetupConfig();
        content.setWording(wording());
        content.setRemoteConfig(stringResources());
        MileagePairingSliderKeys stepper = new MileagePairingSliderKeys();
        stepper.setWording(wording());
        SetUpPairingViewModel viewModel = new SetUpPairingViewModel(new TrackIvcPairingScreenViewUseCase(analytics), content, stepper);
        viewModel.trackBeginButtonClickUseCase = new ConnectVehicleTracker(analytics);
        viewModel.mapper = new PaymentScreenMapper();
        return viewModel;
    }

    /** The mileage entry step: valid-pop with the proof-of-presence id and the mileage typed. */
    public final MileageInfoViewModel mileageInfoViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new MileageInfoViewModel(new PopValidationUseCase(mileagePairingRepository(), stringResources(), (Prefs) preferencesProvider.get()),
                new MileagePairingModel(wording()), new MileageInfoWordingUseCase(wording()), new TrackMileageConfirm(analytics),
                new IvcErrorDemandTracker(analytics), new ErrorPrivacyScreenTracker(analytics), new ScreenViewTracker8(analytics),
                new AnalyticsScreenTracker(analytics));
    }

    /** The remote services PIN (set or reset): the SRP enrolment sent to the car (srp-initiates), its acknowledgements polled. */
    public final RemoteServicesViewModel remoteServicesViewModel() {
        RemoteServicesViewModel viewModel = new RemoteServicesViewModel();
        viewModel.kamereonRepository = kamereonRepository();
        viewModel.srpService = srpService();
        viewModel.prefs = preferencesProvider.get();
        viewModel.pollingService = new PollingService();
        viewModel.pollingUiMapper = new PollStatusMapper();
        viewModel.pollingDomainMapper = new PollErrorDomainMapper(new PollErrorMapper(stringResources()));
        viewModel.remoteConfigRepository = stringResources();
        viewModel.errorHandlerAdapter = new KamereonErrorHandler();
        return viewModel;
    }

    /** The customer service screen's view model: its contact blocks' wording, the remote config's numbers and the cars. */
    public final CustomerServiceViewModel customerServiceViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        String appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        return new CustomerServiceViewModel(new GetCarDomainMaybeUseCase(carRepository(), remoteConfig), new AssistanceCodeUseCase(remoteConfig),
                new RetrieveCarDomainListUseCase(carRepository(), remoteConfig), locale(), kamereonSession(), remoteConfig, sessionProvider2.get(),
                new ContactRequestHubTracker(analytics), new ContactCenterTracker(analytics), new CustomerCareEmailTracker(analytics, brand, appName, remoteConfig),
                new WriteUsNowTracker(analytics), new WhatsappContactTracker(analytics), new ContactAssistanceChargingSpotTracker(analytics),
                new ErrorConverter<>(), new ErrorConverter<>(), new CanDisplayOnlineFormUseCase(new HelpFormBlocks(remoteConfig, wording)),
                new HelpSupportUseCases(new CallbackAssistanceUseCase(remoteConfig, wording), new WhatsAppLeadForm(wording), new GetOnlineHelpFormsUseCase(wording),
                        new GetPhoneWordingUseCase(wording), new HelpEmailBlockUseCase(remoteConfig, wording, locale())),
                new GetHelpCommunicationConfigUseCase(remoteConfig, locale()), new GetCurrentCarUseCase(carRepository(), remoteConfig),
                new CurrentVinReader((Preferences) sessionProvider2.get()));
    }

    /** The dynamic FAQ's view model: the AEM FAQ page (base_url_aem), kept in a file with its modification date. */
    public final FaqViewModel faqViewModel() {
        RemoteConfig remoteConfig = stringResources();
        Context context = contextProvider.get();
        FaqRepository faq = new FaqRepository(new FaqAPIService(new FaqNetworkModule().provideCommonEndPoint(context, debugFlagProvider.get(), remoteConfig),
                new FaqResponseMapper()), new FaqDatePreferences(new PreferencesStorage(preferencesProvider.get())), new FileAssetReader(context),
                new FaqConverter(dadcDealersRepositoryProvider.get()));
        return new FaqViewModel(new GetDynamicFaqUseCase(faq, new FaqMapper()), new GetCarDomainFromVinUseCase(carRepository(), remoteConfig),
                new FaqListMapper(wording()), new DigitalKeyFaqAnalytics(analyticsRepositoryProvider.get()), locale());
    }

    /** The offers screen's view model: the car's and the person's offers from the wired API, cached in the offers database. */
    public final OfferViewModel offerViewModel() {
        Context context = contextProvider.get();
        OfferAPIService service = new OfferAPIService();
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.endpoint = httpClient().makeMoshiWebService(context, OfferApiEndpointInterface.class, apiConfiguration());
        service.prefs = sessionProvider2.get();
        service.country = kamereonSession();
        service.lang = language();
        service.appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        OffersDatabase db = offerModule.provideOffersDatabase(context, new OffersDatabaseFactory(preferencesProvider.get()));
        Map<String, String> wording = wording();
        return new OfferViewModel(new GetOffersWordingUseCase(wording), new OfferItemGenericWordingUseCase(wording),
                new OffersUseCase(new OfferRepository(service, offerModule.provideOffersDao(db), sessionProvider2.get(), db)),
                carListCacheProvider.get(), new ErrorConverter<>());
    }

    /** The payment cards of the profile (PaymentCardManagementActivity): listed, renamed and deleted over the wired API. */
    public final PaymentCardManagementViewModel paymentCardManagementViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        PaymentCardRepository cards = paymentCardRepository();
        return new PaymentCardManagementViewModel(new DeleteUserPaymentCardUseCase(cards, stringResources()), new PaymentCardLabelUpdater(cards),
                new UpdateAllPaymentCardsUseCase(cards), new PaymentCardUiModelMapper(new CardIconResolver(contextProvider.get())), new ErrorConverter<>(),
                new ManageCreditCardsScreenTracker(analytics), new MyProfileCreditCardScreenTracker(analytics), new DeleteCardScreenTracker(analytics));
    }

    /** The wired charge pass subscriptions service: the offers catalogue, the account's subscription and its changes. */
    public final SubscriptionNetworkService subscriptionNetworkService() {
        return new SubscriptionNetworkService(zePassCacheModule.provideSubscriptionApi(contextProvider.get(), httpClient()), credentialsProvider(),
                configProvider2.provideBrand$configurator_daciaProdRelease(), language());
    }

    /** The charging offers (charge pass home > offers): the catalogue beside the account's passes, its title and trackers. */
    public final PassOffersViewModel passOffersViewModel() {
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        Map<String, String> wording = wording();
        String brand = configProvider2.provideBrand$configurator_daciaProdRelease();
        return new PassOffersViewModel(new PassOffersUseCase(zePassCacheModule.provideOffersCatalogRepository(subscriptionNetworkService()), zePassRepository(),
                wording, stringResources(), localUtilsProvider.get(), brand, new SubscriptionOfferMapper2(new PriceFormatter())),
                new PassOffersWordingUseCase(wording), new ChargePassScreenTracker4(analytics, brand,
                configProvider2.provideAppName$configurator_daciaProdRelease(), stringResources()), new TrackPassOffersSeeOfferDetailUseCase(analytics));
    }

    /** The map's charging spots as the wired API serves them: the spots of an area, a spot's problem report. */
    public final MapsChargingSpotRepository mapsChargingSpotRepository() {
        ChargingSpotService chargingSpotService = new ChargingSpotService();
        chargingSpotService.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        chargingSpotService.chargingSpotEndPointInterface = new ChargingSpotModule().provideChargingSpotEndPointInterface(contextProvider.get(), httpClient());
        chargingSpotService.preferencesManager = preferencesProvider.get();
        MapsChargingSpotRepository chargingSpotRepository = new MapsChargingSpotRepository(mapsApiService(), chargingSpotService);
        chargingSpotRepository.language = language();
        chargingSpotRepository.prefs = sessionProvider2.get();
        return chargingSpotRepository;
    }

    /** The car service (wired vehicles API) as carRepository() builds it, for the repositories that call it directly. */
    public final CarAPIService carAPIService() {
        Context context = contextProvider.get();
        CarAPIService service = new CarAPIService();
        service.carsEndpoint = httpClient().makeMoshiWebService(context, CarsEndpointInterface.class, apiConfiguration());
        service.carsEndpointWithException = httpClient()
                .makeMoshiWebService(context, CarsEndpointInterfaceWithServiceCallException.class, apiConfiguration());
        service.targetApi = configProvider2.provideApikey(apiConfiguration());
        service.country = kamereonSession();
        service.locale = locale();
        service.language = language();
        service.preferencesManager = sessionProvider2.get();
        return service;
    }

    /** Vehicle information: the car's (or order's) details from the wired API, the radio code, the total mileage, their trackers. */
    public final CharacteristicsViewModel characteristicsViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        CharacteristicsRepositoryImpl characteristics = new CharacteristicsRepositoryImpl(carAPIService());
        return new CharacteristicsViewModel(new CharacteristicsWordingMapper(wording), new VehicleCharacteristicsMapper(wording),
                new CharacteristicsProvider(characteristics), new CarCharacteristicsUseCase(characteristics),
                new CarCharacteristicsTracker(analytics, configProvider2.provideBrand$configurator_daciaProdRelease(),
                        configProvider2.provideAppName$configurator_daciaProdRelease(), remoteConfig),
                new TrackShareUseCase(analytics), new DisplayRadioCodeTracker(analytics), new RadioCodeChecker(remoteConfig),
                new RegistrationPlateFeature(remoteConfig),
                new GetTotalMileageUiModelUseCase(dynamicMileageRepository(), sessionProvider2.get(), remoteConfig, wording),
                (Preferences) preferencesProvider.get());
    }

    /** The e-guides of a car model from the BFF (myr/api/v1/eguides), as the signed-in identity; the generic portal when none. */
    public final GetEguidesUseCase getEguidesUseCase() {
        BffTargetProvider bffApi = new BffTargetProvider(stringResources(), (Preferences) sessionProvider2.get(), localUtilsProvider.get(),
                FirebaseRemoteConfig.getInstance());
        EguideService service = new EguideService(kamereonSession(), new TargetApi(bffApi.getApiKey(), bffApi.getTarget()), language(),
                new PreferencesStorage(preferencesProvider.get()), httpClient().makeMoshiWebService(contextProvider.get(), EguideEndPoint.class, bffApi));
        return new GetEguidesUseCase(new EguideRepository(service, new EGuideSchemaMapper()), stringResources());
    }

    /** The tyre pressure page: the car's four pressures from the wired API, its e-guides, the help links the config gives. */
    public final com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel tyrePressureDetailsViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        // The e-guide button's flag: the e-guides' own remote-config flag (HelpNoticeChecker reads it too).
        return new com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel(new TyrePressureService(tyrePressureRepository()),
                getEguidesUseCase(), new GetCarDomainFromVinUseCase(carRepository(), remoteConfig), new MetricSystemConfig(remoteConfig),
                new TyrePressureConfig(remoteConfig), new CurrentVinReader((Preferences) preferencesProvider.get()),
                new MultimediaSystemBlockResolver(remoteConfig, wording), new HelpNoticeChecker(remoteConfig),
                new EGuideMapperImpl(wording, new UrlNormalizer()), new GenericErrorConverter<>(), new RemoteConfigStringUseCase(remoteConfig),
                new GuideBooleanConfigUseCase("help_notice", remoteConfig), new TyrePressureWording(wording), new WordingLookup(wording));
    }

    /** Battery settings: the car's target charge level sent to the wired API, the car's picture, the battery type advice. */
    public final EvBatterySettingsViewModel evBatterySettingsViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        Preferences prefs = (Preferences) preferencesProvider.get();
        return new EvBatterySettingsViewModel(new BatterySettingsFactory(wording), new PostSocLevelsUseCase(carRepository(), prefs),
                new BatterySettingsTracker(analyticsRepositoryProvider.get()), new CurrentVinReader(prefs),
                new GetCurrentCarUseCase(carRepository(), remoteConfig), new VehicleModelAssetProvider(dmmsAssetUrlBuilder()),
                new BatteryTypeAdviceMessageUseCase(prefs, carRepository(), remoteConfig, wording));
    }

    /** The legacy charge mode and charge calendar: Kamereon charge-mode / charge-schedule actions, the stored mode and days. */
    public final RemoteChargeViewModel remoteChargeViewModel() {
        KamareonDatabase database = kamereonDatabaseProvider.get();
        ChargeService chargeService = new ChargeService(httpClient().makeMoshiWebService(contextProvider.get(), ChargeEndpoint.class,
                apiConfiguration()), preferencesProvider.get(), apiConfiguration());
        chargeService.country = kamereonSession();
        RemoteChargeViewModel viewModel = new RemoteChargeViewModel();
        viewModel.chargeService = chargeService;
        viewModel.kamereon2ErrorAdapter = new ErrorHandlerModule().provideKamereon2ErrorHandlerAdapter();
        viewModel.prefs = preferencesProvider.get();
        viewModel.chargeDayDao = database.chargeDayDao();
        viewModel.chargeModeDao = database.chargeModeDao();
        return viewModel;
    }
    /**
     * The offline car page: the cars kept on the phone, the virtual key's doors and remotes, the
     * guides and the assistance number, and whether the phone is back on line.
     */
    public final CarPageOfflineViewModel carPageOfflineViewModel() {
        Map<String, String> wording = wording();
        Context context = contextProvider.get();
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        return new CarPageOfflineViewModel(new OfflineMessagesMapper(wording), new CarUiModelMapper(),
                new CarPageOfflineRepositoryImpl(CarPageDatabase.getInstance(context, new CarPageDatabaseFactory()).carDao(), new CarMapper()),
                new GetRenaultAssistanceNumberUseCase(stringResources()), new InteractiveGuideUseCase(wording),
                new DigitalGuideLoggedUseCase(stringResources()),
                new AreGuidesDownloadedUseCase(interactiveGuideModule.provideScanMyCarSDKWrapper(interactiveGuideModule.provideScanMyCarMapper())),
                new InteractiveGuideUiMapper(), new CarPageRemoteMessages(wording), new ConnectivityManagerNetworkMonitor(context),
                new CarSelectorTextsBuilder(wording), new CarRemoteControlWording(wording), preferencesProvider.get(), stringResources(),
                new IsVKStoredInDeviceUseCase(keyfob), new DoorsLockUseCase(keyfob), new ObserveCarInRangeUseCase(keyfob),
                new CarRemoteControlUseCase(), new GetBluetoothLiveDataUseCase(context), new ObserveCarStatusCallbackUseCase(keyfob));
    }

    /** Charge history: a month of the car's charges (Kamereon charges), V2G reports and sessions (wired lkcd), their wordings and tracking. */
    public final ChargeHistoryDetailViewModel chargeHistoryDetailViewModel() {
        Map<String, String> wording = wording();
        EventTracker analytics = analyticsRepositoryProvider.get();
        Preferences prefs = (Preferences) preferencesProvider.get();
        ChargeHistoryDomainRepository repository = new renault.glue.kamareon.data.charge.history.repositories.ChargeHistoryRepositoryImpl(
                new ChargeHistoryRepositoryImpl(httpClient().makeMoshiWebService(contextProvider.get(), ChargeHistoryApi.class, apiConfiguration()),
                        credentialsProvider(), kamereonSession(), prefs));
        return new ChargeHistoryDetailViewModel(new CurrentVinReader(prefs), new ChargeHistoryUseCase(repository), new ChargeHistoryTexts(wording),
                new ChargeHistoryLabelsMapper(wording), new V2GChargeHistoryReportsUseCase(repository), new V2GChargeHistorySessionsUseCase(repository),
                new ChargeDetailMonthNavigator(), new ChargeHistoryDetailMapper(), new ChargeSummaryMapper(), new ChargeHistoryNextMonthAnalytics(analytics),
                new ChargeHistoryAnalytics(analytics), new ChargeHistoryScreenTracker(analytics));
    }

    /** Guides & tips: the dynamic FAQ (AEM) of the car's model, its e-guides (BFF), the multimedia system block, the screen's tracking. */
    public final EcoAdvicesViewModel ecoAdvicesViewModel() {
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        Context context = contextProvider.get();
        FaqRepository faq = new FaqRepository(new FaqAPIService(new FaqNetworkModule().provideCommonEndPoint(context, debugFlagProvider.get(), remoteConfig),
                new FaqResponseMapper()), new FaqDatePreferences(new PreferencesStorage(preferencesProvider.get())), new FileAssetReader(context),
                new FaqConverter(dadcDealersRepositoryProvider.get()));
        return new EcoAdvicesViewModel(locale(), new GetDynamicFaqUseCase(faq, new FaqMapper()), new GetCarDomainFromVinUseCase(carRepository(), remoteConfig),
                getEguidesUseCase(), new MultimediaSystemBlockResolver(remoteConfig, wording), new HelpNoticeChecker(remoteConfig),
                new TipsAndTricksScreenTracker(analyticsRepositoryProvider.get()), new EGuideMapperImpl(wording, new UrlNormalizer()), new FaqListMapper(wording));
    }

    /** The interactive guide: the guide catalogue of the guide server the remote config names, the scan-my-car SDK's garage, the car's details. */
    public final InteractiveGuideViewModel interactiveGuideViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        VehicleGarageManager garage = interactiveGuideModule.provideScanMyCarSDKWrapper(interactiveGuideModule.provideScanMyCarMapper());
        DigitalGuideLoggedUseCase guideLogged = interactiveGuideModule.provideIsInteractiveGuideRemoteConfigEnabledUseCase(remoteConfig);
        return new InteractiveGuideViewModel(new InteractiveGuideCardWordingUseCase(wording), guideLogged, new AreGuidesDownloadedUseCase(garage),
                new GetVehiclesUseCase(new InteractiveGuideRepositoryImpl(context, new InteractiveGuideUrls(FirebaseRemoteConfig.getInstance()))),
                new WordingResolver(wording), new GuideWordingMapper(wording), new GuideTextsUseCase(wording), new DeleteGuideWording(wording),
                new CguUrlProvider(remoteConfig), garage, new ConnectivityManagerNetworkMonitor(context),
                scanMyCarGuideController(),
                new GuideAccessTracker(analyticsRepositoryProvider.get(), configProvider2.provideBrand$configurator_daciaProdRelease(),
                        configProvider2.provideAppName$configurator_daciaProdRelease(), remoteConfig),
                new CurrentVinReader((Preferences) sessionProvider2.get()), gigyaLogoutService(),
                new GetVehicleDetailsUseCase(new CharacteristicsRepositoryImpl(carAPIService()), carListCacheProvider.get(), wording));
    }

    /** An offer's details (OfferDetailsActivity): the offer from the wired API, kept in the offers database like the offers list. */
    public final OfferDetailsViewModel offerDetailsViewModel() {
        Context context = contextProvider.get();
        OfferAPIService service = new OfferAPIService();
        service.wiredApi = Preconditions.checkNotNullFromProvides(configProvider2.provideApikey(apiConfiguration()));
        service.endpoint = httpClient().makeMoshiWebService(context, OfferApiEndpointInterface.class, apiConfiguration());
        service.prefs = sessionProvider2.get();
        service.country = kamereonSession();
        service.lang = language();
        service.appName = configProvider2.provideAppName$configurator_daciaProdRelease();
        OffersDatabase db = offerModule.provideOffersDatabase(context, new OffersDatabaseFactory(preferencesProvider.get()));
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        return new OfferDetailsViewModel(new GetOfferDetailsUseCase(new OfferRepository(service, offerModule.provideOffersDao(db), sessionProvider2.get(), db)),
                new OfferScreenTracker(analytics), new AnalyticsOfferTracker(analytics), new OffersTabCheck(stringResources()), new GetOffersWordingUseCase(wording()));
    }

    /**
     * The guide SDK's starter: one for the app, built on first use, so that the guide screens see the
     * repository readiness of the SDK that the start screen started.
     */
    private ScanMyCarGuideController scanMyCarGuideController;

    public final synchronized ScanMyCarGuideController scanMyCarGuideController() {
        if (scanMyCarGuideController == null) {
            scanMyCarGuideController = interactiveGuideModule.provideScanMyCarSDKInitializer(contextProvider.get(),
                    interactiveGuideModule.provideIsInteractiveGuideRemoteConfigEnabledUseCase(stringResources()),
                    interactiveGuideModule.provideScanMyCarSDKWrapper(interactiveGuideModule.provideScanMyCarMapper()));
        }
        return scanMyCarGuideController;
    }

    /** The car's maintenance history and upcoming maintenance from the BFF, as the signed-in identity. */
    public final MaintenancesRepositoryImpl maintenancesRepository() {
        Context context = contextProvider.get();
        Preferences prefs = (Preferences) sessionProvider2.get();
        BffTargetProvider bffApi = new BffTargetProvider(stringResources(), prefs, localUtilsProvider.get(), FirebaseRemoteConfig.getInstance());
        return new MaintenancesRepositoryImpl(new MaintenanceRepository(httpClient().makeMoshiWebService(context, MaintenanceHistoryEndpoint.class, bffApi),
                httpClient().makeMoshiWebService(context, UpcomingBlockMaintenanceEndpoint.class, bffApi), configProvider2.provideBrand$configurator_daciaProdRelease(),
                prefs, new TargetApi(bffApi.getApiKey(), bffApi.getTarget()), kamereonSession(), locale()));
    }

    /**
     * The maintenance agenda's calendar: the current car's upcoming maintenance (BFF), its customer sessions
     * (wired), the favourite dealer block, their wording, the remote flags that show each block, and the trackers.
     */
    public final MaintenanceCalendarViewModel maintenanceCalendarViewModel() {
        Context context = contextProvider.get();
        Map<String, String> wording = wording();
        RemoteConfig remoteConfig = stringResources();
        AnalyticsRepository analytics = analyticsRepositoryProvider.get();
        CustomerComChannelRepository sessions = new CustomerComChannelRepository(new CustomerComChannelService(
                httpClient().makeMoshiWebService(context, CustomerComChannelEndpoint.class, apiConfiguration()), credentialsProvider(), kamereonSession()),
                Dispatchers.getIO());
        return new MaintenanceCalendarViewModel(new GetUpcomingBlockMaintenanceUseCase(maintenancesRepository(), new MileageAdapter(remoteConfig)),
                new GetFavoriteDealerForCurrentCarOrFirstFound(carRepository(), dealersRepository()), new GetCarDomainFromVinUseCase(carRepository(), remoteConfig),
                new MaintenanceBlockDisplayUseCase(remoteConfig), new MaintenanceCalendarMenuToggle(remoteConfig), new MaintenanceTextsBuilder(wording),
                new MaintenanceCardTexts(wording), new DealerBlockTextsUseCase(wording), new CustomerSessionUseCase(sessions), new MaintenanceTileLabels(wording),
                new CCCUiMapper(new DocumentTitleResolver(wording)), new MaintenanceBlockUseCase(remoteConfig), new DealerUiMapper(wording, mileageFormatter(), remoteConfig),
                new MaintenanceFavoriteDealerUiMapper(), new CccCardWordingFactory(wording), new UpcomingBlockMaintenanceUiMapper(), new MaintenanceTrackingUseCase(analytics),
                new MaintenanceCalendarTracker(analytics), new GetRemoteConfigBooleanUseCase(remoteConfig), new FavoriteDealerAnalytics(analytics, remoteConfig),
                new TrackModifyFavDealerUseCase(analytics, remoteConfig), new TrackMoreDetailsFavDealerUseCase(analytics, remoteConfig),
                new MaintenancePricesFlag(remoteConfig), new MaintenanceHistoryMenuCheck(remoteConfig), new CurrentVinReader((Preferences) preferencesProvider.get()));
    }

    /**
     * The plug-surfing help desk (POST /api/v2/requests.json, a path from the host's root): no source
     * names a host of its own, so it goes through the wired client and its target.
     */
    public final HelpEndPoint helpEndPoint() {
        return httpClient().makeMoshiWebService(contextProvider.get(), HelpEndPoint.class);
    }

    /**
     * The dealer's communication channel (wired): the car's customer sessions and their documents (rdocs), which
     * the workshop visit's steps download.
     */
    public final CustomerComChannelRepository customerComChannelRepository() {
        return new CustomerComChannelRepository(new CustomerComChannelService(httpClient().makeMoshiWebService(contextProvider.get(),
                CustomerComChannelEndpoint.class, apiConfiguration()), credentialsProvider(), kamereonSession()), Dispatchers.getIO());
    }

    /** The current car read from the cars database (the legacy pairing success screens' tracking). */
    public final DefaultCarRetriever<Car> legacyPairingCarRetriever() {
        return new DefaultCarRetriever<>(new CarDefaultRepository(CarsDatabase.Companion.getInstance(contextProvider.get(),
                new CarsDatabaseFactory(preferencesProvider.get())).carDao(), stringResources()), (Prefs) preferencesProvider.get());
    }

    /** The horn/lights page: the orders over the phone's key near the car, or over the server. */
    public final com.accenture.myrenault.features.hornlights.HornLightViewModel hornLightViewModel() {
        VirtualKeyRepository keyfob = virtualKeyfobManager();
        return new com.accenture.myrenault.features.hornlights.HornLightViewModel(carListCacheProvider.get(), new GetHornLightWordingUseCase(wording()),
                new TrackHornLightScreenUseCase(analyticsRepositoryProvider.get()), new BlinkLightsUseCase(keyfob), new HonkHornUseCase(keyfob),
                new GetVkInformationViewBLEUseCase(), new ObserveVirtualKeyfobCallback(keyfob), new IsVKStoredInDeviceUseCase(keyfob),
                new VkInformationViewLUHLMapper(wording()), new TrackHornLightEventUseCase(analyticsRepositoryProvider.get()),
                new GetBluetoothLiveDataUseCase(contextProvider.get()), new ResetVirtualKeyfobStatusUseCase(keyfob), new ObserveCarInRangeUseCase(keyfob),
                new RegisterCarStatusCallbackUseCase(keyfob));
    }

    /** The car status planner entries' charge and climate schedules. */
    public final com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel plannerEntryViewModel() {
        com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel viewModel = new com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel();
        viewModel.kamereonRepository = kamereonRepository();
        viewModel.chargeRepository = chargeRepository();
        viewModel.getChargePhase2UseCase = new renault.glue.kamareon.domain.charge.GetChargePhase2UseCase(chargeRepository());
        viewModel.getHvacSchedule2UseCase = new GetHvacSchedulePhase2UseCase(kamereonRepository());
        viewModel.chargeEntryErrorConverter = new ErrorConverter<>();
        viewModel.scheduleItemsErrorConverter = new ErrorConverter<>();
        return viewModel;
    }

    /** The car status entries' refresh: one for the app, as the entries register with the page that refreshes them. */
    private final Provider<com.accenture.bradeza.ui.refresh.RefreshManager> refreshManagerProvider = scoped(() -> {
        com.accenture.bradeza.ui.refresh.RefreshManager refreshManager = new com.accenture.bradeza.ui.refresh.RefreshManager();
        refreshManager.setTokenRepository(tokenRepository());
        return refreshManager;
    });

    /**
     * The static factories below build a new object on every call and take all inputs from the
     * given component; none of them caches its result.
     */
    public static CardIconResolver cardIconResolver(AppComponent appComponent) {
        CardIconResolver instance = new CardIconResolver(appComponent.contextProvider.get());
        return instance;
    }

    /**
     * The intent provider needs only the context, and a new one is created on each call.
     */
    public static MainActivityIntentProvider mainActivityIntentProvider(AppComponent appComponent) {
        MainActivityIntentProvider instance = new MainActivityIntentProvider(appComponent.contextProvider.get());
        return instance;
    }

    /** The legacy charge schedule section's charge mode and schedules. */
    public final ChargeScheduleViewModel chargeScheduleViewModel() {
        ChargeScheduleViewModel viewModel = new ChargeScheduleViewModel();
        viewModel.getChargePhase2UseCase = new renault.glue.kamareon.domain.charge.GetChargePhase2UseCase(chargeRepository());
        viewModel.errorConverter = new ErrorConverter<>();
        return viewModel;
    }

    /** The route planner's loading screen: the two places' weather, then the journey service's route. */
    public final SrpLoadingViewModel srpLoadingViewModel() {
        Context context = contextProvider.get();
        OpenWeatherModule openWeather = new OpenWeatherModule();
        WeatherDataSource weather = openWeather.provideOpenWeatherRepository(new WeatherService(
                openWeather.provideOpenWeatherMapEndpointInterface(context, debugFlagProvider.get()), language(), openWeather.provideOpenWeatherMapApiKey()));
        BeNomadApi beNomadApi = httpClient().makeMoshiWebService(context, BeNomadApi.class, apiConfiguration());
        return new SrpLoadingViewModel(new ErpLoadingScreenTracker(analyticsRepositoryProvider.get()),
                new SrpLoadingUseCase(new BeNomadRepositoryImpl(new BeNomadRemoteSource(beNomadApi))), new WeatherTemperatureUseCase(weather),
                new JourneyRequestMapper(), new BenomadErrorHandler());
    }

    /** The paired car page's instant charge work state. */
    public final com.accenture.bradeza.features.batterystatus.ChargeInstantViewModel chargeInstantViewModel() {
        return new com.accenture.bradeza.features.batterystatus.ChargeInstantViewModel(WorkManager.getInstance(contextProvider.get()),
                new com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase(), new ChargeInstantWorkRequestFactory());
    }

    /** The paired car page's charge pause/resume work state. */
    public final com.accenture.bradeza.features.batterystatus.ChargePauseResumeViewModel chargePauseResumeViewModel() {
        return new com.accenture.bradeza.features.batterystatus.ChargePauseResumeViewModel(
                new com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase(), WorkManager.getInstance(contextProvider.get()));
    }

    /** The paired car page's lock status. */
    public final com.accenture.myrenault.features.carstatus.ivi.viewmodel.IviCarHeaderViewModel iviCarHeaderViewModel() {
        com.accenture.myrenault.features.carstatus.ivi.viewmodel.IviCarHeaderViewModel viewModel = new com.accenture.myrenault.features.carstatus.ivi.viewmodel.IviCarHeaderViewModel();
        viewModel.kamereonRepository = kamereonRepository();
        viewModel.kamereonErrorConverter = new ErrorConverter<>();
        return viewModel;
    }

    /** The paired car page's lock/unlock, horn/lights and engine orders, sent and followed to the car's acknowledgement. */
    public final com.accenture.myrenault.features.carstatus.paired.InstantRemoteServicesViewModel instantRemoteServicesViewModel() {
        return new com.accenture.myrenault.features.carstatus.paired.InstantRemoteServicesViewModel(
                new renault.glue.kamareon.domain.remoteservices.RemoteServicesUseCase(kamereonRepository()),
                new ClearLockStatusUseCase(kamereonRepository()), new GetRemoteOrderSuccessWording(wording()),
                new com.accenture.bradeza.features.carstatus.paired.domain.usecase.PollingUseCase(new PollingService(),
                        new LoginInfoRepository(srpService(), new LongPollDomainMapper())),
                new PollErrorDomainMapper(new PollErrorMapper(stringResources())), new PollStatusMapper());
    }

    /**
     * The older car repository (the garage and the unpairing in Rx form) over the car service and the cars
     * database: DisconnectVehicleActivity's view model.
     */
    public final com.pelderio.carrepo.repositories.CarRepository carRepositoryRx() {
        CarsDatabase database = CarsDatabase.Companion.getInstance(contextProvider.get(), new CarsDatabaseFactory(preferencesProvider.get()));
        CarDao2 carDao = database.carDao();
        return new com.pelderio.carrepo.repositories.CarRepository(carAPIService(), database, carDao, stringResources(), new EvSettingsMapper(),
                new PostEvSettingsMapper(), (Prefs) preferencesProvider.get(), new CarAndOrderInserter(carDao, new OrderReplacer(database.orderDao())),
                new HttpErrorConverter());
    }

    /** The paired car page's battery status, mileage, hybrid autonomy and climate status. */
    public final com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel connectedInfoViewModel() {
        KamereonRepository kamereon = kamereonRepository();
        com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel viewModel =
                new com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel(
                        new ConnectedInfoDataSource(dynamicMileageRepository(), kamereon), new HvacStatusUseCase2(kamereon),
                        new GenericErrorConverter<>(), new GenericErrorConverter<>(), new BatteryStatusWording(wording()), mileageFormatter(),
                        new HvacInstantWorkRequestFactory(), new KamereonErrorHandler());
        viewModel.kamereon2MileageErrorAdapter = new KamereonErrorHandler();
        return viewModel;
    }

    /** The paired car page's instant climate: status, instant start and its long poll work. */
    public final com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld hvacViewModelOld() {
        return new com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld(kamereon2APIService(), hvacAPIService(), kamereonRepository(),
                preferencesProvider.get(), WorkManager.getInstance(contextProvider.get()),
                new com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase(), new HvacInstantWorkRequestFactory(), new KamereonErrorHandler());
    }

    /** The paired car page's remote services carousel presenters, less the car and the page's view models. */
    private RemoteServiceCarouselPresenter.Factory remoteServiceCarouselPresenterFactory() {
        Map<String, String> wording = wording();
        return new RemoteServiceCarouselPresenter.Factory(wording, analyticsTrackerProvider.get(), new ErrorFeedbackInterpreter(new SnackBarHelper(), wording),
                new EvProgramScheduleEligibility(stringResources()), new DelegatedActivationChecker(evRepository()), new PopInInstantChargeUseCase(wording),
                new CustomDialogMapper(), booleanPreferenceStore());
    }

    // Maps every injectable Android class to the factory that builds its injector.
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(35);
        builder.put(WriteToDealerActivity.class, injector(WriteToDealerActivity.class, activity -> {
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.fragmentInjector = dispatchingAndroidInjector();
        }));
        builder.put(YoutubeVideoPlayerActivity.class, injector(YoutubeVideoPlayerActivity.class,
                activity -> activity.androidInjector = dispatchingAndroidInjector()));
        builder.put(GiftCardsActivity.class, injector(GiftCardsActivity.class, activity -> activity.androidInjector = dispatchingAndroidInjector()));
        builder.put(ManagePassesActivity.class, injector(ManagePassesActivity.class, activity -> activity.androidInjector = dispatchingAndroidInjector()));
        builder.put(PaymentFlowOrderPassStepFragment.class, injector(PaymentFlowOrderPassStepFragment.class, fragment -> {
            fragment.language = language();
            fragment.wording = wording();
        }));
        builder.put(DataPlanSubscriptionRequiredFragment.class, injector(DataPlanSubscriptionRequiredFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(DataPlanNotAllowedErrorFragment.class, injector(DataPlanNotAllowedErrorFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(DataPlanSubscriptionStepsFragment.class, injector(DataPlanSubscriptionStepsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(EditMileageDialogFragment.class, injector(EditMileageDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.prefs = sessionProvider2.get();
        }));
        builder.put(SvtKamereonDialogFragment.class, injector(SvtKamereonDialogFragment.class, fragment -> fragment.wording = wording()));
        builder.put(DataPrivacyDialogFragment.class, injector(DataPrivacyDialogFragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setCarListCache(carListCacheProvider.get());
            fragment.setTracker(analyticsTrackerProvider.get());
        }));
        builder.put(NoNavigationAppFragment.class, injector(NoNavigationAppFragment.class, fragment -> fragment.wording = wording()));
        builder.put(VirtualKeyStartActivity.class, injector(VirtualKeyStartActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(BookServiceCongratulationFragmentDialog.class, injector(BookServiceCongratulationFragmentDialog.class,
                fragment -> fragment.wording = wording()));
        builder.put(RemoteCancelDialog.class, injector(RemoteCancelDialog.class, fragment -> fragment.wording = wording()));
        builder.put(MnoDataPlanFragment.class, injector(MnoDataPlanFragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setPreferencesManager((Preferences) preferencesProvider.get());
            fragment.setRemoteConfig(stringResources());
            fragment.setTracker(analyticsTrackerProvider.get());
        }));
        builder.put(OffPeakDialogFragment.class, injector(OffPeakDialogFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.prefs = sessionProvider2.get();
            fragment.wording = wording();
        }));
        builder.put(IviSeeProcessActivity.class, injector(IviSeeProcessActivity.class, activity -> {
            activity.carListCache = carListCacheProvider.get();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(SeeProcessActivity.class, injector(SeeProcessActivity.class, activity -> {
            activity.wording = wording();
            activity.carListCache = carListCacheProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.prefs = (Preferences) preferencesProvider.get();
        }));
        builder.put(ReportProblemActivity.class, injector(ReportProblemActivity.class, activity -> {
            activity.wording = wording();
            activity.androidInjector = dispatchingAndroidInjector();
        }));
        builder.put(ProblemListFragment.class, injector(ProblemListFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ReportProblemSuccessFragment.class, injector(ReportProblemSuccessFragment.class, fragment -> fragment.wording = wording()));
        builder.put(ReportProblemErrorFragment.class, injector(ReportProblemErrorFragment.class, fragment -> fragment.wording = wording()));
        builder.put(GeolocPrivacyDialogFragment.class, injector(GeolocPrivacyDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(EngineStartPolicyDialogFragment.class, injector(EngineStartPolicyDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.prefs = sessionProvider2.get();
            fragment.carListCache = carListCacheProvider.get();
        }));
        builder.put(NonAppairableVehicleDialog.class, injector(NonAppairableVehicleDialog.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.wording = wording();
            fragment.carListCache = carListCacheProvider.get();
            fragment.prefs = sessionProvider2.get();
        }));
        builder.put(FullGarageWarningFragment.class, injector(FullGarageWarningFragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setPrefs(sessionProvider2.get());
        }));
        builder.put(ConfigNotRetrievedDialogFragment.class, injector(ConfigNotRetrievedDialogFragment.class, fragment -> fragment.wording = wording()));
        builder.put(ImporterCountryDialog.class, injector(ImporterCountryDialog.class, fragment -> {
            fragment.setWording(wording());
            fragment.setPrefs((Preferences) preferencesProvider.get());
        }));
        builder.put(CguUpdateDialogFragment.class, injector(CguUpdateDialogFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.cguUrlProvider = new CguUrlProvider(stringResources());
        }));
        builder.put(SignUpActivity.class, injector(SignUpActivity.class, this::injectSignUpActivity));
        builder.put(SplashScreenActivity.class, injector(SplashScreenActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.dialogLauncher = new ActivityHelper();
        }));
        builder.put(LoggedOutHomeActivity.class, injector(LoggedOutHomeActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.snackbarHelper = new SnackBarHelper();
            activity.myrAppUpdateManager = new MyrAppUpdateManager(activity, AppUpdateManagerFactory.create(activity), stringResources(), wording());
            activity.fragmentInjector = dispatchingAndroidInjector();
        }));
        builder.put(SignInActivity.class, injector(SignInActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.renaultSecurity = new DialogUtils();
            activity.authChecker = new AuthFlowRouter(stringResources());
            activity.accountHelper = gigyaLogoutService();
            activity.snackBarHelper = new SnackBarHelper();
            activity.formValidator = new FormValidator(stringResources());
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.dispatcher = new NotificationIntentHelper(preferencesProvider.get());
        }));
        builder.put(MainActivity.class, injector(MainActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.accountHelper = gigyaLogoutService();
            activity.carListCache = carListCacheProvider.get();
            activity.fragmentIndexerFactory = tabInfos -> new CarPageTabs(featureVisibility());
            activity.myrAppUpdateManager = new MyrAppUpdateManager(activity, AppUpdateManagerFactory.create(activity), stringResources(), wording());
            activity.snackBarHelper = new SnackBarHelper();
            activity.interactiveBannerHelper = new InteractiveBannerHelper();
            activity.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), wording());
        }));
        builder.put(EmailReactivationActivity.class, injector(EmailReactivationActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ForgotPasswordSasFragment.class, injector(ForgotPasswordSasFragment.class, fragment -> {
            fragment.setRemoteConfig(stringResources());
            fragment.setWording(wording());
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setSnackBarHelper(new SnackBarHelper());
        }));
        builder.put(ResetPassConfirmationFragment.class, injector(ResetPassConfirmationFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(AraProfileEditionActivity.class, injector(AraProfileEditionActivity.class, activity -> {
            activity.injector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.analytics = analyticsTrackerProvider.get();
            activity.sessionProvider = (Preferences) sessionProvider2.get();
            activity.wording = wording();
            activity.errorPresenter = new SnackBarHelper();
            activity.remoteConfig = stringResources();
            activity.defaultCountry = kamereonSession();
        }));
        builder.put(PostCodeSearchFragment.class, injector(PostCodeSearchFragment.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.wording = wording();
            fragment.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(ChargeScheduleActivity.class, injector(ChargeScheduleActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.viewModelFactory = viewModelFactory();
            activity.scheduleConfig = new ScheduleConfigModule().provideScheduleConfig();
            activity.remoteConfig = stringResources();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(DelayedTimeFragment.class, injector(DelayedTimeFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(DelayedChargeFragment.class, injector(DelayedChargeFragment.class, fragment -> {
            fragment.carListCache = carListCacheProvider.get();
            fragment.smartBannerHandler = new SmartChargeBannerPresenter(booleanPreferenceStore());
            fragment.remoteConfig = stringResources();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(WeeklyChargeFragment.class, injector(WeeklyChargeFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.prefs = sessionProvider2.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.viewHandler = new ValidateMenuItemSetter(wording());
            fragment.smartBannerHandler = new SmartChargeBannerPresenter(booleanPreferenceStore());
        }));
        builder.put(InstantChargeFragment.class, injector(InstantChargeFragment.class, fragment -> {
            fragment.setRemoteConfig(stringResources());
            fragment.setScheduleConfig(new ScheduleConfigModule().provideScheduleConfig());
            fragment.setTracker(analyticsTrackerProvider.get());
            fragment.setWording(wording());
            fragment.setCarListCache(carListCacheProvider.get());
            fragment.setViewHandler(new ValidateMenuItemSetter(wording()));
            fragment.setSmartBannerHandler(new SmartChargeBannerPresenter(booleanPreferenceStore()));
        }));
        builder.put(HvacScheduleActivity.class, injector(HvacScheduleActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.viewModelFactory = viewModelFactory();
            activity.carListCache = carListCacheProvider.get();
            activity.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            activity.remoteConfig = stringResources();
            activity.prefs = preferencesProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(HvacScheduleListFragment.class, injector(HvacScheduleListFragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setCarListCache(carListCacheProvider.get());
            fragment.setRemoteConfig(stringResources());
            fragment.setTracker(analyticsTrackerProvider.get());
            fragment.setPrefs(sessionProvider2.get());
            fragment.setViewHandler(new ValidateMenuItemSetter(wording()));
            fragment.setSmartBannerHandler(new SmartChargeBannerPresenter(booleanPreferenceStore()));
            fragment.setHvacCarConfigRetriever(new HvacCarConfigRetriever(carFeaturesConfigFactory()));
            fragment.setBooleanPreferenceStore(booleanPreferenceStore());
        }));
        builder.put(HvacInfoFragment.class, injector(HvacInfoFragment.class, fragment -> {
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(TrustedDeviceActivity.class, injector(TrustedDeviceActivity.class, activity -> {
            activity.setFragmentInjector(dispatchingAndroidInjector());
            activity.setViewModelFactory(viewModelFactory());
        }));
        builder.put(CarSettingsDescriptionFragment.class, injector(CarSettingsDescriptionFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(StartPairingProcessFragment.class, injector(StartPairingProcessFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.associationStepsAdapter = new AssociationStepsAdapter();
            fragment.bluetoothChecker = new BluetoothChecker(contextProvider.get());
            fragment.geoPermissionChecker = new LocationPermissionChecker(contextProvider.get());
        }));
        builder.put(BluetoothDialogFragment.class, injector(BluetoothDialogFragment.class, fragment -> fragment.wording = wording()));
        builder.put(DiscoveryCarsFragment.class, injector(DiscoveryCarsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(CodePairingDialogFragment.class, injector(CodePairingDialogFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(CompanionAppFragment.class, injector(CompanionAppFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(MyDeviceMenuFragment.class, injector(MyDeviceMenuFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(CalendarFragment.class, injector(CalendarFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(EnrollUnlockCarFragment.class, injector(EnrollUnlockCarFragment.class, fragment -> {
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setSnackBarHelper(new SnackBarHelper());
        }));
        builder.put(EnrollUnlockPendingFragment.class, injector(EnrollUnlockPendingFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(EnrollUnlockValidationDialogFragment.class, injector(EnrollUnlockValidationDialogFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(EngineStartControlPageActivity.class, injector(EngineStartControlPageActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.prefs = sessionProvider2.get();
            activity.remoteConfig = stringResources();
            activity.appCleaner = appDataCleaner();
            activity.wording = wording();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(EngineControlFragment.class, injector(EngineControlFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.preferencesManager = sessionProvider2.get();
            fragment.remoteServiceIntentProvider = new RemoteServiceIntentFactory(contextProvider.get());
            fragment.engineStatusUXSettingsFactory = new EngineStartButtonMapper();
            fragment.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), wording());
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.carListCache = carListCacheProvider.get();
        }));
        builder.put(EngineControlInformationFragment.class, injector(EngineControlInformationFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(InformationAirConSystemStyleDialogFragment.class, injector(InformationAirConSystemStyleDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(InformationLegalRequirementsDialogFragment.class, injector(InformationLegalRequirementsDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(EngineStartStopConfirmationDialogFragment.class, injector(EngineStartStopConfirmationDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.carListCache = carListCacheProvider.get();
            fragment.prefs = preferencesProvider.get();
        }));
        builder.put(EvActivity.class, injector(EvActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.androidInjector = dispatchingAndroidInjector();
        }));
        builder.put(NoProgramFragment.class, injector(NoProgramFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(ProgramsFragment.class, injector(ProgramsFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(CreateProgramFragment.class, injector(CreateProgramFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(SelectChargeFragment.class, injector(SelectChargeFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(SelectClimFragment.class, injector(SelectClimFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(LongPollDialogFragment.class, injector(LongPollDialogFragment.class, fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(BookServiceActivity.class, injector(BookServiceActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.remoteConfig = stringResources();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.wording = wording();
            activity.tracker = analyticsTrackerProvider.get();
            activity.viewModelFactory = viewModelFactory();
            activity.carListCache = carListCacheProvider.get();
        }));
        builder.put(BookServiceFirstStepFragment.class, injector(BookServiceFirstStepFragment.class, fragment -> {
            fragment.mileageValidator = new MileageValidator();
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(ServiceChoiceFragment.class, injector(ServiceChoiceFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(OperationsStepFragment.class, injector(OperationsStepFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.operationListAdapter = new OperationItemAdapter(wording());
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(BookServiceAppointmentFragment.class, injector(BookServiceAppointmentFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.bookServiceCalendarHelper = new BookServiceCalendarHelper();
            fragment.appointmentHelper = new OpeningHoursCalculator();
            fragment.bookServiceSlotHelper = new SlotResolver();
            fragment.dayPickerHelper = new WeekdayPickerFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(PersonalDetailsFragment.class, injector(PersonalDetailsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(BookServiceConfirmationFragment.class, injector(BookServiceConfirmationFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.bookConfirmationHelper = new ScheduleFormatter();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(FormSrcActivity.class, injector(FormSrcActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.preferencesManager = (Prefs) preferencesProvider.get();
        }));
        builder.put(ConfirmationFormSrcFragment.class, injector(ConfirmationFormSrcFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(CarPageFragment.class, injector(CarPageFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PinMyCarFragment.class, injector(PinMyCarFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(ResetPinPositionFragment.class, injector(ResetPinPositionFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = sessionProvider2.get();
            fragment.wording = wording();
        }));
        builder.put(DeletePinPositionFragment.class, injector(DeletePinPositionFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = sessionProvider2.get();
            fragment.wording = wording();
        }));
        builder.put(DealerActivitiesFilterFragment.class, injector(DealerActivitiesFilterFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.dealerActivivitiesAdapter = new DealerActivityAdapter();
        }));
        builder.put(GasStationDetailsFragment.class, injector(GasStationDetailsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(NoResultsFragment.class, injector(NoResultsFragment.class, fragment -> fragment.wording = wording()));
        builder.put(AddressFragment.class, injector(AddressFragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setRemoteConfig(stringResources());
        }));
        builder.put(CarLocationFragment.class, injector(CarLocationFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.carListCache = carListCacheProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ChargingSpotFragment.class, injector(ChargingSpotFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            fragment.viewModelFactory = viewModelFactory();
            fragment.connectorListAdapterFactory = ConnectorListAdapter::new;
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.prefs = sessionProvider2.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(UnsavedDialogFragment.class, injector(UnsavedDialogFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.scheduleConfig = fragment.getActivity() instanceof HvacScheduleActivity
                    ? new ScheduleModule().provideScheduleConfig() : new ScheduleConfigModule().provideScheduleConfig();
        }));
        builder.put(ChargeScheduleListFragment.class, injector(ChargeScheduleListFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.carListCache = carListCacheProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carFeaturesConfigFactory = carFeaturesConfigFactory();
            fragment.viewHandler = new ValidateMenuItemSetter(wording());
        }));
        builder.put(GiftCardListFragment.class, injector(GiftCardListFragment.class, fragment -> {
            fragment.setRemoteConfig(stringResources());
            fragment.setZePassHelper(new ZePassUiMapper2(stringResources()));
            fragment.setViewModelFactory(viewModelFactory());
        }));
        builder.put(ActivateGiftCardFragment.class, injector(ActivateGiftCardFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.localUtils = new CountryLocaleConfig(stringResources());
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ConfirmationActivationFragment.class, injector(ConfirmationActivationFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(MultiplePassesForAssociationFragment.class, injector(MultiplePassesForAssociationFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(NoPassForAssociationFragment.class, injector(NoPassForAssociationFragment.class, fragment -> fragment.wording = wording()));
        builder.put(SwitchGiftCardFragment.class, injector(SwitchGiftCardFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ResaleActivity.class, injector(ResaleActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
        }));
        builder.put(ResaleFragment.class, injector(ResaleFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.uriUtils = new UriUtils();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.pdfFileHandler = new PdfFileHandler();
            fragment.downloadPdfManager = new PdfDownloader();
            fragment.connectivityCheck = new ConnectivityChecker();
            fragment.factory = viewModelFactory();
        }));
        builder.put(DetailsBatteryCertificateFragment.class, injector(DetailsBatteryCertificateFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.detailsCertificateListAdapter = new DetailsCertificateListAdapter();
        }));
        builder.put(MaintenanceBookletDetailsFragment.class, injector(MaintenanceBookletDetailsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = preferencesProvider.get();
        }));
        builder.put(DealerListFragment.class, injector(DealerListFragment.class, fragment -> {
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setWording(wording());
        }));
        builder.put(MyAccountFragment.class, injector(MyAccountFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(ProfileInfoFragment.class, injector(ProfileInfoFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(MapsFragment.class, injector(MapsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
            fragment.remoteConfig = stringResources();
            fragment.prefs = sessionProvider2.get();
            fragment.mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            fragment.carListCache = carListCacheProvider.get();
            fragment.bottomSheetHandlerConfigBuilder = new BottomSheetHandlerConfigBuilder();
            fragment.booleanPreferenceStore = booleanPreferenceStore();
        }));
        builder.put(HomePassesFragment.class, injector(HomePassesFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.factory = viewModelFactory();
        }));
        builder.put(BookPickDealerFragment.class, injector(BookPickDealerFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackbarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
        }));
        builder.put(DealerMapFragment.class, injector(DealerMapFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(StoreFragment.class, injector(StoreFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(PairingPresentationActivity.class, injector(PairingPresentationActivity.class, activity -> {
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.remoteConfig = stringResources();
            activity.carListCache = carListCacheProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.getContractCheckUseCase = new ContractCheckFlag(stringResources());
            activity.pairingFactory = new PairingAnalyticsHelper();
            activity.pairingFactory.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(OtpCarSynchronizeInfoActivity.class, injector(OtpCarSynchronizeInfoActivity.class, activity -> {
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(PairingStepsActivity.class, injector(PairingStepsActivity.class, activity -> {
            activity.wording = wording();
            activity.carListCache = carListCacheProvider.get();
            activity.destinationMakerFactory = new AccessPairingFactory(this::stringResources);
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.accountHelper = gigyaLogoutService();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(PairingInputInformationFragment.class, injector(PairingInputInformationFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.preferences = (Preferences) preferencesProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PairingInputCheckFragment.class, injector(PairingInputCheckFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.setWording(wording());
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(OtpDataCheckResultFragment.class, injector(OtpDataCheckResultFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.preferencesManager = preferencesProvider.get();
        }));
        builder.put(OtpConnectionSuccessActivity.class, injector(OtpConnectionSuccessActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            activity.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
        }));
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, injector(ActivationCodeCarSynchronizeInfoActivity.class, activity -> {
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ActivationCodeContractCheckFragment.class, injector(ActivationCodeContractCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.contractCheckBtnHandler = new ContractCheckUseCase(stringResources(), locale(), analyticsTrackerProvider.get());
            fragment.remoteConfig = stringResources();
            fragment.contractCheckHelper = new ContractDataSource(stringResources(), wording());
            fragment.wording = wording();
            fragment.local = locale();
        }));
        builder.put(AddNumberFragment.class, injector(AddNumberFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.country = kamereonSession();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ActivationCodeInputCheckFragment.class, injector(ActivationCodeInputCheckFragment.class, fragment -> {
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
        }));
        builder.put(ActivationCodeDataCheckResultFragment.class, injector(ActivationCodeDataCheckResultFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(ActivationCodeConnectionSuccessActivity.class, injector(ActivationCodeConnectionSuccessActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            activity.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
        }));
        builder.put(OnboardPairingProcessActivity.class, injector(OnboardPairingProcessActivity.class,
                activity -> activity.fragmentInjector = dispatchingAndroidInjector()));
        builder.put(CarouselPairingFragment.class, injector(CarouselPairingFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.prefs = sessionProvider2.get();
        }));
        builder.put(ConnectProcessOnBoardFragment.class, injector(ConnectProcessOnBoardFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.language = language();
        }));
        builder.put(PboProcessOnBoardFragment.class, injector(PboProcessOnBoardFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.language = language();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(DataPrivacyOnBoardFragment.class, injector(DataPrivacyOnBoardFragment.class, fragment -> {
            fragment.setTracker(analyticsTrackerProvider.get());
            fragment.setMainActivityIntentProvider(new MainActivityIntentProvider(contextProvider.get()));
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setWording(wording());
            fragment.setSnackBarHelper(new SnackBarHelper());
            fragment.setDataPrivacyAdapter(new DataPrivacyAdapter());
        }));
        builder.put(PairingDataCheckActivity.class, injector(PairingDataCheckActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.wording = wording();
        }));
        builder.put(DataPrivacyFragment.class, injector(DataPrivacyFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.carListCache = carListCacheProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.wording = wording();
        }));
        builder.put(PboCheckFragment.class, injector(PboCheckFragment.class, fragment -> {
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(ContractCheckFragment.class, injector(ContractCheckFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.carListCache = carListCacheProvider.get();
            fragment.contractCheckHelper = new ContractDataSource(stringResources(), wording());
            fragment.remoteConfig = stringResources();
            fragment.local = locale();
            fragment.contractCheckBtnHandler = new ContractCheckUseCase(stringResources(), locale(), analyticsTrackerProvider.get());
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(AddCarFragment.class, injector(AddCarFragment.class, fragment -> {
            fragment.cameraPermissionCheckerFactory = new CameraPermissionChecker.Factory(wording());
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.prefs = preferencesProvider.get();
            fragment.accountHelper = gigyaLogoutService();
            fragment.renaultSecurity = new DialogUtils();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(NoBrandMatchingFragment.class, injector(NoBrandMatchingFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ChangePasswordActivity.class, injector(ChangePasswordActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.remoteConfig = stringResources();
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
            activity.wording = wording();
        }));
        builder.put(LegalInfoActivity.class, injector(LegalInfoActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.cguUrlProvider = new CguUrlProvider(stringResources());
            activity.prefs = (Preferences) sessionProvider2.get();
        }));
        builder.put(ProfileOrderListFragment.class, injector(ProfileOrderListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(ProfileOrderDetailFragment.class, injector(ProfileOrderDetailFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(DeleteAccountActivity.class, injector(DeleteAccountActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(CommunicationPreferencesActivity.class, injector(CommunicationPreferencesActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(NotifSettingsFragment.class, injector(NotifSettingsFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.visibilityHelper = featureVisibility();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(CommunicationsFragment.class, injector(CommunicationsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ConsentsSettingsActivity.class, injector(ConsentsSettingsActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(ConsentsSettingsFragment.class, injector(ConsentsSettingsFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PassesListFragment.class, injector(PassesListFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.zePassHelper = new ZePassUiMapper2(stringResources());
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(RenameZePassFragmentNew.class, injector(RenameZePassFragmentNew.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DeleteZePassDialogFragmentNew.class, injector(DeleteZePassDialogFragmentNew.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelfactory = viewModelFactory();
            fragment.country = kamereonSession();
        }));
        builder.put(PassTransactionsFragment.class, injector(PassTransactionsFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.monthTransactionAdapter = new MonthTransactionAdapter();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(PassTransactionDetailsFragment.class, injector(PassTransactionDetailsFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(PaymentCardActivity.class, injector(PaymentCardActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(DeleteVehicleFragment.class, injector(DeleteVehicleFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DisconnectVehicleFragment.class, injector(DisconnectVehicleFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.accountHelper = gigyaLogoutService();
        }));
        builder.put(ContractDetailsFragment.class, injector(ContractDetailsFragment.class, fragment -> {
            fragment.viewModelfactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(DataPlanActiveFragment.class, injector(DataPlanActiveFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(DownloadedGuidesFragment.class, injector(DownloadedGuidesFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ContractWarrantyActivity.class, injector(ContractWarrantyActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(ContractWarrantyFragment.class, injector(ContractWarrantyFragment.class, fragment -> {
            fragment.uriUtils = new UriUtils();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.country = kamereonSession();
            fragment.oldWording = wording();
        }));
        builder.put(HelpSupportFragment.class, injector(HelpSupportFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.bookingNavigator = new BookServiceNavigatorImpl(contextProvider.get(), new BookingRemoteConfig(stringResources()), new UriUtils(), wording());
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DealersFragment.class, injector(DealersFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            fragment.accountHelper = gigyaLogoutService();
            fragment.renaultSecurity = new DialogUtils();
            fragment.remoteConfig = stringResources();
            fragment.bookingConfig = new BookingRemoteConfig(stringResources());
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            // The map tab's dealer sheet shows the map's selected dealer; under a pick-dealer map, the picked one.
            fragment.dealerInfoForwarder = fragment.getParentFragment() instanceof MapsFragment ? new MapDealerInfoForwarder() : new PickDealerInfoForwarder();
            fragment.contactUsFactory = new DayWordingProvider(wording());
            fragment.bookingNavigator = bookServiceNavigator();
        }));
        builder.put(ChargingSpotFilterFragment.class, injector(ChargingSpotFilterFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.powerChargeAdapter = new PowerChargeAdapter();
            fragment.plugFilterAdapter = new PlugFilterAdapter();
            fragment.filterPlugUtils = new ChargingSpotFilterHelper();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ConnectorPriceFragment.class, injector(ConnectorPriceFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.connectorPriceAdapter = new PriceDetailsAdapter(wording());
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(OnBoardingActivity.class, injector(OnBoardingActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.remoteConfig = stringResources();
            activity.srpUtils = new PlugDataSource();
            activity.prefs = sessionProvider2.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PassengerCountDialog.class, injector(PassengerCountDialog.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(LuggageDialogFragment.class, injector(LuggageDialogFragment.class, fragment -> fragment.wording = wording()));
        builder.put(BatteryDialogFragment.class, injector(BatteryDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ItineraryOptionsDialogFragment.class, injector(ItineraryOptionsDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(UserConsentsActivity.class, injector(UserConsentsActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.preferencesManager = sessionProvider2.get();
            activity.wording = wording();
        }));
        builder.put(ConsentFragment.class, injector(ConsentFragment.class, fragment -> {
            fragment.translations = wording();
            fragment.oneTrustSdk = oneTrustSdk();
        }));
        builder.put(MessagingService.class, injector(MessagingService.class, service -> {
            service.setNotifHelper(dadcMaintenanceRepositoryProvider.get());
            service.setPrefs(preferencesProvider.get());
            service.setRemoteConfig(FirebaseConfigSourceFactory.create());
            service.setIoDispatcher(Dispatchers.getIO());
            service.setAdobeNotificationRepo(adobeNotificationRepo());
        }));
        builder.put(ChargeNotificationReceiver.class, injector(ChargeNotificationReceiver.class, receiver -> {
            receiver.prefs = sessionProvider2.get();
            receiver.setWorkManager(WorkManager.getInstance(contextProvider.get()));
            receiver.setTracker(analyticsTrackerProvider.get());
            ChargeModeWorkRequestFactory requests = new ChargeModeWorkRequestFactory();
            requests.scheduledTimeWorkRequestFactory = new ChargeSchedulerRequestFactory();
            requests.instantTimeWorkRequestFactory = new ChargeInstantWorkRequestFactory();
            requests.delayedTimeWorkRequestFactory = new ChargeDelayedWorkRequestFactory();
            requests.pauseTimeWorkRequestFactory = new ChargePauseWorkRequestFactory();
            requests.resumeTimeWorkRequestFactory = new ChargeResumeWorkRequestFactory();
            receiver.chargeWorkerFactory = requests;
        }));
        builder.put(HvacSchedulerNotificationReceiver.class, injector(HvacSchedulerNotificationReceiver.class, receiver -> {
            receiver.prefs = preferencesProvider.get();
            receiver.setWorkManager(WorkManager.getInstance(contextProvider.get()));
            receiver.setTracker(analyticsTrackerProvider.get());
            receiver.hvacSchedulerWorkRequestFactory = new HvacWorkRequestFactory();
        }));
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, injector(SendToCarDestinationSchedulerNotificationReceiver.class, receiver -> {
            receiver.prefs = preferencesProvider.get();
            receiver.setWorkManager(WorkManager.getInstance(contextProvider.get()));
            receiver.setTracker(analyticsTrackerProvider.get());
            receiver.stcDestinationSchedulerRequestFactory = new SendToCarDestinationWorkRequests();
        }));
        builder.put(BackgroundSelectionDialogFragment.class, injector(BackgroundSelectionDialogFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(MileagePairingActivity.class, injector(MileagePairingActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.preferencesManager = (Preferences) preferencesProvider.get();
            activity.remoteConfig = stringResources();
            activity.interactiveBannerHelper = new InteractiveBannerHelper();
        }));
        builder.put(MileageBenefitPairingFragment.class, injector(MileageBenefitPairingFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(VehicleConnectMileagePresentScreenFragment.class, injector(VehicleConnectMileagePresentScreenFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(VehicleConnectMileageWithTimelineStepOneFragment.class, injector(VehicleConnectMileageWithTimelineStepOneFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(VehicleConnectMileageStepDataPrivacyFragment.class, injector(VehicleConnectMileageStepDataPrivacyFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(VehicleConnectMileageWithTimelineStepTwoFragment.class, injector(VehicleConnectMileageWithTimelineStepTwoFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(VehicleConnectMileagePresentOneFragment.class, injector(VehicleConnectMileagePresentOneFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(VehicleConnectMileagePresentTwoFragment.class, injector(VehicleConnectMileagePresentTwoFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(VehicleConnectMileagePresentThreeFragment.class, injector(VehicleConnectMileagePresentThreeFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(MileageInfoFragment.class, injector(MileageInfoFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(MileageDataCheckFragment.class, injector(MileageDataCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(VehicleConnectMileageWithTimelineStepThreeFragment.class, injector(VehicleConnectMileageWithTimelineStepThreeFragment.class, fragment -> {
            fragment.setViewModelFactory(viewModelFactory());
            fragment.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(InitPinPresentationActivity.class, injector(InitPinPresentationActivity.class, activity -> {
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.pairingFactory = new PairingAnalyticsHelper();
            activity.pairingFactory.tracker = analyticsTrackerProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            activity.carFeaturesConfigFactory = car -> new CarFeaturesConfig(car, stringResources(), booleanPreferenceStore());
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(InitPinActivity.class, injector(InitPinActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            activity.wording = wording();
            activity.carListCache = carListCacheProvider.get();
        }));
        builder.put(InitPinStep1Fragment.class, injector(InitPinStep1Fragment.class, fragment -> {
            fragment.wording = wording();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(InitPinStep2Fragment.class, injector(InitPinStep2Fragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), wording());
        }));
        builder.put(InitPinStep3Fragment.class, injector(InitPinStep3Fragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = (Preferences) preferencesProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(VkActivationFragment.class, injector(VkActivationFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(KeyManagerDeclarationFragment.class, injector(KeyManagerDeclarationFragment.class, fragment -> {
            fragment.cguUrlProvider = new CguUrlProvider(stringResources());
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.factory = viewModelFactory();
        }));
        builder.put(KeyManagerDeclarationSuccessFragment.class, injector(KeyManagerDeclarationSuccessFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.factory = viewModelFactory();
        }));
        builder.put(KeyManagerAlreadyExistFragment.class, injector(KeyManagerAlreadyExistFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(ManageUserKeyFragment.class, injector(ManageUserKeyFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ContactAssistanceFragment.class, injector(ContactAssistanceFragment.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.httpsPrepender = new UrlNormalizer();
        }));
        builder.put(CustomerServiceFragment.class, injector(CustomerServiceFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(DynamicFAQFragment.class, injector(DynamicFAQFragment.class, fragment -> {
            fragment.imageLoader = new ImageLoader();
            fragment.wording = wording();
            fragment.prefs = (Preferences) sessionProvider2.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(PickFavoriteDealerActivity.class, injector(PickFavoriteDealerActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
        }));
        builder.put(FavoritePickDealerFragment.class, injector(FavoritePickDealerFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackbarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
        }));
        builder.put(WriteToDealerFragment.class, injector(WriteToDealerFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.remoteConfig = stringResources();
            fragment.carListCache = carListCacheProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.formConverter = new DealerFormUiMapper(application);
            fragment.prefs = preferencesProvider.get();
            fragment.country = kamereonSession();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(OffersActivity.class, injector(OffersActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(OffersFragment.class, injector(OffersFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(PaymentCardManagementActivity.class, injector(PaymentCardManagementActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.prefs = preferencesProvider.get();
        }));
        builder.put(PaymentCardManagementFragment.class, injector(PaymentCardManagementFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentCardBottomSheetFragment.class, injector(PaymentCardBottomSheetFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(UpdateCardLabelFragment.class, injector(UpdateCardLabelFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(DeletePaymentCardConfirmationDialogFragment.class, injector(DeletePaymentCardConfirmationDialogFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(PassOffersFragment.class, injector(PassOffersFragment.class, fragment -> {
            fragment.setViewModelFactory(viewModelFactory());
            fragment.setSnackBarHelper(new SnackBarHelper());
        }));
        builder.put(OfferWithSubscriptionFragment.class, injector(OfferWithSubscriptionFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DiscoverOffersWhenNoPassFragment.class, injector(DiscoverOffersWhenNoPassFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(OfferWithoutSubscriptionFragment.class, injector(OfferWithoutSubscriptionFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentCardRegistrationActivity.class, injector(PaymentCardRegistrationActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.prefs = preferencesProvider.get();
            activity.worldPayUrlValidator = new PaymentCardUrlMatcher();
            activity.worldPayUrlParser = new OrderKeyParser();
            activity.bankService = new CustomTabsLauncher(activity, customTabManagerProvider.get());
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentCardTutorialFragment.class, injector(PaymentCardTutorialFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.cguUrlProvider = new CguUrlProvider(stringResources());
            fragment.webViewOpener = new WebViewLauncher();
        }));
        builder.put(DebitPaymentCardDialogFragment.class, injector(DebitPaymentCardDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.bankService = new CustomTabsLauncher(fragment.requireContext(), customTabManagerProvider.get());
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(NamePaymentCardFragment.class, injector(NamePaymentCardFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), wording());
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(RedirectUriReceiverActivity.class, injector(RedirectUriReceiverActivity.class, activity -> activity.prefs = (Preferences) sessionProvider2.get()));
        builder.put(ActiveSubscriptionDetailsFragment.class, injector(ActiveSubscriptionDetailsFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(WithdrawalFragment.class, injector(WithdrawalFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ReportProblemFragment.class, injector(ReportProblemFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(SearchActivity.class, injector(SearchActivity.class, activity -> {
            activity.tracker = analyticsTrackerProvider.get();
            activity.viewModelFactory = viewModelFactory();
            activity.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
            activity.snackBarHelper = new SnackBarHelper();
            activity.wording = wording();
            activity.remoteConfig = stringResources();
        }));
        builder.put(TripDetailsActivity.class, injector(TripDetailsActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            activity.remoteConfig = stringResources();
            activity.providerState = new ConnectivityChecker2(contextProvider.get());
            activity.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(CharacteristicsActivity.class, injector(CharacteristicsActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.factory = viewModelFactory();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(TyrePressureActivity.class, injector(TyrePressureActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.wording = wording();
        }));
        builder.put(TyrePressureFragment.class, injector(TyrePressureFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(VehicleConditionActivity.class, injector(VehicleConditionActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.carFeatureConfigFactory = car -> new CarFeaturesConfig(car, stringResources(), booleanPreferenceStore());
        }));
        builder.put(EvBatterySettingsActivity.class, injector(EvBatterySettingsActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(EvBatterySettingsFragment.class, injector(EvBatterySettingsFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(RemoteChargeActivity.class, injector(RemoteChargeActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.remoteConfig = stringResources();
            activity.wording = wording();
            activity.accountHelper = gigyaLogoutService();
            activity.renaultSecurity = new DialogUtils();
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
            activity.carListCache = carListCacheProvider.get();
            activity.booleanPreferenceStore = booleanPreferenceStore();
        }));
        builder.put(CarSelectorFragment.class, injector(CarSelectorFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(CarPageOfflineActivity.class, injector(CarPageOfflineActivity.class, activity -> {
            activity.setAndroidInjector(dispatchingAndroidInjector());
            activity.setSnackBarHelper(new SnackBarHelper());
            activity.setViewModelFactory(viewModelFactory());
        }));
        builder.put(NotificationOtpFragment.class, injector(NotificationOtpFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.notificationOtpListAdapter = new CategoryOtpAdapter();
        }));
        builder.put(ChargeHistoryActivity.class, injector(ChargeHistoryActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(ChargeHistoryFragment.class, injector(ChargeHistoryFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(V2GChargeHistoryFragment.class, injector(V2GChargeHistoryFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(V2GChargeHistoryDetailsFragment.class, injector(V2GChargeHistoryDetailsFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.accenture.bradeza.activities.EcoAdvicesDetailActivity.class, injector(com.accenture.bradeza.activities.EcoAdvicesDetailActivity.class, activity -> {
            activity.labels = wording();
            activity.analytics = analyticsTrackerProvider.get();
        }));
        builder.put(EcoAdvicesActivity.class, injector(EcoAdvicesActivity.class, activity -> {
            activity.wording = wording();
            activity.androidInjector = dispatchingAndroidInjector();
            activity.prefs = sessionProvider2.get();
            activity.viewModelFactory = viewModelFactory();
            activity.imageLoader = new ImageLoader();
            activity.tracker = analyticsTrackerProvider.get();
            activity.connectivityCheck = new ConnectivityChecker();
            activity.writeStoragePermissionChecker = new StoragePermissionChecker(contextProvider.get());
            activity.downloadPdfManager = new PdfDownloader();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, injector(MaintenanceCalendarPickFavoriteDealerActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(MaintenanceCalendarFavoritePickDealerFragment.class, injector(MaintenanceCalendarFavoritePickDealerFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackbarHelper = new SnackBarHelper();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.viewModelFactory = viewModelFactory();
            fragment.mrLocationListenerFactory = new LocationListenerFactory(LocationPermissionFactory::new);
        }));
        builder.put(InteractiveGuideActivity.class, injector(InteractiveGuideActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.androidInjector = dispatchingAndroidInjector();
        }));
        builder.put(VehicleSelectionGuideFragment.class, injector(VehicleSelectionGuideFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DatesSelectionGuideFragment.class, injector(DatesSelectionGuideFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(InteractiveGuideFragment.class, injector(InteractiveGuideFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(InteractiveGuideLoggedFragment.class, injector(InteractiveGuideLoggedFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(OfferDetailsActivity.class, injector(OfferDetailsActivity.class, activity -> {
            activity.wording = wording();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(OtsDetailsDialogFragment.class, injector(OtsDetailsDialogFragment.class, fragment -> fragment.setViewModelFactory(viewModelFactory())));
        builder.put(OtsBeigeDetailsDialogFragment.class, injector(OtsBeigeDetailsDialogFragment.class, fragment -> fragment.setFactory(viewModelFactory())));
        builder.put(DataPlanExpiredFragment.class, injector(DataPlanExpiredFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(EvSocMinBatterySettingsFragment.class, injector(EvSocMinBatterySettingsFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(EvV2GBatterySettingsFragment.class, injector(EvV2GBatterySettingsFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(EvBatterySettingsFallbackFragment.class, injector(EvBatterySettingsFallbackFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(ActivateZePassDialogFragmentNew.class, injector(ActivateZePassDialogFragmentNew.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(SubscriptionInvoicesFragment.class, injector(SubscriptionInvoicesFragment.class, fragment -> {
            fragment.setFactory(viewModelFactory());
            fragment.setSnackBarHelper(new SnackBarHelper());
        }));
        builder.put(SendInvoiceByEmailConfirmationDialogFragment.class, injector(SendInvoiceByEmailConfirmationDialogFragment.class,
                fragment -> fragment.factory = viewModelFactory()));
        builder.put(PncRechargeFragment.class, injector(PncRechargeFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(PncServicesFragment.class, injector(PncServicesFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PncCancellationServicesFragment.class, injector(PncCancellationServicesFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(PncCancellationResultFragment.class, injector(PncCancellationResultFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(PendingSubscriptionDetailsFragment.class, injector(PendingSubscriptionDetailsFragment.class, fragment -> fragment.setFactory(viewModelFactory())));
        builder.put(PendingUnSubscriptionDetailsFragment.class, injector(PendingUnSubscriptionDetailsFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(SubscriptionManagePaymentMethodFragment.class, injector(SubscriptionManagePaymentMethodFragment.class, fragment -> {
            CardIconResolver icons = new CardIconResolver(contextProvider.get());
            fragment.factory = viewModelFactory();
            fragment.wording = wording();
            fragment.iconCardProvider = icons;
            fragment.paymentCardListAdapter = listener -> new PaymentCardListAdapter(icons, listener);
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ZeNotifSettingsFragment.class, injector(ZeNotifSettingsFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(SubscriptionBillingAddressFragment.class, injector(SubscriptionBillingAddressFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(AgendaActivity.class, injector(AgendaActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
        }));
        builder.put(MaintenanceCalendarFragment.class, injector(MaintenanceCalendarFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.bookingNavigator = bookServiceNavigator();
            fragment.bookingConfig = new BookingRemoteConfig(stringResources());
            fragment.getRegionDefaultLanguage = new CountryLocaleConfig(stringResources());
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(MaintenanceCalendarDealerDetailsFragment.class, injector(MaintenanceCalendarDealerDetailsFragment.class, fragment -> {
            fragment.contactUsFactory = new DayWordingProvider(wording());
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.bookingNavigator = bookServiceNavigator();
            fragment.viewModelFactory = viewModelFactory();
            fragment.bookingConfig = new BookingRemoteConfig(stringResources());
        }));
        builder.put(MaintenanceHistoryFragment.class, injector(MaintenanceHistoryFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(MaintenanceHistoryInfoDialog.class, injector(MaintenanceHistoryInfoDialog.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(CustomerComChannelDetailsFragment.class, injector(CustomerComChannelDetailsFragment.class, fragment -> fragment.uriUtils = new UriUtils()));
        builder.put(AssistancePlugSurfingFragment.class, injector(AssistancePlugSurfingFragment.class, fragment -> {
            fragment.assistancePlugSurfingAdapterFactory = contactActions -> new AssistancePlugAdapter(contactActions, analyticsTrackerProvider.get());
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.prefs = sessionProvider2.get();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.brand = configProvider2.provideBrand$configurator_daciaProdRelease();
            fragment.language = language();
        }));
        builder.put(PaymentFlowActivity.class, injector(PaymentFlowActivity.class, activity -> {
            activity.factory = viewModelFactory();
            activity.androidInjector = dispatchingAndroidInjector();
        }));
        builder.put(PaymentFlowFragment.class, injector(PaymentFlowFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.worldPayUrlParser = new OrderKeyParser();
            fragment.factory = viewModelFactory();
            fragment.zePassHelper = new ZePassUiMapper2(stringResources());
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentFlowActivatePassStepFragment.class, injector(PaymentFlowActivatePassStepFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(PaymentFlowIntroductionFragment.class, injector(PaymentFlowIntroductionFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.factory = viewModelFactory();
        }));
        builder.put(PaymentFlowSecurityCheckDialog.class, injector(PaymentFlowSecurityCheckDialog.class, fragment -> {
            fragment.wording = wording();
            fragment.bankService = new CustomTabsLauncher(fragment.requireContext(), customTabManagerProvider.get());
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(PaymentFlowChooseCreditCardStepFragment.class, injector(PaymentFlowChooseCreditCardStepFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.wording = wording();
            fragment.zePassHelper = new ZePassUiMapper2(stringResources());
            fragment.associatedCCCheckBoxHelper = new ProviderCheckBoxList();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentFlowAddressStepFragment.class, injector(PaymentFlowAddressStepFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.preferencesManager = preferencesProvider.get();
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentFlowBillingAddressStepFragment.class, injector(PaymentFlowBillingAddressStepFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentFlowOrderPassSummaryStepFragment.class, injector(PaymentFlowOrderPassSummaryStepFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.iconCardProvider = new CardIconResolver(contextProvider.get());
            fragment.wording = wording();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.language = language();
        }));
        builder.put(OrderSummaryFragmentNew.class, injector(OrderSummaryFragmentNew.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.factory = viewModelFactory();
            fragment.iconCardProvider = new CardIconResolver(contextProvider.get());
            fragment.language = language();
        }));
        builder.put(PaymentFlowAssociationStepFragment.class, injector(PaymentFlowAssociationStepFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PaymentFlowNamingStepFragment.class, injector(PaymentFlowNamingStepFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.errorFeedbackInterpreter = new ErrorFeedbackInterpreter(new SnackBarHelper(), wording());
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(OrderPassSucceedFragment.class, injector(OrderPassSucceedFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(AssociateGiftCodeFragment.class, injector(AssociateGiftCodeFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(CongratulationZePassFragmentNew.class, injector(CongratulationZePassFragmentNew.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
        }));
        builder.put(ManageOwnerKeyFragment.class, injector(ManageOwnerKeyFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(VKShareFormsFragment.class, injector(VKShareFormsFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(VKShareConfirmationFragment.class, injector(VKShareConfirmationFragment.class, fragment -> {
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.factory = viewModelFactory();
        }));
        builder.put(VKShareSuccessFragment.class, injector(VKShareSuccessFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(CalendarUpcomingMaintenanceFragment.class, injector(CalendarUpcomingMaintenanceFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.getRegionDefaultLanguage = new CountryLocaleConfig(stringResources());
            fragment.bookingNavigator = bookServiceNavigator();
        }));
        builder.put(CarMaintenanceStepFragment.class, injector(CarMaintenanceStepFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.downloadPdfManager = new PdfDownloader();
            fragment.connectivityCheck = new ConnectivityChecker();
        }));
        builder.put(PaymentFlowFinalFragment.class, injector(PaymentFlowFinalFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(PnCNotAvailableFragment.class, injector(PnCNotAvailableFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(PncFreeServicesFragment.class, injector(PncFreeServicesFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(PncVehicleSelectionFragment.class, injector(PncVehicleSelectionFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(FindVinGuideDialog.class, injector(FindVinGuideDialog.class, dialog -> {
            dialog.setWording(wording());
            dialog.setLocalUtils(localUtilsProvider.get());
            dialog.setViewModelFactory(viewModelFactory());
        }));
        builder.put(OcrScanFragmentDialog.class, injector(OcrScanFragmentDialog.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(ContactUsFragment.class, injector(ContactUsFragment.class, fragment -> {
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.contactUsFactory = new DayWordingProvider(wording());
            fragment.bookingNavigator = bookServiceNavigator();
            fragment.uriUtils = new UriUtils();
            fragment.locale = locale();
            fragment.tradMap = wording();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.bookingConfig = new BookingRemoteConfig(stringResources());
        }));
        builder.put(FormSrcStep1Fragment.class, injector(FormSrcStep1Fragment.class, fragment -> {
            fragment.formSrcStepHelper = new FormSrcStepHelper(stringResources(), wording(), locale());
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(FormSrcStep2Fragment.class, injector(FormSrcStep2Fragment.class, fragment -> {
            fragment.formSrcStepHelper = new FormSrcStepHelper(stringResources(), wording(), locale());
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(FormSrcStep3Fragment.class, injector(FormSrcStep3Fragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.formSrcStepHelper = new FormSrcStepHelper(stringResources(), wording(), locale());
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(ZePassNavHostActivity.class, injector(ZePassNavHostActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
        }));
        builder.put(com.pelderio.zepass.ui.feature.mainzepass.MainZePassFragment.class,
                injector(com.pelderio.zepass.ui.feature.mainzepass.MainZePassFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        // Legacy IVI/ZE pairing: its presentation, start screens, check steps' host and steps, success screens.
        builder.put(com.pelderio.bradeza.pairing.accesspairing.PairingPresentationActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.PairingPresentationActivity.class, activity -> {
            activity.pairingFactory = new PairingAnalyticsHelper();
            activity.pairingFactory.tracker = analyticsTrackerProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.remoteConfig = stringResources();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingConnectIviActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingConnectIviActivity.class, activity -> {
            activity.tracker = analyticsTrackerProvider.get();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.PairingConnectZeActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.PairingConnectZeActivity.class, activity -> {
            activity.wording = wording();
            activity.tracker = analyticsTrackerProvider.get();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.tracker = analyticsTrackerProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.accountHelper = gigyaLogoutService();
            activity.destinationMakerFactory = carUiModel -> new StartDestination(stringResources(), carUiModel);
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.paircheck.PairingDataCheckActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.paircheck.PairingDataCheckActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.IviConnectionSuccessActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.IviConnectionSuccessActivity.class, activity -> {
            activity.setWording(wording());
            activity.setFirebaseRemoteConfigManager(stringResources());
            activity.tracker = analyticsTrackerProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.carRetriever = legacyPairingCarRetriever();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.ZeConnectionSuccessActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.ZeConnectionSuccessActivity.class, activity -> {
            activity.setWording(wording());
            activity.setFirebaseRemoteConfigManager(stringResources());
            activity.tracker = analyticsTrackerProvider.get();
            activity.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
            activity.remoteConfig = stringResources();
            activity.carRetriever = legacyPairingCarRetriever();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingInputInformationFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingInputInformationFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.preferences = (Prefs) preferencesProvider.get();
            fragment.setWording(wording());
            fragment.carListCache = carListCacheProvider.get();
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.setAccountHelper(gigyaLogoutService());
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingInputCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.PairingInputCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.DataCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.DataCheckFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.preferencesManager = (Prefs) preferencesProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.IviContractCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.IviContractCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.contractCheckHelper = new ContractDataSource(stringResources(), wording());
            fragment.local = locale();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.contractCheckBtnHandler = new ContractCheckUseCase(stringResources(), locale(), analyticsTrackerProvider.get());
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.IviDataPrivacyFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.IviDataPrivacyFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.carListCache = carListCacheProvider.get();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.wording = wording();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivi.PboCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivi.PboCheckFragment.class, fragment -> {
            fragment.carListCache = carListCacheProvider.get();
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.ZeContractCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.ZeContractCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.local = locale();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.contractCheckHelper = new ContractDataSource(stringResources(), wording());
            fragment.contractCheckBtnHandler = new ContractCheckUseCase(stringResources(), locale(), analyticsTrackerProvider.get());
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.AddNumberFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.AddNumberFragment.class, fragment -> {
            fragment.country = kamereonSession();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.ZeCheckStep4Fragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.ZeCheckStep4Fragment.class, fragment -> {
            fragment.setWording(wording());
            fragment.setRenaultSecurity(new DialogUtils());
            fragment.setAccountHelper(gigyaLogoutService());
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ze.ZeCheckStep5Fragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ze.ZeCheckStep5Fragment.class, fragment -> {
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
        }));
        // The car page's pairing entry and the companion app entry (the fragments no screen hosts yet).
        builder.put(com.pelderio.bradeza.pairing.carpage.PairingEntryFragment.class, injector(com.pelderio.bradeza.pairing.carpage.PairingEntryFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(com.pelderio.trusted.device.ui.companion.CompanionAppEntryFragment.class, injector(com.pelderio.trusted.device.ui.companion.CompanionAppEntryFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        // IVC pairing: its host and steps.
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.IvcPairingActivity.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.IvcPairingActivity.class, activity -> {
            activity.fragmentInjector = dispatchingAndroidInjector();
            activity.wording = wording();
            activity.preferencesManager = (Prefs) preferencesProvider.get();
            activity.remoteConfig = stringResources();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.benefits.IvcBenefitPairingFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.benefits.IvcBenefitPairingFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.IvcSetUpPairingFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.IvcSetUpPairingFragment.class, fragment -> {
            fragment.setTracker(analyticsTrackerProvider.get());
            fragment.setWording(wording());
            fragment.setPrefs((Prefs) preferencesProvider.get());
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.dataprivacypopinit.IvcDataPrivacyPopInitFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.dataprivacypopinit.IvcDataPrivacyPopInitFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.cguUrlProvider = new CguUrlProvider(stringResources());
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.proofpresence.IvcProofPresenceFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.proofpresence.IvcProofPresenceFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.mileage.IvcMileageFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.mileage.IvcMileageFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.wording = wording();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.MileageDataCheckFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.MileageDataCheckFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.MileagePairingSuccessFragment.class, injector(com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck.MileagePairingSuccessFragment.class, fragment -> {
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.preferencesManager = (Prefs) preferencesProvider.get();
            fragment.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(ConfirmMileageEditFragmentDialog.class, injector(ConfirmMileageEditFragmentDialog.class, fragment -> {
            fragment.wording = wording();
            fragment.prefs = sessionProvider2.get();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(AlertOtsActivity.class, injector(AlertOtsActivity.class, activity -> {
            activity.wording = wording();
            activity.renaultSecurity = new DialogUtils();
            activity.accountHelper = gigyaLogoutService();
            activity.prefs = (Prefs) preferencesProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.remoteConfig = stringResources();
            activity.mapRepository = new MapRepository();
        }));
        builder.put(DeprecatedDeleteVehicleActivity.class, injector(DeprecatedDeleteVehicleActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(RemoteChargeDialogFragment.class, injector(RemoteChargeDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(RemoteLockUnlockActivity.class, injector(RemoteLockUnlockActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.androidInjector = dispatchingAndroidInjector();
            activity.snackBarHelper = new SnackBarHelper();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(ParkingNoteFragment.class, injector(ParkingNoteFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(com.accenture.bradeza.features.main.carselection.ui.CarSelectorOptionBottomDialogFragment.class,
                injector(com.accenture.bradeza.features.main.carselection.ui.CarSelectorOptionBottomDialogFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(DeleteVehicleActivity.class, injector(DeleteVehicleActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(ZePassOCRDialogFragment.class, injector(ZePassOCRDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.viewModelfactory = viewModelFactory();
        }));
        builder.put(RootService.class, injector(RootService.class, service -> {
            CruSupport cruSupport = new CruSupport(preferencesProvider.get(), moshiProvider.get());
            service.setCruSupport(cruSupport);
            service.setRootDetectorUseCase(new RootDetectorUseCase(contextProvider.get(), cruSupport));
        }));
        builder.put(com.accenture.bradeza.features.carstatus.header.CarHeaderFragment.class, injector(com.accenture.bradeza.features.carstatus.header.CarHeaderFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.accountHelper = gigyaLogoutService();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.renaultSecurity = new DialogUtils();
            fragment.wording = wording();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.mileageConvector = mileageFormatter();
        }));
        builder.put(com.accenture.myrenault.features.hornlights.HornLightPageActivity.class, injector(com.accenture.myrenault.features.hornlights.HornLightPageActivity.class, activity -> {
            activity.snackBarHelper = new SnackBarHelper();
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelFactory = viewModelFactory();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(com.accenture.bradeza.features.carstatus.schedule.HvacEntryFragment.class, injector(com.accenture.bradeza.features.carstatus.schedule.HvacEntryFragment.class, fragment -> {
            fragment.hvacCarConfigRetriever = new HvacCarConfigRetriever(carFeaturesConfigFactory());
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.refreshManager = refreshManagerProvider.get();
            fragment.remoteConfig = stringResources();
            fragment.carFeatureConfigFactory = carFeaturesConfigFactory();
            fragment.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            fragment.chargeScheduleObserverFactory = new ChargeScheduleObserverFactory();
        }));
        builder.put(com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment.class, injector(com.accenture.bradeza.features.carstatus.chargedelegated.ChargeDelegatedDialogFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.remoteConfig = stringResources();
        }));
        builder.put(com.accenture.bradeza.features.carstatus.schedule.ChargeEntryFragment.class, injector(com.accenture.bradeza.features.carstatus.schedule.ChargeEntryFragment.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.refreshManager = refreshManagerProvider.get();
            fragment.chargeScheduleObserverFactory = new ChargeScheduleObserverFactory();
            fragment.wording = wording();
            fragment.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            fragment.carFeatureConfigFactory = carFeaturesConfigFactory();
        }));
        builder.put(SharedKeyDetailFragment.class, injector(SharedKeyDetailFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(MobilizeRedirectionDialogFragment.class, injector(MobilizeRedirectionDialogFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory()));
        builder.put(BatteryCertPaymentFragment.class, injector(BatteryCertPaymentFragment.class, fragment -> {
            fragment.batteryCertPaymentValidator = new BatteryCertificateUrls(stringResources(), kamereonSession(), language());
            fragment.webBridge = Gigya.getInstance(GigyaAccount.class).createWebBridge();
            fragment.thirdPartyAppLauncher = new UrlLauncher(contextProvider.get());
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment.class, injector(com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
        }));
        builder.put(VKActivationSuccessFragment.class, injector(VKActivationSuccessFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(VKCalibrationFragment.class, injector(VKCalibrationFragment.class, fragment -> {
            fragment.factory = viewModelFactory();
            fragment.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(VKCalibrationSuccessFragment.class, injector(VKCalibrationSuccessFragment.class, fragment -> fragment.factory = viewModelFactory()));
        builder.put(ForgotPasswordFragment.class, injector(ForgotPasswordFragment.class, fragment -> {
            fragment.setPrefs(preferencesProvider.get());
            fragment.setWording(wording());
        }));
        builder.put(com.accenture.myrenault.features.carstatus.tyrepressure.TyrePressureEntryFragment.class, injector(com.accenture.myrenault.features.carstatus.tyrepressure.TyrePressureEntryFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.remoteConfig = stringResources();
            fragment.refreshManager = refreshManagerProvider.get();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.wording = wording();
            fragment.chargeScheduleObserverFactory = new ChargeScheduleObserverFactory();
            fragment.carFeatureConfigFactory = carFeaturesConfigFactory();
        }));
        builder.put(com.accenture.bradeza.features.carstatus.ChargeScheduleFragment.class, injector(com.accenture.bradeza.features.carstatus.ChargeScheduleFragment.class, fragment -> {
            fragment.refreshManager = refreshManagerProvider.get();
            fragment.carListCache = carListCacheProvider.get();
            fragment.wording = wording();
            fragment.renaultSecurity = new DialogUtils();
            fragment.accountHelper = gigyaLogoutService();
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
        }));
        builder.put(PlugSelectionActivity.class, injector(PlugSelectionActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.srpUtils = new PlugDataSource();
            activity.prefs = preferencesProvider.get();
        }));
        builder.put(SrpLoadingActivity.class, injector(SrpLoadingActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.carListCache = carListCacheProvider.get();
            activity.remoteConfig = stringResources();
        }));
        builder.put(ItineraryActivity.class, injector(ItineraryActivity.class, activity -> {
            MileageFormatter mileageFormatter = new MileageFormatter(new BuildConfigVariable(stringResources()), new MileageAdapter(stringResources()));
            activity.wording = wording();
            activity.viewModelFactory = viewModelFactory();
            activity.benomadResponseParser = new JourneyFormatter(mileageFormatter);
            activity.mileageFormatter = mileageFormatter;
            activity.carListCache = carListCacheProvider.get();
            activity.remoteConfig = stringResources();
            activity.prefs = sessionProvider2.get();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(DetailedInformationActivity.class, injector(DetailedInformationActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.srpUtils = new PlugDataSource();
            activity.wording = wording();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleActivity.class,
                injector(com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.accountHelper = gigyaLogoutService();
            activity.wording = wording();
            activity.carListCache = carListCacheProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.prefs = (Prefs) preferencesProvider.get();
        }));
        builder.put(com.accenture.bradeza.features.carstatus.paired.PairedCarFragment.class, injector(com.accenture.bradeza.features.carstatus.paired.PairedCarFragment.class, fragment -> {
            fragment.remoteConfig = stringResources();
            fragment.viewModelFactory = viewModelFactory();
            fragment.accountHelper = gigyaLogoutService();
            fragment.tracker = analyticsTrackerProvider.get();
            fragment.refreshManager = refreshManagerProvider.get();
            fragment.hvacTimerRepository = new com.pelderio.carrepo.repositories.HvacTimerRepository((Prefs) preferencesProvider.get());
            fragment.renaultSecurity = new DialogUtils();
            fragment.snackBarHelper = new SnackBarHelper();
            fragment.remoteServiceCarouselPresenterSuperFactory = remoteServiceCarouselPresenterFactory();
            fragment.wording = wording();
            fragment.carPageTracking = new CarTrackingInfo(carListCacheProvider.get());
            fragment.carListCache = carListCacheProvider.get();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.mileageFormatter = mileageFormatter();
            fragment.carFeaturesConfigFactory = carFeaturesConfigFactory();
        }));
        builder.put(BatteryInhibitorDialogFragment.class, injector(BatteryInhibitorDialogFragment.class, fragment -> fragment.wording = wording()));
        // Joined from the piece AppComponent.5 (its injectors of these classes), in this component's form.
        builder.put(com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity.class,
                injector(com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.mainActivityIntentProvider = new MainActivityIntentProvider(contextProvider.get());
        }));
        builder.put(com.accenture.bradeza.features.remoteservices.RemoteServiceActivity.class,
                injector(com.accenture.bradeza.features.remoteservices.RemoteServiceActivity.class, activity -> {
            activity.androidInjector = dispatchingAndroidInjector();
            activity.prefs = (Preferences) preferencesProvider.get();
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
        }));
        builder.put(com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment.class,
                injector(com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment.class, fragment -> {
            fragment.wording = wording();
            fragment.carListCache = carListCacheProvider.get();
            fragment.viewModelFactory = viewModelFactory();
            fragment.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(com.accenture.bradeza.features.remoteservices.RemoteServicesFragment.class,
                injector(com.accenture.bradeza.features.remoteservices.RemoteServicesFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.wording = wording();
            fragment.prefs = preferencesProvider.get();
        }));
        builder.put(com.accenture.bradeza.features.remoteservices.RemoteServiceFragment.class,
                injector(com.accenture.bradeza.features.remoteservices.RemoteServiceFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            fragment.prefs = (Prefs) preferencesProvider.get();
            fragment.wording = wording();
        }));
        builder.put(com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity.class,
                injector(com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.tracker = analyticsTrackerProvider.get();
        }));
        builder.put(com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity.class,
                injector(com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory();
            activity.wording = wording();
            activity.carListCache = carListCacheProvider.get();
            activity.accountHelper = gigyaLogoutService();
            activity.prefs = preferencesProvider.get();
            activity.tracker = analyticsTrackerProvider.get();
            activity.snackBarHelper = new SnackBarHelper();
        }));
        builder.put(com.pelderio.myrui.webview.WebviewActivity.class, injector(com.pelderio.myrui.webview.WebviewActivity.class, activity -> {
            activity.gigyaBridge = Gigya.getInstance(GigyaAccount.class).createWebBridge();
            activity.permissionHelper = new PermissionHelper();
            activity.permissionRequestFactory = new PermissionRequestFactory(wording());
            activity.oneTrustSdk = oneTrustSdk();
        }));
        ImmutableMap mapX = builder.buildOrThrow();
        // The second map is empty, so injectors are found only by class key. A class with no entry
        // in the map above gets no injector from this dispatcher.
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(mapX, ImmutableMap.of());
        return dispatchingAndroidInjector;
    }
}
