/*
 * Builds the FAQ list for the eco-advice screen by merging FAQ items loaded for a VIN with the
 * eGuides item held by the parent view model. getFaqData posts loading, resolves car info from the
 * VIN, collects the FAQ flow and posts each mapped list to faqSourceLiveData. A mediator
 * recomputes the merged resource through handleFaqItems whenever either source changes. Coroutine
 * failures reach catchException, which posts an error. The screen observes
 * getFaqListItemsLiveData.
 */
package com.accenture.bradeza.features.ecoadvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetDynamicFaqUseCase
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import kotlinx.coroutines.launch
import unnamed.CarInfo
import unnamed.EGuideMapperImpl as EGuideMapper
import unnamed.EguidesFaqItem
import unnamed.FaqListMapper
import unnamed.HelpNoticeChecker
import unnamed.MultimediaSystemBlockResolver
import unnamed.TimelineItem
import unnamed.TipsAndTricksScreenTracker
import unnamed.getCoroutineExceptionHandler

class EcoAdvicesViewModel(
	private val localeValue: String,
	private val getDynamicFaqUseCase: GetDynamicFaqUseCase,
	private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
	getEGuidesUseCase: GetEguidesUseCase,
	getMultimediaSystemUseCase: MultimediaSystemBlockResolver,
	eGuideConfig: HelpNoticeChecker,
	private val trackScreenEcoAdvicesUseCase: TipsAndTricksScreenTracker,
	eGuidesUiMapper: EGuideMapper,
	private val faqDynamicUiModelMapper: FaqListMapper
) : SharedEguideViewModel(
	getCarDomainFromVinUseCase,
	getEGuidesUseCase,
	eGuideConfig,
	getMultimediaSystemUseCase,
	eGuidesUiMapper
) {
	/**
	 * This holds only the VIN-driven FAQ state; the screen observes the merged mediator instead.
	 */
	private val faqSourceLiveData = MutableLiveData<Resource<List<TimelineItem>?>>()
	private val faqMediator = MediatorLiveData<Resource<List<TimelineItem>?>>()
	/**
	 * This is the same object as faqMediator under a second name.
	 */
	private val faqItems = faqMediator

	init {
		// Each source re-reads the other's current value. So if the FAQ list succeeds first, it is
		// posted alone, then replaced by the merged list once eGuides succeeds.
		faqItems.addSource(faqSourceLiveData) {
			faqMediator.postValue(
				handleFaqItems(it, eGuidesFaqItem.value)
			)
		}
		faqItems.addSource(eGuidesFaqItem) {
			faqMediator.postValue(
				handleFaqItems(faqSourceLiveData.value, it)
			)
		}
	}

	/**
	 * This receives exceptions thrown inside the getFaqData coroutine through its exception
	 * handler.
	 */
	private fun catchException(exception: Throwable) {
		viewModelScope
			.launch {
				faqSourceLiveData.postValue(
					Resource.error(exception)
				)
			}
	}

	private fun handleFaqItems(
		faqListResource: Resource<List<TimelineItem>?>?,
		eGuidesResource: Resource<EguidesFaqItem>?
	): Resource<List<TimelineItem>?> = when (faqListResource?.status) {
		// An error resource that has no throwable still yields an error, with a
		// NullPointerException as its cause.
		Status.ERROR -> Resource.error(faqListResource.throwable ?: NullPointerException())
		// The FAQ status decides the result, and eGuides only matters here. For example, FAQ
		// priorities 3 and 1 plus an eGuides item with priority 2 become 1, 2, 3. If eGuides is
		// loading or failed, the FAQ resource passes through unchanged.
		Status.SUCCESS ->
			if (eGuidesResource?.status == Status.SUCCESS) {
				val faqItemsList = ArrayList<TimelineItem>()
					.apply {
						eGuidesResource.data?.let {
							add(it)
						}
						faqListResource.data?.let {
							addAll(it)
						}
						if (size > 1) {
							sortWith(PriorityComparator())
						}
					}
				Resource.success(faqItemsList)
			} else {
				faqListResource
			}
		Status.LOADING -> Resource.loading()
		// A null status means no FAQ resource has been posted yet.
		null -> Resource.loading()
	}

	/**
	 * This returns null until the eGuides item has loaded with data.
	 */
	fun getEGuidesPdfUrl(): String? =
		eGuidesFaqItem.value?.data?.eguidesUiModel?.pdfUrl

	/**
	 * Get Faq Data from repository and map it to faq UI models
	 * and put it on **faqSourceLiveData**
	 */
	fun getFaqData(appName: String, pageName: String, vin: String?) {
		when {
			// A null or empty VIN sets the error directly with setValue, so this must run on the
			// main thread, and no coroutine starts.
			vin.isNullOrEmpty() -> {
				val ex = IllegalArgumentException("Empty vin")
				faqSourceLiveData.value =
					Resource.error(ex)
			}
			else -> {
				viewModelScope
					.launch(getCoroutineExceptionHandler(::catchException)) {
						faqSourceLiveData.postValue(
							Resource.loading()
						)

						val carDomain =
							getCarDomainFromVinUseCase(vin)
								.let {
									// A null car domain gives CarInfo two nulls instead of
									// failing.
									CarInfo(it?.energyType?.value, it?.modelCode)
								}

						getDynamicFaqUseCase.execute(
							appName,
							localeValue,
							pageName
						).collect {
							val faqItems = mutableListOf<TimelineItem>().apply {
								addAll(faqDynamicUiModelMapper.mapFaqDataToFaqListItems(carDomain, it))
							}
							faqSourceLiveData.postValue(
								Resource.success(faqItems)
							)
						}
					}
			}
		}
	}

	fun getFaqListItemsLiveData(): LiveData<Resource<List<TimelineItem>?>> = faqItems

	fun trackScreenEcoAdvices() =
		trackScreenEcoAdvicesUseCase.execute()

	/**
	 * Orders items by ascending priority value, so lower values come first.
	 */
	class PriorityComparator : Comparator<TimelineItem> {
		override fun compare(o1: TimelineItem, o2: TimelineItem): Int =
			compareValues(o1.priority, o2.priority)
	}
}
