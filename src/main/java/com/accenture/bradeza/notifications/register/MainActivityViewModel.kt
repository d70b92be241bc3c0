/*
 * A view model for the main activity that exposes wording, feature flags and analytics tracking.
 * Nearly every member delegates to an injected use case or to the preferences manager. The two
 * wording properties are computed once lazily. The Boolean getters call their use case again on
 * every read. initTokenIfNeeded launches notification registration on the IO dispatcher inside
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.accenture.bradeza.notifications.register

import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.models.GPerson
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.AddCarRequestTracker
import unnamed.BaseViewModel
import unnamed.ImporterBuildCheck
import unnamed.IsCGUAcceptancePopInEnabledUseCase
import unnamed.IsOnboardingSupportedForNonSynchronisableCarsUseCase
import unnamed.PairableCarChecker
import unnamed.MainActivityWording
import unnamed.PairingWordingMapper
import unnamed.PreferencesManager
import unnamed.StoreMenuDisplayCheck
import unnamed.ToolbarWording
import unnamed.TrackOrderCarDetailsAnalytics
import unnamed.VinPreferenceUpdater
import unnamed.WordingHomeTitles

class MainActivityViewModel(
	val appName: String,
	ioDispatcher : CoroutineDispatcher,
	private val getMainActivityWordingUseCase: PairingWordingMapper,
	private val getToolbarWordingUseCase: WordingHomeTitles,
	private val prefs: PreferencesManager,
	private val adobeNotificationRegisterUseCase: NotificationRegisterUseCase,
	private val getStoreMenuDisplayBooleanUseCase: StoreMenuDisplayCheck,
	private val setCurrentVinUseCase: VinPreferenceUpdater,
	private val getVirtualKeyEligibilityUseCase: GetVirtualKeyEligibilityUseCase,
	private val isCGUAcceptancePopInEnabledUseCase: IsCGUAcceptancePopInEnabledUseCase,
	private val isImporterBuildUseCase: ImporterBuildCheck,
	private val isCarSynchronisableUseCase: PairableCarChecker,
	private val isOnboardingSupportedForNonSynchronisableCarsUseCase: IsOnboardingSupportedForNonSynchronisableCarsUseCase,
	private val trackAddNewCarClickUseCase: AddCarRequestTracker,
	private val trackCarOrderCarDetailsUseCase: TrackOrderCarDetailsAnalytics) : BaseViewModel() {

	/**
	 * This is a mutable copy of the constructor argument, and initTokenIfNeeded launches on
	 * whatever value it holds at call time.
	 */
	var ioDispatcher : CoroutineDispatcher = ioDispatcher

	/**
	 * Use case for the main activity wording
	 *
	 * @return The wording of the main activity
	 */
	val mainActivityWording: MainActivityWording by lazy {
		// Under lazy, this runs only on the first access, and later reads reuse the same
		// MainActivityWording.
		getMainActivityWordingUseCase.execute()
	}

	/**
	 * Use case for the Toolbar Wording
	 *
	 * @return The wording of the toolbar
	 */

	val toolbarWording: ToolbarWording by lazy{
		getToolbarWordingUseCase.execute()
	}

	fun initTokenIfNeeded() {
		this.viewModelScope.launch(ioDispatcher) {
			// Passes the stored PERSON_ID preference to the use case, which decides whether
			// registration is needed.
			adobeNotificationRegisterUseCase.registerIfNeeded(prefs.getString("PERSON_ID"))
		}
	}

	/**
	 * Use case for the Store Menu Item
	 *
	 * @return The Boolean Variable that indicates whether the store menu Item should be displayed or not.
	 */
	val storeMenuDisplay: Boolean
		get() = getStoreMenuDisplayBooleanUseCase.execute()

	fun setCurrentVin(currentVin: String?) {
		// A null VIN is ignored, so the previously stored value is left unchanged.
		if (currentVin == null) {
			return
		}
		setCurrentVinUseCase.execute(currentVin)
	}

	fun isVirtualKeyEligible(): Boolean {
		return getVirtualKeyEligibilityUseCase.isVKRemoteConfigEnabled()
	}

	fun shouldDisplayCGUDialog(result: Resource<GPerson>): Boolean {
		// Takes the first account whose accountType equals appName; a null data or accounts list,
		// or no match, gives null.
		val account = result.data?.accounts?.firstOrNull {
			it.accountType == appName
		}
		val termAndConditionDate = account?.data?.termsConditionAcceptanceDate

		// Example: an account with an empty or null acceptance date and the pop-in enabled gives
		// true, and any non-empty date gives false. With no matching account, the date is null, so
		// the flag alone decides.
		return termAndConditionDate.isNullOrEmpty() && isCGUAcceptancePopInEnabled
	}

	val isCGUAcceptancePopInEnabled : Boolean
		get() {
			return isCGUAcceptancePopInEnabledUseCase.execute()
		}

	val isImporterBuild : Boolean
		get() {
			return isImporterBuildUseCase.execute()
		}

	/**
	 * Use case for checking the non-appairable vehicle state
	 *
	 * @return The Bool value of non-appairable vehicle state
	 */
	val isNonAppairableVehicleShowed: Boolean
		get() = prefs.getBoolean("non_appairable_vehicle_show")

	/**
	 * The flag is recomputed on every access, so it reflects the use case's current answer.
	 */
	val isCarSynchronisable : Boolean
		get() {
			return isCarSynchronisableUseCase.execute()
		}

	val isOnboardingSupportedForNonSynchronisableCars : Boolean
		get() {
			return isOnboardingSupportedForNonSynchronisableCarsUseCase.execute()
		}

	/**
	 * Each call reports one add-new-car click through the tracking use case.
	 */
	fun trackAddNewCarCLick() {
		trackAddNewCarClickUseCase.execute()
	}

	fun trackCarOrderCarDetails() {
		trackCarOrderCarDetailsUseCase.execute()
	}
}
