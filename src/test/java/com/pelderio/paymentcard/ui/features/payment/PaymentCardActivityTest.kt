/*
 * Drives the Compose payment card screen under ProvidersRunner against the fake server in Jobs.
 * Each test signs in, sets canned answers, connects the network probe and builds
 * PaymentCardActivity directly, with a PAYMENT_FLOW extra choosing where it starts. The UI is
 * driven through semantics: node finds the first RootForTest view and searches its unmerged tree.
 * The SetText, OnClick and OnImeAction actions are invoked directly, with the main looper idled so
 * that state settles. Progress is read from the nav controller's current route, and what was sent
 * is read from the server's recorded requests.
 */
package com.pelderio.paymentcard.ui.features.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * The payment card screen, opened as the card provider's redirection opens it after a card was added: the new card is
 * named on the rename screen, the name is sent for the order, and the account's card list then shows the named card.
 */
@RunWith(ProvidersRunner::class)
class PaymentCardActivityTest {
    /**
     * The getter reads Jobs.servers on each access instead of holding one instance.
     */
    private val server get() = Jobs.servers

    /** The label sent for the order's card. */
    private fun label() = server.requests.lastOrNull { it.startsWith("POST /commerce/v2/cards/ORDER-1?") }
        ?.substringAfter("\"label\":\"")?.substringBefore('"').orEmpty()

    /** The account's cards as the server lists them: the order's card under its label. */
    private fun cards(label: String) =
        "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"$label\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}]}"

    @Test
    fun anAddedCardIsNamedThenListed() {
        // Signs in through the preferences singleton before the activity is built, so its requests
        // go out as an account that is signed in.
        Jobs.signIn(PreferencesManager.getInstance())
        // The answer to the POST that names the order's card.
        server.put("/commerce/v2/cards/ORDER-1", "{\"cardId\":\"CARD-1\"}")
        server.put("/commerce/v2/cards/ze-passes/info", cards("My card"))
        run {
            LauncherProbe.connectActiveNetwork()
            // The data URI's orderKey holds ^-separated parts, the last of which, ORDER-1, is the
            // id in the path the server answers.
            val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentCardActivity::class.java)
                .putExtra("PAYMENT_FLOW", PaymentFlow.CardRename)
                .setData(Uri.parse("https://localhost/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-1"))
            val activity = Robolectric.buildActivity(PaymentCardActivity::class.java, intent).setup().get()
            // The route can switch before the text field is composed, so both are awaited.
            waitUntil { route(activity) == "card_rename" && node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null } != null }

            // SetText on the first editable node types the name the way the keyboard would.
            node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Travel card"))
            ShadowLooper.idleMainLooper()
            // The node with the text carries no click action in the unmerged tree, so the loop
            // climbs to the first ancestor that has one.
            var button = node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "mobilize_generic_continue" } == true }
            while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
            // the account's cards once the order's card is named
            server.put("/commerce/v2/cards/ze-passes/info", cards("Travel card"))
            button.config[SemanticsActions.OnClick].action!!()

            waitUntil { route(activity) == "cards_list" && node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Travel card" } == true } != null }
            // label() reads the label from the last order POST's body.
            assertEquals("Travel card", label())
        }
    }

    @Test
    fun anEmptyNameIsNotSent() {
        Jobs.signIn(PreferencesManager.getInstance())
        server.put("/commerce/v2/cards/ORDER-1", "{\"cardId\":\"CARD-1\"}")
        server.put("/commerce/v2/cards/ze-passes/info", cards("Travel card"))
        run {
            LauncherProbe.connectActiveNetwork()
            val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentCardActivity::class.java)
                .putExtra("PAYMENT_FLOW", PaymentFlow.CardRename)
                .setData(Uri.parse("https://localhost/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-1"))
            val activity = Robolectric.buildActivity(PaymentCardActivity::class.java, intent).setup().get()
            val field = { node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null } }
            waitUntil { route(activity) == "card_rename" && field() != null }

            // the keyboard's done key on the empty name, then the name typed and sent
            field()!!.config[SemanticsActions.OnImeAction].action!!()
            ShadowLooper.idleMainLooper()
            field()?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("Travel card"))
            ShadowLooper.idleMainLooper()
            field()?.config?.get(SemanticsActions.OnImeAction)?.action?.invoke()

            waitUntil { route(activity) == "cards_list" }
            // Only one order POST, carrying Travel card, may be recorded, so the empty submit sent
            // nothing.
            assertEquals(listOf("Travel card"), server.requests.filter { it.startsWith("POST /commerce/v2/cards/ORDER-1?") }
                .map { it.substringAfter("\"label\":\"").substringBefore('"') })
        }
    }

    @Test
    fun theCardListKeepsTheAccountsGiftCards() {
        Jobs.signIn(PreferencesManager.getInstance())
        // dropLast(1) removes the closing brace of the cards object so giftCards can be appended
        // as a second field, giving {"cards":[...],"giftCards":[...]}.
        server.put("/commerce/v2/cards/ze-passes/info", cards("Travel card").dropLast(1) +
            ",\"giftCards\":[{\"code\":\"GIFT1\",\"expiration_date\":\"2099-12-31T00:00:00Z\",\"gift\":{\"balance\":2500.0}}]}")
        LauncherProbe.connectActiveNetwork()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentCardActivity::class.java)
            .putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeActivation)
        val activity = Robolectric.buildActivity(PaymentCardActivity::class.java, intent).setup().get()
        waitUntil { route(activity) == "cards_list" && node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Travel card" } == true } != null }

        // The same owner and class return the view model the screen itself uses, not a new one.
        val list = ViewModelProvider(activity, activity.viewModelFactory)[PaymentCardsListViewModel::class.java]
        assertEquals(listOf("GIFT1"), list.paymentCardsListUiModel.giftCards?.map { it?.code })
    }

    @Test
    fun tickedTermsStillValidateWhenTheListComesBack() {
        Jobs.signIn(PreferencesManager.getInstance())
        server.put("/commerce/v2/cards/ze-passes/info", cards("Travel card"))
        LauncherProbe.connectActiveNetwork()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentCardActivity::class.java)
            .putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeActivation)
        val activity = Robolectric.buildActivity(PaymentCardActivity::class.java, intent).setup().get()
        // Finds the first term still unticked; once every term is ticked it returns null, which
        // ends the loop below.
        val box = { node(activity) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off } }
        val validate = { node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "CustomButtonComposable" } }
        waitUntil { route(activity) == "cards_list" && box() != null }

        // every visible term ticked, then the list loaded again, which the server now fails
        while (box() != null) {
            box()!!.config[SemanticsActions.OnClick].action!!()
            // Idling after each tick lets the state update; without it the same box could be found
            // again.
            ShadowLooper.idleMainLooper()
        }
        // Removing the answer makes the reload fail.
        server.remove("/commerce/v2/cards/ze-passes/info")
        val list = ViewModelProvider(activity, activity.viewModelFactory)[PaymentCardsListViewModel::class.java]
        list.getValidPaymentCards()
        // The button is checked only after loading ends, so its state reflects the failed reload.
        waitUntil { !list.loading.value && validate() != null }
        // An absent Disabled property means the button is enabled, so the ticked terms survive the
        // failed reload.
        assertEquals(null, validate()!!.config.getOrNull(SemanticsProperties.Disabled))
    }

    @Test
    fun anAccountWithNoCardIsOfferedToAddOne() {
        Jobs.signIn(PreferencesManager.getInstance())
        // An empty card list sends the screen to add_card instead of cards_list.
        server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[]}")
        LauncherProbe.connectActiveNetwork()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentCardActivity::class.java)
            .putExtra("PAYMENT_FLOW", PaymentFlow.PlugAndChargeActivation)
        val activity = Robolectric.buildActivity(PaymentCardActivity::class.java, intent).setup().get()
        waitUntil { route(activity) == "add_card" && node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "CustomButtonComposable" } != null }
    }

    /**
     * Gives null while the nav graph has no current destination.
     */
    private fun route(activity: PaymentCardActivity) = activity.navController.currentDestination?.route

    /** The first node of the activity's composition that is wanted. */
    private fun node(activity: Activity, wanted: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Searches depth first for the first view that is a Compose root, parents before children.
        fun view(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? = if (wanted(n)) n else n.children.firstNotNullOfOrNull(::find)
        // The unmerged tree keeps the nodes inside a button separate, which is why the continue
        // label's node has to climb to its clickable parent.
        return view(activity.window.decorView)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
