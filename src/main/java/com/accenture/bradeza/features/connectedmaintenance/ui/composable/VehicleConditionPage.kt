/*
 * Renders the vehicle condition screen from a UI state: a loader while idle, an empty-state view,
 * or the list of alerts, all on the theme's default background. When tyre pressure is enabled, it
 * builds a FrameLayout container and passes it down to the empty and alerts views. After its first
 * layout, the container attaches TyrePressureFragment through the activity's fragment manager.
 * TyrePressureFragmentComposable embeds that container in Compose and removes the fragment when it
 * leaves composition. Previews cover the idle, empty and alerts states in light and dark mode with
 * sample wording.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.composable

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureFragment
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionUiState
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.CircularProgressIndicatorLoader
import com.pelderio.myrui.composable.IconStatusIndicator
import com.pelderio.myrui.composable.ImageWithBadgeUiModel

import unnamed.MyBrandThemeProvider
import unnamed.VehicleConditionWording

/**
 * Tile clicks from the alerts view are forwarded unchanged to onTileClick. A null eGuideWebViewUrl
 * reaches the child views as an empty string.
 */
@Composable
fun VehicleConditionPage(
    uiState: VehicleConditionUiState,
    wording: VehicleConditionWording,
    hasTyrePressure: Boolean = false,
    shouldDisplayEGuideButton: Boolean = false,
    eGuideWebViewUrl: String? = "",
    onTileClick: (VehicleAlertUiModel) -> Unit
) {
    // The container exists only when hasTyrePressure is true. Otherwise the child views receive
    // null and no fragment is ever created.
    val frameLayout = if (hasTyrePressure) {
        val context = LocalContext.current
        // The composition's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        FrameLayout(context).also { layout ->
            layout.id = View.generateViewId()
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Calling removeOnGlobalLayoutListener on a dead observer throws
                    // IllegalStateException, so this check guards it. Removing the listener before
                    // committing makes the replace run once rather than on every later layout
                    // pass.
                    if (layout.viewTreeObserver.isAlive) {
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The fragment is attached once its container has been laid out
                        fragmentManager.beginTransaction()
                            .replace(layout.id, TyrePressureFragment.newInstance(), "TyrePressureFragment")
                            .commit()
                    }
                }
            })
        }
    } else {
        null
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MyBrandThemeProvider.semanticColors.bgDefault)
    ) {
        // Any state other than these three draws nothing but the background.
        when (uiState) {
            is VehicleConditionUiState.Idle -> CircularProgressIndicatorLoader()
            is VehicleConditionUiState.Empty -> VehicleConditionWithoutEvents(
                wording,
                hasTyrePressure,
                shouldDisplayEGuideButton,
                eGuideWebViewUrl.orEmpty(),
                frameLayout
            )
            is VehicleConditionUiState.AlertsLoaded -> VehicleConditionWithEvents(
                wording,
                uiState.alertsList,
                hasTyrePressure,
                shouldDisplayEGuideButton,
                eGuideWebViewUrl.orEmpty(),
                frameLayout
            ) { alert -> onTileClick(alert) }
            else -> Unit
        }
    }
}

// ---------- Previews ----------

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewVehicleConditionPageLoadingState() = VehicleConditionPage(
    uiState = VehicleConditionUiState.Idle,
    wording = previewWording,
    onTileClick = {}
)

/**
 * Like every preview here, it keeps hasTyrePressure at its default of false, so no FrameLayout,
 * context cast or fragment transaction is involved.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewVehicleConditionPageLoadingStateDarkMode() = VehicleConditionPage(
    uiState = VehicleConditionUiState.Idle,
    wording = previewWording,
    onTileClick = {}
)

/**
 * Positional arguments are used here, so they depend on the parameter order of
 * VehicleConditionPage.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewVehicleConditionPageEmptyState() =
    VehicleConditionPage(VehicleConditionUiState.Empty, previewWording, onTileClick = {})

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewVehicleConditionPageEmptyStateDarkMode() =
    VehicleConditionPage(VehicleConditionUiState.Empty, previewWording, onTileClick = {})

/**
 * One sample alert is built positionally from placeholder strings, with the default alert icon
 * marked by an exclamation status indicator.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewVehicleConditionPageAlertsState() = VehicleConditionPage(
    uiState = VehicleConditionUiState.AlertsLoaded(
        alertsList = listOf(
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "statusWheelStateFrontRight",
                "title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    R.drawable.ic_car_default_alert,
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK
                ),
                true
            )
        ),
    ),
    wording = previewWording,
    onTileClick = {}
)

/**
 * Uses the same single sample alert as the light preview, rendered in night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewVehicleConditionPageAlertsStateDarkMode() = VehicleConditionPage(
    uiState = VehicleConditionUiState.AlertsLoaded(
        alertsList = listOf(
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "statusWheelStateFrontRight",
                "title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    R.drawable.ic_car_default_alert,
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK
                ),
                true
            )
        ),
    ),
    wording = previewWording,
    onTileClick = {}
)

/**
 * Sample French wording is passed positionally, so the string order must follow the
 * VehicleConditionWording constructor. Each pair of concatenated literals forms a single entry.
 */
val previewWording = VehicleConditionWording(
    "État du véhicule",
    "aucun évènement détecté",
    "Lorsque nous détecterons un évènement concernant l'état de votre véhicule," +
            " celui-ci s’affichera dans cette page",
    "Évènement détecté",
    "Évènements détectés",
    "correct",
    "sous-gonflé",
    "à plat",
    "Pour en savoir plus sur la pression et le gonflage de vos pneus, consultez notre guide d'utilisation.",
    "Consulter le guide d'utilisation",
    "Des pneus sous gonflés s'usent plus vite et peuvent éclater. " +
            "Vérifiez la pression de vos pneus avant de prendre la route.",
    "Des pneus à plat sont dangereux pour la conduite. " +
            "Vérifiez la pression de vos pneus avant de prendre la route."
)

// ---------- Imbricated functions ----------

/**
 * Shows the FrameLayout that holds the TyrePressureFragment inside an AndroidView,
 * detaching it from any previous parent first.
 */
@Composable
fun TyrePressureFragmentComposable(frameLayout: FrameLayout?) {
    // The context is read during composition so that onDispose, which runs outside composition,
    // can still reach the fragment manager.
    val context = LocalContext.current
    // A null container renders nothing and registers no cleanup.
    frameLayout?.let {
        (it.parent as? ViewGroup)?.removeView(it)
        // The removal above is needed because a View can have only one parent, and AndroidView
        // must add the container to its own host. The factory hands back that same instance rather
        // than a new view.
        AndroidView(
            factory = { frameLayout },
            modifier = Modifier.fillMaxWidth()
        )
        // The fragment is removed from the container once the container leaves composition.
        DisposableEffect(Unit) {
            // Because the effect is keyed on Unit, it never restarts, and this runs only when the
            // composable leaves composition.
            onDispose {
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                // The fragment is found through the container's id. commitAllowingStateLoss lets
                // the removal proceed even after the activity has saved its state, where commit
                // would throw.
                fragmentManager.findFragmentById(it.id)?.let { fragment ->
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }
}
