/*
 * Shows a full-screen dialog with a Compose background picker, backed by a view model that belongs
 * to the host activity. onAttach injects the factory, onCreate sets the dialog style, and
 * onCreateView starts the asset load before returning a ComposeView. The composed content collects
 * three view-model flows: loading, the UI model and the snackbar message. It shows a loader while
 * loading, and otherwise shows the picker screen. On that screen, back dismisses the dialog and
 * apply sends the selected index to the view model. A snackbar appears through an effect keyed on
 * each new message.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.accenture.bradeza.features.backgroundselector.ui.viewmodel.BackgroundCustomisationViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.SnackbarComposable
import javax.inject.Inject
import unnamed.AssetsUiModel
import unnamed.BackGroundSelectionUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.MyBrandThemeProvider
import androidx.compose.material3.SnackbarData as Notice
import unnamed.SnackBarMessageUiState
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class BackgroundSelectionDialogFragment : DialogFragment(){


    /**
     * Filled by AndroidSupportInjection in onAttach; because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity's ViewModelStore, so this instance is shared through that
     * activity and outlives the dialog. The factory lambda runs only on first access, which here
     * is onCreateView, after onAttach has injected viewModelFactory.
     */
    private val viewModel by activityViewModels<BackgroundCustomisationViewModel> { viewModelFactory }

    companion object{
        /**
         * This is the height of the vehicle image set on the bottom edge of the phone frame.
         */
        internal val VEHICLE_IMAGE_HEIGHT = 158.dp
    }

    /**
     * Recomposes whenever any of the three flows emits. While loading is true, the loader replaces
     * the whole screen, so BackGroundCustomisationScreen leaves composition and loses its
     * remembered state. When loading ends, the screen is composed afresh from the loaded model.
     */
    @Composable
    private fun BackgroundSelectionScreenContent() {

        val backgroundCustomisationUiState = viewModel.backgroundCustomisationState.collectAsState().value

        val isLoading = viewModel.loading.collectAsState().value

        val snackBarMessageUiState = viewModel.snackBarMessageState.collectAsState().value

        if (isLoading) {
            ShowLoader()
        } else {
            BackGroundCustomisationScreen(
                backGroundCustomisationUi = backgroundCustomisationUiState,
                snackBarMessage = snackBarMessageUiState,
                onBackClick = { dismissAllowingStateLoss() },
                onApplyBackGroundClick = { viewModel.updateSelectedBackground(it) }
            )
        }
    }

    /**
     * Covers the whole dialog with the theme's bgSurface colour while assets load.
     */
    @Composable
    private fun ShowLoader(){
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MyBrandThemeProvider.semanticColors.bgSurface,
            content = {
                Box(contentAlignment = Alignment.Center) {

                }
            }
        )
    }

    /**
     * Hosts the Compose tree in a ComposeView built on this fragment's context; requireContext
     * throws if the fragment is detached.
     */
    private fun createComposableView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BackgroundSelectionScreenContent()
            }
        }
    }

    /**
     * Receives the model, the current message and two callbacks rather than reading the view
     * model, so the previews can drive it with sample data. It keeps only the selected index and
     * the snackbar host state itself.
     */
    @Composable
    fun BackGroundCustomisationScreen(
        backGroundCustomisationUi: BackGroundSelectionUiModel,
        snackBarMessage: SnackBarMessageUiState?,
        onBackClick: () -> Unit,
        onApplyBackGroundClick: (Int) -> Unit
    ) {
        // remember has no key, so the index is read from the model once each time this screen
        // enters composition. For example, onCreateView sets loading to true before the first
        // frame, so the first composition shows the loader. When loading turns false, this screen
        // enters with the loaded model and takes its initialSelectedBackgroundIndex. Later model
        // copies with a new index do not reset this state.
        val selectedBackGroundIndex = remember {
            mutableStateOf(backGroundCustomisationUi.initialSelectedBackgroundIndex)
        }
        // Kept across recompositions, so DisplaySnackBar and the scaffold's host always work on
        // the same host state.
        val snackBarHostState = remember {
            SnackbarHostState()
        }
        MyBrandTheme {
            // The message is shown through the host state that the scaffold's snackbar host draws.
            DisplaySnackBar(snackBarHostState, snackBarMessage)

            // The bottom bar and the body content receive the same selectedBackGroundIndex state,
            // so a change made through one is seen by the other. The snackbar slot is composed
            // only while snackBarMessage is non-null.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MyBrandThemeProvider.semanticColors.bgDefault),
                // The extracted content classes are called from composable lambdas: a class cannot stand as a composable function type.
                topBar = { TopBarContent(backGroundCustomisationUi, onBackClick)() },
                bottomBar = { ApplyButtonContent(backGroundCustomisationUi, selectedBackGroundIndex, onApplyBackGroundClick)() },
                snackbarHost = {
                    if (snackBarMessage != null) SnackBarHostContent(snackBarHostState, this, snackBarMessage)()
                },
                content = backGroundCustomisationContent(selectedBackGroundIndex, backGroundCustomisationUi)
            )
        }
    }

    /**
     * Draws the shared SnackbarComposable for the host's data, styled by the message type; with a
     * null message it draws nothing.
     */
    @Composable
    internal fun CreateSnackBar(
        snackBarData: Notice,
        snackBarMessage: SnackBarMessageUiState?
    ) {
        if (snackBarMessage != null) {
            SnackbarComposable(
                snackBarData,
                snackBarMessage.type
            )
        }
    }

    /**
     * Only queues the message on the host state; the snackbar itself is drawn by the scaffold's
     * host.
     */
    @Composable
    private fun DisplaySnackBar(
        snackBarHostState: SnackbarHostState,
        snackBarMessage: SnackBarMessageUiState?
    ) {
        if (snackBarMessage != null) {
            // Keyed on the message, so the effect restarts only when a message unequal to the
            // previous one arrives, and the earlier coroutine is cancelled. StateFlow also drops a
            // value equal to its current one, so posting an identical message again does not show
            // it a second time. showSnackbar suspends until the short duration ends or the
            // snackbar is dismissed.
            LaunchedEffect(snackBarMessage) {
                snackBarHostState.showSnackbar(
                    snackBarMessage.message,
                    duration= SnackbarDuration.Short
                )
            }
        }
    }

    /**
     * Renders the screen at design time with two sample assets per mode, index 0 selected and
     * no-op callbacks. The two lists differ only in the host of the second item's thumbnail.
     */
    @Preview
    @Composable
    fun PreviewBackGroundCustomisationScreen() {
        val assets =
            listOf(
                AssetsUiModel(
                    assetName = "background_default",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                ),
                AssetsUiModel(
                    assetName = "background_default2",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                )
            )
        val assetUiModel =
            listOf(
                AssetsUiModel(
                    assetName = "background_default",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                ),
                AssetsUiModel(
                    assetName = "background_default2",
                    thumbnailUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                )
            )
        BackGroundCustomisationScreen(
            backGroundCustomisationUi =
            BackGroundSelectionUiModel(
                title = "Fond d'écran",
                buttonText = "appliquer ce fond d'écran",
                darkModeAssetsList = assetUiModel,
                lightModeAssetsList = assets,
                initialSelectedBackgroundIndex = 0,
                selectedBackGroundAssetName = "background_default"
            ),
            snackBarMessage = null,
            onBackClick = {
            },
            onApplyBackGroundClick = {
            },
        )
    }

    /**
     * Renders the same sample data under the night UI mode, with a background drawn behind it.
     */
    @Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun PreviewBackGroundCustomisationScreenDarkMode() {
        val assets =
            listOf(
                AssetsUiModel(
                    assetName = "background_default",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                ),
                AssetsUiModel(
                    assetName = "background_default2",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                )
            )
        val assetUiModel =
            listOf(
                AssetsUiModel(
                    assetName = "background_default",
                    thumbnailUrl =
                    "https://media-preview.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                ),
                AssetsUiModel(
                    assetName = "background_default2",
                    thumbnailUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png",
                    mainAssetsUrl =
                    "https://media.example/medias/mybrand/brand/default/default/background_customization/thumbnail_3.latest.xlarge.png"
                )
            )
        BackGroundCustomisationScreen(
            backGroundCustomisationUi =
            BackGroundSelectionUiModel(
                title = "Fond d'écran",
                buttonText = "appliquer ce fond d'écran",
                darkModeAssetsList = assetUiModel,
                lightModeAssetsList = assets,
                initialSelectedBackgroundIndex = 0,
                selectedBackGroundAssetName = "background_default"
            ),
            snackBarMessage = null,
            onBackClick = {
            },
            onApplyBackGroundClick = {
            },
        )
    }



    /**
     * Injection must run before the view model is first read, because the activityViewModels
     * factory lambda dereferences viewModelFactory; here it also runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    /**
     * setStyle only takes effect before the dialog is created, which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    /**
     * Loading is set to true before the ComposeView is built, so the first composition already
     * shows the loader. Each new view starts a fresh fetch, even if the activity-scoped view model
     * still holds earlier data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.initBackgroundCustomisation()
        return createComposableView()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * A callable object that takes no arguments and does nothing; it fits a () -> Unit slot such
     * as onBackClick.
     */
    object PreviewBackGroundCustomisationScreenDarkMode1 : Function0<Unit> {
        override operator fun invoke() {
        }
    }

    /**
     * A callable object that ignores its Int argument; it fits an (Int) -> Unit slot such as
     * onApplyBackGroundClick.
     */
    object PreviewBackGroundCustomisationScreenDarkMode2 : Function1<Int, Unit> {
        override operator fun invoke(index: Int) {
        }
    }

    /**
     * Supplies the host activity's ViewModelStore, so view models obtained through it live at
     * activity scope; requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke(): androidx.lifecycle.ViewModelStore {
            val activity = this.fragment.requireActivity()
            return activity.viewModelStore
        }
    }

    /**
     * Uses the extras from the given producer; when no producer is given, it falls back to the
     * activity's default creation extras.
     */
    class ActivityCreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment) : () -> CreationExtras {
        override operator fun invoke(): CreationExtras {
            val extras: CreationExtras? = extrasProducer?.invoke()
            if (extras != null) {
                return extras
            }
            val activity = fragment.requireActivity()
            return activity.defaultViewModelCreationExtras
        }
    }
}
