/*
 * Calls updateCguAcceptance on the person repository and publishes the outcome as a Resource<Unit>
 * through LiveData via a ResultObserver. Both lateinit dependencies must be assigned before
 * validateCgu is called, or Kotlin throws UninitializedPropertyAccessException. Each subscription
 * goes into a CompositeDisposable that onCleared clears.
 */
package com.accenture.bradeza.features.cguupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.PersonRepository
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorConverter
import unnamed.ResultLiveDataObserver as ResultObserver
import unnamed.applySchedulers

class CguUpdateViewModel : ViewModel() {

    private val updateCguMutableLiveData = MutableLiveData<Resource<Unit>>()
    val updateCguLiveData: LiveData<Resource<Unit>>
        get() = updateCguMutableLiveData

    lateinit var personRepository: PersonRepository
    lateinit var genericErrorConverter: ErrorConverter<Unit>

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private val disposables = CompositeDisposable()

    fun validateCgu() {
        // The repository result is mapped to Unit so the stream matches the Resource<Unit>
        // LiveData that the observer writes into.
        val observer = personRepository.updateCguAcceptance()
            .map { }
            .compose(applySchedulers())
            .subscribeWith(
                ResultObserver(updateCguMutableLiveData, genericErrorConverter))
        disposables.add(observer)
    }
}
