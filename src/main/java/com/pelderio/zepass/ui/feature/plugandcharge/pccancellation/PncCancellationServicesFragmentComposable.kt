/*
 * Renders the cancellation screen from ViewModel state. It shows a loader while the delete call
 * runs; otherwise it shows a ResultScreen whose action starts cancelService. A non-null result is
 * cleared and then handed to the navigation callback.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.pccancellation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.ResultScreen

@Composable
fun PncCancellationServicesFragmentComposable(
    model: PncCancellationServicesViewModel = viewModel(),
    navigateToResultScreen: (Boolean) -> Unit,
) {
    MyBrandTheme {
        // Both StateFlows are collected with lifecycle awareness, so updates are only collected
        // while the owner is at least started.
        val deletePncLoadingStatus by model.loadingStatus.collectAsStateWithLifecycle()
        val cancellationResultSuccess by model.cancellationResultSuccess.collectAsStateWithLifecycle()

        // A result is consumed once: reset it before navigating away
        cancellationResultSuccess?.let { isSuccess ->
            model.clearNavigation()
            navigateToResultScreen(isSuccess)
        }
        // Nothing is drawn until uiModel has a value; the ViewModel's init sets it at
        // construction.
        model.uiModel.observeAsState().value?.let {
            if (deletePncLoadingStatus) {
                Loader()
            } else {
                ResultScreen(it) { model.cancelService() }
            }
        }
    }
}
