/*
 * Backs the account screen by loading the signed-in person and the account sections and tiles into
 * Compose state, and by holding a snack bar message in a StateFlow. Theme choice runs both ways:
 * getThemeMode copies the ThemeManager mode into themeOption, and onThemeOptionSelected records
 * the tracking value and then switches the manager's mode. Until getThemeMode or
 * getMyAccountSectionAndTiles run, the state keeps its defaults. The remaining methods only
 * forward clicks to their tracker.
 */
package com.accenture.bradeza.features.myaccount.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.myaccount.domain.usecase.GetSectionsAndTilesUseCase
import com.accenture.bradeza.features.myaccount.domain.usecase.LogOutUseCase
import com.accenture.bradeza.ui.theme.ThemeHelper
import com.accenture.bradeza.ui.theme.ThemeManager
import com.pelderio.myrui.composable.uimodel.MyAccountTileKeyUi
import com.pelderio.zepass.domain.usecase.RetrievePersonUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventTracker
import unnamed.DarkModeTracker
import unnamed.LogoutAnalyticsTracker
import unnamed.ModifyPasswordTracker
import unnamed.MyAccountExtStringUiState
import unnamed.MyAccountTileUiState
import unnamed.MyAccountTilesMapper
import unnamed.MyAccountUiModel
import unnamed.MyProfileMenuBuilder
import unnamed.PersonUiModel as PersonUiModel3
import unnamed.SnackBarMessageUiState
import unnamed.IsCarInRangeUseCase
import unnamed.getCoroutineExceptionHandler
import unnamed.toPersonUiModel

class MyAccountViewModel(
    private val getSectionsAndTilesUseCase: GetSectionsAndTilesUseCase,
    private val retrievePersonUseCase: RetrievePersonUseCase,
    private val myAccountSectionsAndTilesUiMapper: MyAccountTilesMapper,
    private val trackLogOutProfileInfoUseCase: LogoutAnalyticsTracker,
    private val logOutUseCase: LogOutUseCase,
    private val trackEditProfileInfoUseCase: IsCarInRangeUseCase,
    private val trackEditPasswordProfileInfoUseCase: ModifyPasswordTracker,
    private val trackMyDocumentsCtaClickedUseCase: AnalyticsEventTracker,
    private val profileInfoWordingUseCase: MyProfileMenuBuilder,
    private val themeModeSwitcher: ThemeManager,
    private val trackThemeSelectionUseCase: DarkModeTracker
) : ViewModel() {

    /**
     * Kept private so only this view model can write it; the screen reads it through
     * snackBarMessageState as a read-only flow.
     */
    private val snackBarMessage =
        MutableStateFlow<SnackBarMessageUiState?>(value = null)
    val snackBarMessageState: StateFlow<SnackBarMessageUiState?> = snackBarMessage

    val personUiState = mutableStateOf<PersonUiModel3?>(null)
    val myAccountState = mutableStateOf(MyAccountUiModel())

    /**
     * Starts on the device-setting key, so the screen shows that option until getThemeMode reads
     * the real mode.
     */
    val themeOption =
        mutableStateOf<MyAccountTileKeyUi>(MyAccountTileKeyUi.ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE)

    /**
     * Reads only its argument: a section with no tiles returns false, one or more returns true.
     */
    fun checkSectionVisibility(sectionTiles: List<MyAccountTileUiState>): Boolean =
        sectionTiles.isNotEmpty()

    fun clearSnackBar() {
        snackBarMessage.value = null
    }

    fun displaySnackBarMessage(snackBarMessageUiState: SnackBarMessageUiState?) {
        // A null state, or a state whose message is null or "", leaves the current message in
        // place instead of clearing it; only clearSnackBar resets it to null.
        if (!snackBarMessageUiState?.message.isNullOrEmpty())
            snackBarMessage.value = snackBarMessageUiState
    }

    fun getMyAccountSectionAndTiles() {
        // Both loads run in order in one coroutine, so an exception while reading the person skips
        // the tiles load, and myAccountState keeps its previous value.
        viewModelScope.launch(getCoroutineExceptionHandler(::catchException)) {
            // A null person result sets personUiState back to null rather than keeping an older
            // person.
            personUiState.value =
                retrievePersonUseCase.getPersonInfo()
                    ?.toPersonUiModel()
            val myAccountDomain = getSectionsAndTilesUseCase.execute()
            myAccountState.value =
                myAccountSectionsAndTilesUiMapper.mapMyAccountDomainToUi(myAccountDomain)
        }
    }

    // Errors from the launched coroutines are swallowed; only the message is read.
    private fun catchException(throwable: Throwable) {
        throwable.message
    }

    /**
     * Has no backing field, so every read calls execute again.
     */
    val profileInfoWording: MyAccountExtStringUiState
        get() = profileInfoWordingUseCase.execute()

    fun logout(onLogoutDone: () -> Unit) {
        // onLogoutDone is handed to the use case, which decides when and whether it is invoked.
        viewModelScope.launch(getCoroutineExceptionHandler(::catchException)) {
            logOutUseCase.execute(onLogoutDone)
        }
    }

    fun trackLogOut() {
        trackLogOutProfileInfoUseCase.execute()
    }

    fun trackEditProfileInfo() {
        trackEditProfileInfoUseCase.execute()
    }

    fun trackEditPassword() {
        trackEditPasswordProfileInfoUseCase.execute()
    }

    fun getThemeMode() {
        val mode = themeModeSwitcher.getThemeMode()
        // Each of the three manager modes maps to one theme tile key, with system mode mapping to
        // the device-setting key.
        when (mode) {
            ThemeHelper.ThemeMode.SYSTEM_MODE -> {
                themeOption.value = MyAccountTileKeyUi.ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE
            }

            ThemeHelper.ThemeMode.LIGHT_MODE -> {
                themeOption.value = MyAccountTileKeyUi.ACCOUNT_CLEAR_MODE_THEME_TILE_TITLE
            }

            ThemeHelper.ThemeMode.DARK_MODE -> {
                themeOption.value = MyAccountTileKeyUi.ACCOUNT_DARK_MODE_THEME_TILE_TITLE
            }
        }
    }

    fun onThemeOptionSelected(option: MyAccountTileKeyUi) {
        // The option is stored before it is checked, so an unrelated key still replaces
        // themeOption even though no mode is switched.
        themeOption.value = option
        // For example, the dark tile key gives DARK_MODE and "dark"; any key outside the three
        // theme tiles gives null and "".
        val (mode, themeValue) = when (option) {
            MyAccountTileKeyUi.ACCOUNT_CLEAR_MODE_THEME_TILE_TITLE -> {
                ThemeHelper.ThemeMode.LIGHT_MODE to "light"
            }

            MyAccountTileKeyUi.ACCOUNT_DARK_MODE_THEME_TILE_TITLE -> {
                ThemeHelper.ThemeMode.DARK_MODE to "dark"
            }

            MyAccountTileKeyUi.ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE -> {
                ThemeHelper.ThemeMode.SYSTEM_MODE to "unspecified"
            }

            else -> null to ""
        }
        // The tracker sees the value before the mode switch happens, and neither runs when mode is
        // null.
        mode?.let {
            trackThemeSelectionUseCase.execute(themeValue)
            themeModeSwitcher.switchMode(it)
        }
    }

    fun trackMyDocumentsCtaClicked() {
        // All three labels are fixed, so every click sends the same event values.
        trackMyDocumentsCtaClickedUseCase.execute(
            "My documents",
            "Download",
            "My profile"
        )
    }
}
