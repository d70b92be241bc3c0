/*
 * Supplies the store screen with car data, the zePass value, four redirect URLs, per-section asset
 * models, wording and analytics hooks. The car data, zePass value and redirect URLs are computed
 * by their use cases only on first read and then reused. A call to getSectionsAssets sends a
 * section through the resolver and DmmsUiModelMapper, then publishes the result on that section's
 * LiveData. Wording is rebuilt on every read, and the two tracking methods pass calls straight to
 * their trackers.
 */
package com.pelderio.store.ui.feature

import androidx.lifecycle.LiveData

import com.pelderio.store.domain.model.enum_.StoreDiscoverSection
import com.pelderio.store.ui.feature.model.StoreSections

import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.CarListCache
import unnamed.DmmsUiModel
import unnamed.DmmsUiModelMapper
import unnamed.GetZePassBooleanUseCase
import unnamed.ScreenViewTracker
import unnamed.StoreAccessoriesRedirectUseCase
import unnamed.StoreDiscoverAnalyticsTracker
import unnamed.StoreOriginalsRedirectUseCase
import unnamed.StoreRLinkRedirectUseCase
import unnamed.StoreRedirectUrlProvider
import unnamed.StoreSectionUrlResolver
import unnamed.StoreTextMapper
import unnamed.StoreUiModel
import unnamed.StoreWordingMapper

class StoreViewModel(
    private val storeMapper: StoreWordingMapper,
    private val storeWordingUseCase: StoreTextMapper,
    carListCache: CarListCache,
    getZePassBooleanUseCase: GetZePassBooleanUseCase,
    private val getStoreRLinkRedirectUrlUseCase: StoreRLinkRedirectUseCase,
    private val getStoreConnectRedirectUrlUseCase: StoreRedirectUrlProvider,
    private val getStoreAccessoriesRedirectUrlUseCase: StoreAccessoriesRedirectUseCase,
    private val getStoreOriginalsRedirectUrlUseCase: StoreOriginalsRedirectUseCase,
    private val trackStoreScreenLoadingUseCase: ScreenViewTracker,
    private val trackStoreUserInteractionUseCase: StoreDiscoverAnalyticsTracker,
    private val getDmmsSectionsAssetsUseCase: StoreSectionUrlResolver,
) : BaseViewModel() {

    /**
     * The cache's holder is captured once, but getSectionsAssets reads its current value on every
     * call.
     */
    val currentCarData by lazy { carListCache.currentCarData }

    val zePass by lazy { getZePassBooleanUseCase.execute() }

    /**
     * Each redirect URL is computed on first access and then kept for the ViewModel's lifetime.
     */
    val storeRLinkRedirectUrl by lazy { getStoreRLinkRedirectUrlUseCase.execute() }

    val storeConnectRedirectUrl by lazy { getStoreConnectRedirectUrlUseCase.execute() }

    val storeAccessoriesRedirectUrl by lazy { getStoreAccessoriesRedirectUrlUseCase.execute() }

    val storeOriginalsRedirectUrl by lazy { getStoreOriginalsRedirectUrlUseCase.execute() }

    /**
     * Each section has a private mutable holder exposed as read-only LiveData, so only this
     * ViewModel can publish values.
     */
    private val mobilizeAssetUrlData = MutableLiveData<DmmsUiModel>()
    val mobilizeAssetUrl: LiveData<DmmsUiModel> = mobilizeAssetUrlData

    private val servicesAssetUrlData = MutableLiveData<DmmsUiModel>()
    val servicesAssetUrl: LiveData<DmmsUiModel> = servicesAssetUrlData

    private val accessoriesAssetUrlData = MutableLiveData<DmmsUiModel>()
    val accessoriesAssetUrl: LiveData<DmmsUiModel> = accessoriesAssetUrlData

    private val originalsAssetUrlData = MutableLiveData<DmmsUiModel>()
    val originalsAssetUrl: LiveData<DmmsUiModel> = originalsAssetUrlData

    fun getSectionsAssets(storeSection: StoreSections) {
        // This becomes null if the holder, value, details or model is missing, and the resolver
        // still receives that null.
        val vehicleTypeCode = currentCarData?.value?.vehicleDetails?.model?.code
        val dmmsAssetUrlResult = getDmmsSectionsAssetsUseCase.execute(storeSection, vehicleTypeCode)
        val dmmsAssetUrlUiModel = DmmsUiModelMapper.toDmmsUiModel(dmmsAssetUrlResult, storeSection)
        // postValue can be called off the main thread, and rapid posts deliver only the latest
        // model. Any other section gets a model built but not published.
        when (storeSection) {
            StoreSections.MOBILIZE -> mobilizeAssetUrlData.postValue(dmmsAssetUrlUiModel)
            StoreSections.SERVICES -> servicesAssetUrlData.postValue(dmmsAssetUrlUiModel)
            StoreSections.ACCESSORIES -> accessoriesAssetUrlData.postValue(dmmsAssetUrlUiModel)
            StoreSections.ORIGINALS -> originalsAssetUrlData.postValue(dmmsAssetUrlUiModel)
            else -> { /* Do nothing */
            }
        }
    }

    /**
     * This custom getter fetches and maps the wording again on every read.
     */
    val wordingUiModel: StoreUiModel
        get() {
            val storeWording = storeWordingUseCase.execute()
            return storeMapper.toUiModel(storeWording)
        }

    /**
     * Passes the tapped section to the analytics tracker unchanged.
     */
    fun trackScreenClick(storeDiscoverSection: StoreDiscoverSection) {
        trackStoreUserInteractionUseCase.execute(storeDiscoverSection)
    }

    /**
     * Each call invokes the tracker, and nothing here stops repeated calls.
     */
    fun trackScreenLoading() {
        trackStoreScreenLoadingUseCase.execute()
    }
}
