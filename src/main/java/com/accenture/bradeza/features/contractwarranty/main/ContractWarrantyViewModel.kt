/*
 * Backs a contracts-and-warranties screen: it loads the selected car's contracts with their group
 * labels into one LiveData and requests the car's data plan into another. Contract loading is an
 * Rx chain restarted on each selected-car emission, zipping repository contracts with group refs
 * and mapping every contract through fromContract and mapGroupRef. The data-plan path resolves VIN
 * and car in a coroutine, then an Rx Single fetches the user, posts the plan and maps the response
 * code through toDataPlanStatus. Both Rx subscriptions share one CompositeDisposable that
 * onCleared clears.
 */
package com.accenture.bradeza.features.contractwarranty.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.contractwarranty.main.boundview.ContractType
import com.accenture.bradeza.features.contractwarranty.models.DataPlanErrorConverter
import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus
import com.accenture.bradeza.features.contractwarranty.models.DataPlanUiModel
import com.pelderio.carrepo.state.domain.usecase.GetSelectedCarUseCaseRx
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.maintenancerepo.contracts.models.db.Contract
import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.ContractBoundView
import unnamed.ContractGroupLabels
import unnamed.ContractStatusMapper
import unnamed.ContractUiModel
import unnamed.CarFeaturesConfig
import unnamed.DataPlan
import unnamed.DataPlanContent
import unnamed.DataPlanPostUseCase
import unnamed.DateUtils4 as DateHelper
import unnamed.AccountDataPlan
import unnamed.AnalyticsEventTracker
import unnamed.ContractsWording
import unnamed.CurrentVinReader
import unnamed.ErrorConverter
import unnamed.FlagStorage
import unnamed.GroupReference as GroupRef
import unnamed.MaintenanceGroupRefs
import unnamed.MyDocumentsState
import unnamed.MyDocumentsUseCase
import unnamed.RemoteConfig
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.UserInfoService
import unnamed.ValueWrapper
import unnamed.WordingsCatalog
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersSingle
import unnamed.getContractMileageUnit

class ContractWarrantyViewModel(
	private val genericErrorConverter: ErrorConverter<ContractUiModel>,
	private val contractsRepository: ContractsRepository,
	private val getGroupRefListUseCase: MaintenanceGroupRefs,
	private val getSelectedCarUseCaseRx: GetSelectedCarUseCaseRx,
	private val dataPlanUseCase: DataPlanPostUseCase,
	private val trackMyDocumentsCtaClickedUseCase: AnalyticsEventTracker,
	private val personInfoRetriever: UserInfoService,
	private val remoteConfig: RemoteConfig,
	private val genericErrorDataPlan: DataPlanErrorConverter,
	private val booleanPreferenceStore: FlagStorage,
	private val displayConfigurationUseCase: MyDocumentsUseCase,
	private val wordingUseCase: WordingsCatalog,
	private val getCurrentCarUseCase: GetCurrentCarUseCase,
	private val getCurrentVinUseCase: CurrentVinReader,
) : ViewModel() {
	/**
	 * Mutable backing fields stay private so only this class posts values, while the screen
	 * observes the read-only getters.
	 */
	private val contractsWarrantiesLiveData = MutableLiveData<Resource<ContractUiModel>>()
	val contractsWarrantiesLivedata: LiveData<Resource<ContractUiModel>>
		get() = contractsWarrantiesLiveData

	private val dataPlanLiveData = MutableLiveData<DataPlanStatus>()
	val dataPlanLivedata: LiveData<DataPlanStatus>
		get() = dataPlanLiveData

	/**
	 * Holds the subscriptions from both postDataPlan and retrieveContractsWarranties so that
	 * onCleared can stop them together.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Must be assigned before a data-plan response is mapped, because toDataPlanStatus reads it
	 * and a lateinit read before assignment throws.
	 */
	lateinit var wording: Map<String, String>

	fun getScreenDisplayConfiguration(): MyDocumentsState {
		return displayConfigurationUseCase.execute()
	}

	fun getScreenWording(): ContractsWording {
		return wordingUseCase.execute()
	}

	/**
	 * Clearing the disposables stops pending Rx work from posting into LiveData after the
	 * ViewModel is gone.
	 */
	public override fun onCleared() {
		super.onCleared()
		disposables.clear()
	}

	fun postDataPlan(personId: String) {
		viewModelScope.launch {
			// With no VIN, no car for it, or no MNO portal, the method ends without posting
			// anything, so dataPlanLivedata keeps its last value.
			val vin = getCurrentVinUseCase.execute() ?: return@launch
			getCurrentCarUseCase(vin)?.let { carDomain ->

				val hasMnoPortal = CarFeaturesConfig(
					carDomain, remoteConfig, booleanPreferenceStore
				).hasMnoPortal

				if (hasMnoPortal) {
					// Only the first email of the fetched person is sent, or null when there are
					// none; Loading is posted on subscribe, and errors go through
					// genericErrorDataPlan instead of reaching the caller.
					personInfoRetriever.fetchUserInfo(personId)
						.flatMap { person ->
							dataPlanUseCase.postDataPlan(
								vin, AccountDataPlan(person.emails?.firstOrNull()?.emailValue)
							).map { dataPlan -> toDataPlanStatus(dataPlan, wording) }
						}
						.doOnSubscribe { dataPlanLiveData.postValue(DataPlanStatus.Loading) }
						.compose(applySchedulersSingle())
						.subscribe({ dataPlanLiveData.postValue(it) },
							{ dataPlanLiveData.postValue(genericErrorDataPlan.convertError(it)) })
						.addTo(disposables)
				}
			}
		}
	}

	fun retrieveContractsWarranties() {
		// switchMap drops the previous car's contract request whenever a new selected car arrives;
		// a null car fails checkNotNull, and that error reaches the observer's error path.
		val ew =
			getSelectedCarUseCaseRx.getSelectedCar().switchMap { carDomainValueWrapper: ValueWrapper<CarDomain?> ->
				val car = checkNotNull(carDomainValueWrapper.value) { "CarDomain cannot be null" }
				// zip pairs emissions by index, so each contracts emission yields output only if
				// group refs emit a matching item.
				Observable.zip(contractsRepository.getContracts(car.vin, car.brand.orEmpty()),
					getGroupRefListUseCase.getGroupRefList().toObservable(),
					{ contractsList: List<Contract>, groupRefsList: List<GroupRef> ->
						ContractUiModel(
							car.availablePairingMethod?.value, CarFeaturesConfig(
								car, remoteConfig, booleanPreferenceStore
							).hasMnoPortal, contractsList.map { contract ->
								fromContract(contract,
									mapGroupRef(contract.groupLabel, groupRefsList)
								)
							})
					})
			}.compose(applySchedulers())
				.doOnSubscribe { contractsWarrantiesLiveData.postValue(Resource.loading()) }
		// The observer writes loading, success and converted error states into
		// contractsWarrantiesLiveData; it is itself disposable, which is why it is added to
		// disposables.
		val lm = ResourceObserver(
			contractsWarrantiesLiveData, genericErrorConverter
		)
		ew.subscribe(
			lm
		)
		disposables.add(lm)
	}

	/**
	 * Maps a contract's group label to the display labels from groupRefList. For example,
	 * "Service_Plan" with a matching ref whose displayValue is "Plan" gives maintenanceContract
	 * "Plan" and a null extendedWarranty, while any other label gives null.
	 */
	fun mapGroupRef(groupLabel: String?, groupRefList: List<GroupRef>): ContractGroupLabels? {
		return when (groupLabel) {
			"Service_Plan" -> {
				val value =
					groupRefList.firstOrNull { groupRef -> groupRef.code == groupLabel }?.displayValue
				ContractGroupLabels(extendedWarranty = null, maintenanceContract = value)
			}

			"Extended_Warranty" -> {
				val value =
					groupRefList.firstOrNull { groupRef -> groupRef.code == groupLabel }?.displayValue
				ContractGroupLabels(extendedWarranty = value, maintenanceContract = null)
			}

			"Service_Plan_And_Extended_Warranty" -> {
				val extendedWarranty =
					groupRefList.firstOrNull { groupRef -> groupRef.code == "Extended_Warranty" }?.displayValue

				val maintenanceContract =
					groupRefList.firstOrNull { groupRef -> groupRef.code == "Service_Plan" }?.displayValue

				// The check counts every ref in the list, so a list with a single entry returns
				// null even when that entry matches.
				if (groupRefList.size >= 2) {
					ContractGroupLabels(extendedWarranty, maintenanceContract)
				} else null
			}

			else -> null
		}
	}

	/**
	 * The first and last arguments are fixed and only the action varies per click.
	 */
	fun trackMyDocumentsCtaClicked(action: String) {
		trackMyDocumentsCtaClickedUseCase.execute(
			"My documents",
			action,
			"Contracts"
		)
	}


	companion object {
		/**
		 * Missing type and description become empty strings and a missing duration becomes 0,
		 * while the mileage limit is taken from the first condition only.
		 */
		fun fromContract(contract: Contract, groupRef: ContractGroupLabels?): ContractBoundView {
			val determineContractStatus =
				ContractStatusMapper.determineContractStatus(contract)
			return ContractBoundView(
				ContractType.fromString(
					contract.type ?: "",
				),
				contract.description ?: "",
				determineContractStatus,
				contract.statusLabel ?: "",
				contract.durationMonths ?: 0,
				contract.endDate,
				contract.imageUrl,
				contract.marketingTeaser,
				contract.conditions?.firstOrNull()?.maximumMileage,
				getContractMileageUnit(contract),
				groupRef?.extendedWarranty,
				groupRef?.maintenanceContract,
			)
		}

		/**
		 * A null plan has a null code and falls into CodeError; the "200994" branch can use i!!
		 * because a matched code means i is not null.
		 */
		fun toDataPlanStatus(i: DataPlan?, wording: Map<String, String>): DataPlanStatus {
			return when (i?.code) {
				"200990" -> DataPlanStatus.Inactive
				"200992" -> DataPlanStatus.Inactive
				"200993" -> DataPlanStatus.Expired
				"200994" -> getDetailedActiveStatus(i!!, i.toDataPlanUiModel(wording))
				else -> DataPlanStatus.CodeError
			}
		}

		fun DataPlan?.toDataPlanUiModel(wording: Map<String, String>): DataPlanUiModel {
			// The UI model describes only the first content entry; every field is null or a
			// default when the plan or its content is null.
			val firstContent = this?.content?.first()
			return DataPlanUiModel(
				vin = this?.vin,
				code = this?.code,
				status = this?.status,
				reason = this?.reason,
				duration = firstContent?.let { it.toDuration(wording) },
				expiryDate = DateHelper.toShortDateRepresentation(firstContent?.expiryDate),
				consumption = firstContent.calculateDataConsumption(),
				initialData = firstContent?.initialData,
				usedDataGraph = firstContent.calculateDataConsumptionPercentage()
			)
		}

		/**
		 * Consumption is initialData minus leftData, with a missing leftData counted as 0. For
		 * example, 10.0 initial and 2.5 left gives 7.5, and a missing initialData gives 0.0.
		 */
		private fun DataPlanContent?.calculateDataConsumption(): Double = this?.let {
			it.initialData?.let { initialData -> initialData - (it.leftData ?: 0.0) }
		} ?: 0.0

		/**
		 * Consumption as a percentage of initialData, so 7.5 of 10.0 gives 75.0; a missing
		 * initialData returns 0.0 through the null path.
		 */
		private fun DataPlanContent?.calculateDataConsumptionPercentage(): Double = this?.let {
			(it.calculateDataConsumption() * 100 / (it.initialData
				?: return@let null))
		} ?: 0.0

		/**
		 * The drain check runs first, so a plan that is both nearly drained and nearly expired
		 * reports AlmostDrained.
		 */
		private fun getDetailedActiveStatus(i: DataPlan, model: DataPlanUiModel): DataPlanStatus =
			if (i.content.first().drainsSoon() == true) {
				DataPlanStatus.AlmostDrained(model)
			} else if (i.content.first().expiryDate.expiresSoon() == true) {
				DataPlanStatus.SoonExpired(model)
			} else DataPlanStatus.Active(model)

		private fun DataPlanContent.toDuration(wording: Map<String, String>): String {
			// With no expiry date the duration text is an empty string.
			val first = expiryDate?.let { DateHelper.duration(it) }
			return first?.let {
				// Duration in months when at least one month remains
				if (it.first > 0) "${it.first} " + wording.getOrKey("pack_infotainment_active_duration_month")
				// Otherwise duration in days
				else "${it.second} " + wording.getOrKey("pack_infotainment_active_duration_day")
			} ?: ""
		}

		// True when less than a month and at most 15 days remain
		fun Long?.expiresSoon(): Boolean? {
			val duration = this?.let { DateHelper.duration(it) }
			return duration?.let { it.first <= 0 && it.second <= 15 }
		}

		/**
		 * Returns null when either amount is missing. For example, 10.0 initial and 2.0 left gives
		 * 2.0 <= 2.0, which is true.
		 */
		fun DataPlanContent?.drainsSoon(): Boolean? {
			return this?.let {
				val initialData = initialData
				val leftData = leftData

				if (initialData != null && leftData != null) {
					val thresholdPercentage = 0.2
					leftData <= initialData * thresholdPercentage
				} else {
					null
				}
			}
		}

	}
}
