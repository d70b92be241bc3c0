/*
 * Exposes the store-menu display flag and, when asked, registers for notifications using the
 * person id stored in prefs, running on the injected dispatcher within the view model's scope.
 */
package com.accenture.bradeza.notifications.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Prefs
import unnamed.StoreMenuDisplayCheck as StoreMenuDisplayBooleanUseCase

open class FirebaseViewModel(
    private val prefs: Prefs,
    open var ioDispatcher: CoroutineDispatcher,
    private val adobeNotificationRegisterUseCase: NotificationRegisterUseCase,
    private val getStoreMenuDisplayBooleanUseCase: StoreMenuDisplayBooleanUseCase
) : BaseViewModel() {

    /**
     * This is computed on each read, so every access calls the use case again instead of caching
     * the value.
     */
    open val storeMenuDisplay
        get() = getStoreMenuDisplayBooleanUseCase.execute()

    open fun initTokenIfNeeded() {
        viewModelScope.launch(ioDispatcher) {
            adobeNotificationRegisterUseCase.registerIfNeeded(prefs.getString("PERSON_ID"))
        }
    }
}
