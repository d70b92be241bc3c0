/*
 * Clears locally stored user data by evicting two HTTP response caches, calling clearAllTables on
 * each injected database, removing a fixed set of encrypted preference keys and clearing
 * PrefsCacheManager. The Observable and Single builders only wrap the synchronous clearAll, so
 * nothing is cleared until they are subscribed. The steps run one after another on the calling
 * thread, in the order written.
 */
package unnamed

import com.bradeza.configurator.central.legacy.PrefsCacheManager
import com.bradeza.offers.data.datasource.OffersDatabase
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase
import com.pelderio.maps.data.datasource.databases.MapsDataBase
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase
import com.pelderio.personrepo.PersonsDatabase
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Cache as EnvironmentConfig
import renault.glue.kamareon.data.KamareonDatabase

/**
 * Class which  permit to clear the application cache

 */
class AppDataCleaner
(
	val zePassCache: EnvironmentConfig,
	val carsDatabase: CarsDatabase,
	val personsDatabase: PersonsDatabase,
	val contractsDatabase: ContractsDatabase,
	val offersDatabase: OffersDatabase,
	val paymentCardDatabase: PaymentCardDatabase,
	val kamareonDatabase: KamareonDatabase,
	val preferencesManager: PreferencesManager,
	val mapsDataBase: MapsDataBase,
	val eguideCache: EnvironmentConfig
) : AppCleaner {

	/**
	 * Create an [Observable] which clear all the application cache.
	 *
	 * @return A Observable which clear all the application cache
	 */
	override fun buildClearAllObservable(): Observable<Boolean> {
		// fromCallable defers clearAll until subscription. An exception thrown by any clearing
		// step reaches the subscriber as onError, so an emitted true means every step finished.
		return Observable.fromCallable {
			clearAll()
			true
		}
			.compose(applySchedulers<Boolean>())
	}

	/**
	 * Create an [Single] which clear all the application cache.
	 *
	 * @return A Single which clear all the application cache
	 */
	override fun buildClearAllSingle(): Single<Boolean> {
		// Same deferral as the Observable variant; a failure in clearAll becomes onError instead
		// of success.
		return Single.fromCallable {
			clearAll()
			true
		}
			.compose(applySchedulersSingle())
	}

	/**
	 * Clear synchronously all the cache
	 */
	override fun clearAll() {

		// If any step throws, the steps after it are skipped. For example, a failure while
		// clearing the offers database leaves the payment card, maps and other stores untouched.
		// evictAll empties this cache but leaves it usable.
		zePassCache.evictAll()

		carsDatabase.clearAllTables()

		personsDatabase.clearAllTables()

		contractsDatabase.clearAllTables()

		offersDatabase.clearAllTables()

		paymentCardDatabase.clearAllTables()

		kamareonDatabase.clearAllTables()

		// Only the keys listed below are removed. Every other entry in the encrypted preferences
		// survives, so a new key holding user data must be added here to be cleared.
		val encryptedPreferences = preferencesManager.encryptedPreferences
		encryptedPreferences.remove("com.accenture.renault.LOGIN_ID")
		encryptedPreferences.remove("com.accenture.renault.CURRENT_CAR_VIN")
		encryptedPreferences.remove("com.accenture.renault.SELECTED_CAR_OR_ORDER_ID")
		encryptedPreferences.remove("GIGYA_UID")
		encryptedPreferences.remove("WIRED_ACCOUNT_ID")
		encryptedPreferences.remove("com.accenture.renault.WIRED_ACCESS_TOKEN")
		encryptedPreferences.remove("PERSON_ID")
		encryptedPreferences.remove("DISPLAY_EGUIDES")
		encryptedPreferences.remove("WIRED_COUNTRY")
		encryptedPreferences.remove("LAST_DATE_RECEIVE_OTS_NOTIFICATION")
		encryptedPreferences.remove("LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION")
		encryptedPreferences.remove("TOKEN_MESSAGING_SAVE_TO_SERVER")
		encryptedPreferences.remove("non_appairable_vehicle_show")
		encryptedPreferences.remove("dealer_activities_dmdIds")
		encryptedPreferences.remove("LAST_CAR_UPDATE")
		encryptedPreferences.remove("USER_COUNTRY")
		encryptedPreferences.remove("HAS_ALREADY_SEEN_THE_PAIRING_CAROUSEL")
		encryptedPreferences.remove("VEHICLE_HIDDEN_ALERTS")
		encryptedPreferences.remove("SELECTED_CAR_PAGE_BACKGROUND_ASSET_NAME")

		PrefsCacheManager.clearCache()

		mapsDataBase.clearAllTables()

		eguideCache.evictAll()
	}
}
