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
import androidx.lifecycle.MutableLiveData as ol7
import io.reactivex.observers.DisposableSingleObserver as DisposableObserverBase

class ResultObserver<T> constructor(
    private val result: ol7<UiResource<T>>,
    private val errorHandlerAdapter: ErrorMapper
) : DisposableObserverBase<T>() {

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
