/*
 * Provider that builds one of thirty classes on each get call, chosen by providerId. The value
 * fetched from a single delegate provider becomes the constructor argument. Ids 0 to 28 each map
 * to one class, and any other id, negative ones included, falls to DestroyVirtualKeyUseCase. The
 * delegate's value is cast to the type the chosen constructor expects, so pairing an id with a
 * delegate of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository;
import com.accenture.bradeza.features.carpage.domain.usecase.instantCharge.InstantChargeUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelderio.carrepo.state.data.repositories.SelectedCarOrderRepository;
import com.pelderio.core.bluetooth.BluetoothChecker;
import com.pelderio.help.data.SvtRepository;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.paymentcard.domain.usecase.PaymentCardRenameUseCase;
import com.pelderio.personrepo.PersonsDatabaseFactory;

import java.util.Map;

public final class ModuleFactory3 implements Provider2 {
    /**
     * Final, so a given instance always builds the same class.
     */
    public final int providerId;
    /**
     * Queried once per get call, and its value is the only argument passed to the constructor.
     */
    public final Provider4 delegateProvider;

    public ModuleFactory3(Provider4 delegateProvider, int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Example: providerId 13 casts delegate.get() to Context and returns a new
        // BluetoothChecker, while 29 or -1 reaches the default branch.
        int id = providerId;
        Provider4 delegate = this.delegateProvider;
        Object result = null;
        switch (id) {
            // Cases 0, 8, 14, 18, 20, 22 and 28 take a raw Map, so key and value types are not
            // checked here.
            case 0:
                result = new CarWidgetInteractor((Map) delegate.get());
                break;
            // Cases 1, 17 and 25 all take a RemoteConfig, while case 24 takes Preferences2.
            case 1:
                result = new TemporaryRemoteConfig((RemoteConfig) delegate.get());
                break;
            // Cases 2, 3, 4, 11, 15, 19, 21 and 26 each wrap the delegate's EventTracker in a
            // different tracker class.
            case 2:
                result = new ModifyPasswordTracker((EventTracker) delegate.get());
                break;
            case 3:
                result = new FotaDetailsTracker((EventTracker) delegate.get());
                break;
            case 4:
                result = new TirePressureTracker((EventTracker) delegate.get());
                break;
            case 5:
                result = new BackgroundAssetMapper((DmmsAssetUrlBuilder) delegate.get());
                break;
            case 6:
                result = new PairingInteractor((PairingDataSource) delegate.get());
                break;
            case 7:
                result = new InstantChargeUseCase((ChargeRepository) delegate.get());
                break;
            case 8:
                result = new DarkModeUseCase((Map) delegate.get());
                break;
            case 9:
                result = new FirebaseEventLogger((FirebaseAnalytics) delegate.get());
                break;
            case 10:
                result = new ChargeRateRepository((CarPageOfflineRepository) delegate.get());
                break;
            case 11:
                result = new ErpScreenTracker((EventTracker) delegate.get());
                break;
            case 12:
                result = new SelectedCarOrderRepository((CarOrderStore) delegate.get());
                break;
            case 13:
                result = new BluetoothChecker((Context) delegate.get());
                break;
            case 14:
                result = new PopupQuerySelector((Map) delegate.get());
                break;
            case 15:
                result = new DeleteProgramTracker((EventTracker) delegate.get());
                break;
            case 16:
                result = new PhoneNumberGateway((SvtRepository) delegate.get());
                break;
            case 17:
                result = new PrivacyConfigUseCase((RemoteConfig) delegate.get());
                break;
            case 18:
                result = new PermissionScopeMapper((Map) delegate.get());
                break;
            case 19:
                result = new MaintenanceCalendarTracker((EventTracker) delegate.get());
                break;
            case 20:
                result = new ControlTitlesUseCase((Map) delegate.get());
                break;
            case 21:
                result = new ErpAnalyticsTracker((EventTracker) delegate.get());
                break;
            case 22:
                result = new OtpWordingUseCase((Map) delegate.get());
                break;
            case 23:
                result = new PaymentCardRenameUseCase((PaymentCardRepository) delegate.get());
                break;
            case 24:
                result = new PersonsDatabaseFactory((Preferences2) delegate.get());
                break;
            case 25:
                result = new StoreAccessoriesRedirectUseCase((RemoteConfig) delegate.get());
                break;
            case 26:
                result = new CarDisconnectionTracker((EventTracker) delegate.get());
                break;
            case 27:
                result = new SpInfoTokenUseCase((VirtualKeyfobManager) delegate.get());
                break;
            case 28:
                result = new PairingTypeSelectionUseCase((Map) delegate.get());
                break;
            // Case 27 and this default both expect a VirtualKeyfobManager, so an unlisted id still
            // needs a delegate of that type.
            default:
                result = new DestroyVirtualKeyUseCase((VirtualKeyfobManager) delegate.get());
                break;
        }
        // No instance is cached; every call constructs a new object.
        return result;
    }
}
