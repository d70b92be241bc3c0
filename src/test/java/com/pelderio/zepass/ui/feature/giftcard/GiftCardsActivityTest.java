/*
 * Drives the gift card screens as they are reached from the pass home, with Robolectric. Each case
 * puts its responses on the shared server, signs in, opens the pass home through openPassHome with
 * the gift cards switch on, and clicks the gift codes tile. It then builds the started
 * GiftCardsActivity from the captured intent. The first case walks one code from the empty list to
 * the confirmation and on to the no-pass screen. The second pages through thirteen cards to check
 * the status tag of the used-up ones, and the third lists a card while the car's plug and charge
 * response is empty. find walks the view tree and awaitTrue polls the main looper between the
 * steps.
 */
package com.pelderio.zepass.ui.feature.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.accenture.bradeza.features.carpage.ui.CarTab;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.passes.PassHome;
import com.pelderio.myrui.buttons.OneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.launch.Jobs;
import app.launch.ProvidersRunner;
import app.servers.AppServers;
import unnamed.PreferencesManager;

/**
 * The gift cards, from the charge pass home (opened from the profile tab) and its gift codes tile: the list loads from the wired API, a code entered on
 * the activation screen is activated there and its amount shows on the confirmation, whose validation finds no pass.
 */
@RunWith(ProvidersRunner.class)
public class GiftCardsActivityTest extends PassHome {
    /**
     * The screens come in a fixed order that the waits follow: empty list, activation form,
     * confirmation, then the no-pass screen.
     */
    @Test
    public void aCodeActivatedFromTheListReachesItsConfirmation() throws Exception {
        // The wired API: the account has a subscription but no pass and no gift card; an activated code becomes a gift card worth 25.
        AppServers server = Jobs.getServers();
        // An ACTIVE subscription is what lets the profile's charge pass tile redirect to the pass
        // home when the account holds no pass.
        server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}");
        // The empty giftCards array is what the empty-state check below waits for.
        server.put("/commerce/v2/cards/ze-passes/info", "{\"zePrice\":{\"currency\":\"EUR\"},\"giftCards\":[]}");
        // With no pass on the account, the confirmation's validation ends on the no-pass screen
        // checked last.
        server.put("/commerce/v1/persons/p-1/ze-passes", "[]");
        // The activation answer carries amount 25, the number looked for on the confirmation.
        server.put("/commerce/v1/gift-cards", "{\"code\":\"GIFT2024\",\"gift\":{\"amount\":25.0,\"balance\":25.0},\"active\":true}");
        Jobs.signIn(PreferencesManager.getInstance());
        {
            // the market sells gift cards: the pass home's gift codes tile opens them
            ManagePassesActivity home = openPassHome(Collections.singletonMap("mobilize_gift_cards", true));
            // isShown is true only once the tile and all its ancestors are visible, so the wait
            // also covers the home's layout finishing.
            awaitTrue("the home shows no gift codes tile", () -> home.findViewById(R.id.action_gift_codes).isShown());
            home.findViewById(R.id.action_gift_codes).performClick();
            // Robolectric only records the start. The gift cards activity is built from this same
            // intent so that it keeps its extras.
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(GiftCardsActivity.class.getName(), next.getComponent().getClassName());
            GiftCardsActivity activity = Robolectric.buildActivity(GiftCardsActivity.class, next).setup().get();
            // The controller is kept so that each later step can read its current destination
            // after a click.
            NavController nav = Navigation.findNavController(activity, R.id.nav_home_fragment);
            awaitTrue("the list shows no empty state", () -> activity.findViewById(R.id.view_empty_state).getVisibility() == View.VISIBLE);

            activity.findViewById(R.id.btn_add_gift_card).performClick();
            // Runs what the click queued on the main looper, so the destination is read only after
            // that work.
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.activateGiftCardFragment, nav.getCurrentDestination().getId());
            ((TextView) activity.findViewById(R.id.gift_input_et)).setText("GIFT2024");
            // The box is ticked before the button is checked, so the enabled state is asserted
            // with both the code and the box set.
            activity.findViewById(R.id.save_check_box).performClick();
            View activate = activity.findViewById(R.id.btn_activate_gift_card);
            assertTrue(activate.isEnabled());
            activate.performClick();
            // The activation goes through the server on another thread, so the confirmation is
            // polled for rather than asserted at once.
            awaitTrue("the code reached no confirmation", () -> nav.getCurrentDestination().getId() == R.id.confirmationActivationFragment);
            // Requests are logged as "METHOD path body". Exactly one POST must carry the voucher
            // field, so a repeated activation would count 2 and fail.
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /commerce/v1/gift-cards ") && r.contains("\"voucher\":\"GIFT2024\"")).count());
            View screen = activity.findViewById(R.id.nav_home_fragment);
            // The depth-first search takes the first TextView whose text contains "25", so "25.00"
            // or "125" would match as well.
            assertNotNull("the amount is not shown", find(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("25")));

            // The first OneButton in depth-first order is clicked. Another OneButton placed
            // earlier in the tree would be the one clicked.
            find(screen, v -> v instanceof OneButton).performClick();
            awaitTrue("no pass led nowhere", () -> nav.getCurrentDestination().getId() == R.id.noPassForAssociationFragment);
        }
    }

    /** A used-up card shows its status tag, also on a page that showed a card without one before. */
    @Test
    public void everyUsedUpCardShowsItsStatusTag() throws Exception {
        // ten cards with a balance (no tag), then three used up
        AppServers server = Jobs.getServers();
        // Builds 13 card objects joined by commas. i=0 has no leading comma, i=0..9 get balance
        // 10.0 and i=10..12 get 0.0, so the last three are used up.
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            cards.append(i == 0 ? "" : ",").append("{\"code\":\"GIFT").append(i).append("\",\"gift\":{\"amount\":10.0,\"balance\":")
                .append(i < 10 ? "10.0" : "0.0").append("},\"active\":true}");
        }
        server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}");
        server.put("/commerce/v2/cards/ze-passes/info", "{\"zePrice\":{\"currency\":\"EUR\"},\"giftCards\":[" + cards + "]}");
        server.put("/commerce/v1/persons/p-1/ze-passes", "[]");
        Jobs.signIn(PreferencesManager.getInstance());
        ManagePassesActivity home = openPassHome(Collections.singletonMap("mobilize_gift_cards", true));
        awaitTrue("the home shows no gift codes tile", () -> home.findViewById(R.id.action_gift_codes).isShown());
        home.findViewById(R.id.action_gift_codes).performClick();
        GiftCardsActivity activity = Robolectric.buildActivity(GiftCardsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_gift_cards);
        // The adapter is null until the cards arrive, so it is checked before its count is read.
        awaitTrue("the list shows no cards", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 13);
        // swiped one page at a time to the last: the pages of the used-up cards are the pages the first cards had
        for (int i = 1; i < 13; i++) {
            // Pages are changed without smooth scrolling and the looper is idled after each one,
            // so each page is bound before the next move.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
        }
        // The first child of a ViewPager2 is its inner RecyclerView, whose holders are looked up
        // by adapter position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 10; i < 13; i++) {
            // Positions 10 to 12 are the zero-balance cards, and the message names the card that
            // fails.
            assertEquals("card " + i, View.VISIBLE, pages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tagv_status).getVisibility());
        }
    }

    /** A car whose plug and charge status comes back with no content leaves the gift card listed. */
    @Test
    public void aCarWithNoPlugAndChargeContentLeavesTheCardListed() throws Exception {
        AppServers server = Jobs.getServers();
        // The account gets the vehicles that CarTab.Companion.vehicles builds for "GDC", so the
        // car's plug and charge status is asked for.
        server.put(CarTab.ACCOUNT + "/connected-vehicles", CarTab.Companion.vehicles("GDC"));
        // An empty body is the no-content answer for that car.
        server.put("/commerce/v2/pnc/" + CarTab.VIN, "");
        server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}");
        server.put("/commerce/v2/cards/ze-passes/info", "{\"zePrice\":{\"currency\":\"EUR\"},\"giftCards\":[{\"code\":\"GIFT1\",\"gift\":{\"amount\":10.0,\"balance\":10.0},\"active\":true}]}");
        server.put("/commerce/v1/persons/p-1/ze-passes", "[]");
        Jobs.signIn(PreferencesManager.getInstance());
        ManagePassesActivity home = openPassHome(Collections.singletonMap("mobilize_gift_cards", true));
        awaitTrue("the home shows no gift codes tile", () -> home.findViewById(R.id.action_gift_codes).isShown());
        home.findViewById(R.id.action_gift_codes).performClick();
        GiftCardsActivity activity = Robolectric.buildActivity(GiftCardsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_gift_cards);
        awaitTrue("the list shows no card", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);
        // This proves the empty plug and charge answer was actually fetched, so the listed card is
        // not just the result of no car call.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /commerce/v2/pnc/" + CarTab.VIN)));
    }

    /**
     * A pre-order, depth-first search: the view itself is tested first, then each child in index
     * order. The loop ends at once for a plain View, and the result is null when nothing matches.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void awaitTrue(String failure, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, for at most 300 rounds of an idle plus a 50
        // ms sleep, about 15 seconds in all.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The sleep gives the server's background threads time to answer while the main looper
            // is idled.
            Thread.sleep(50);
        }
        // The condition is tested once more, so a condition that turns true during the last round
        // still passes.
        assertTrue(failure, condition.getAsBoolean());
    }
}
