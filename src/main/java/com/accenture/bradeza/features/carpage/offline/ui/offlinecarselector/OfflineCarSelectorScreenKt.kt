/*
 * Shows a full-screen list of offline cars under a top bar whose back action pops the navigation
 * stack. A warning banner sits above the list whenever there is no internet connection. The status
 * bar is made transparent, and its icon tint follows the system theme. The Scaffold places the top
 * bar and passes its padding to a LazyColumn. That column holds one banner slot followed by one
 * row per car, with dividers between the rows.
 */
package com.accenture.bradeza.features.carpage.offline.ui.offlinecarselector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.MyRTopBar
import com.pelderio.myrui.composable.Type

import unnamed.BrandPalette
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import unnamed.OfflineCarSelectorState
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import androidx.compose.runtime.State as gm7
import unnamed.isSystemInDarkTheme
import androidx.navigation.NavController as jp7
import unnamed.withSubtitle

@Composable
fun OfflineCarSelectorScreen(
    navController: jp7,
    state: OfflineCarSelectorState,
    currentVin: String,
    isInternetAvailable: gm7<Boolean>,
    onSelectCar: (String) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // Dark icons are used only in light theme, so they stay readable on the transparent bar over a
    // light background.
    val useDarkIcons: Boolean = !isSystemInDarkTheme()
    // This runs again on every recomposition of the screen, so the bar colour follows theme
    // changes.
    systemUiController.setStatusBarColor(
        color = BrandPalette.TRANSPARENT,
        darkIcons = useDarkIcons,
    )

    // The status bar is transparent, so this padding keeps the scaffold and its top bar from
    // drawing underneath it.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = { MyRTopBar(title = state.screenTitle, onBackClick = { navController.popBackStack() }) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MyBrandThemeProvider.semanticColors.bgDefault),
        ) {
            // The Scaffold's paddingValues keep the first list item clear of the top bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                content = remember<LazyListScope.() -> Unit>(isInternetAvailable, state, currentVin, onSelectCar) {
                    {
                        // This item is always emitted but draws nothing while online, so the car
                        // rows always start at list position one.
                        item {
                            // The remember key is the State object, not its value, so a
                            // connectivity change only recomposes this item and does not rebuild
                            // the list content lambda.
                            if (!isInternetAvailable.value) {
                                // The spacers above and below are emitted only together with the
                                // banner, so no gap is left when online.
                                Spacer(modifier = Modifier.height(height = Spacing.INLINE_SM))
                                InformationView(
                                    informationUiModel = InformationUiModel(
                                        state.alertBannerTitle.withSubtitle(state.alertBannerSubtitle),
                                        Type.WARNING,
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Spacing.STACK_MD),
                                ) { }
                                Spacer(modifier = Modifier.height(height = Spacing.INLINE_SM))
                            }
                        }
                        // The index is needed to decide whether a row gets a divider.
                        itemsIndexed(
                            items = state.offlineCars,
                            itemContent = { index, car ->
                                OfflineCarItem(
                                    offlineCar = car,
                                    currentVin = currentVin,
                                    onSelectCar = onSelectCar,
                                )
                                if (index < state.offlineCars.lastIndex) {
                                    // Dividers appear only between rows: with three cars, indices
                                    // 0 and 1 get one and index 2, the lastIndex, does not. An
                                    // empty list draws no rows.
                                    Divider(
                                        modifier = Modifier
                                            .height(1.dp)
                                            .fillMaxWidth()
                                            .background(MyBrandThemeProvider.semanticColors.lineLight),
                                    )
                                }
                            },
                        )
                    }
                },
            )
        }
    }
}
