package unnamed

import android.app.Activity
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.shared.facades.UiResource
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.observers.DisposableMaybeObserver

class ResultObserver<T> constructor(
    private val result: MutableLiveData<UiResource<T>>,
    private val errorHandlerAdapter: ErrorMapper
) : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T & Any) {
        result.postValue(UiResource.success(t))
    }

    /**
     * Errors are mapped by errorHandlerAdapter before posting, so observers only ever receive
     * UiResource values.
     */
    override fun onError(error: Throwable) {
        val uiResource = UiResource.error<T>(errorHandlerAdapter.handleError(error))
        result.postValue(uiResource)
    }

    companion object {
        /**
         * Handles one Resource a screen observes: loading shows the loader; success hands the data
         * to onSuccess (which hides the loader itself); an error hides the loader and shows the
         * resource's message in the error snackbar over the owner's view. A null resource does nothing.
         */
        @JvmStatic
        fun <T> observe(resource: Resource<T>?, owner: LifecycleOwner, fragmentManager: FragmentManager, onSuccess: Consumer<T?>) {
            when (resource?.status) {
                Status.SUCCESS -> onSuccess.accept(resource.data)
                Status.LOADING -> LoaderDialogFragment.showLoader(fragmentManager)
                Status.ERROR -> {
                    LoaderDialogFragment.hideLoader(fragmentManager)
                    val view = (owner as? Activity)?.findViewById<View>(android.R.id.content) ?: (owner as? Fragment)?.view
                    view?.let { SnackBarHelper().error(it, resource.message.orEmpty()) }
                }
                null -> Unit
            }
        }
    }
}

/**
 * The Maybe form for one-shot screens: publishes the value, or the converted error, as an Event
 * wrapping a Resource in result. Completion without a value publishes nothing.
 */
fun <T : Any> ResultObserver(result: MutableLiveData<Event<Resource<T>>>, errorConverter: ErrorConverter<T>): DisposableMaybeObserver<T> =
    object : DisposableMaybeObserver<T>() {
        override fun onSuccess(t: T) {
            result.postValue(Event(Resource.success(t)))
        }

        override fun onError(e: Throwable) {
            result.postValue(Event(errorConverter.convertError(e)))
        }

        override fun onComplete() = Unit
    }
