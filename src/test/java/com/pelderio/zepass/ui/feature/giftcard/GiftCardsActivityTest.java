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
import androidx.test.core.app.ApplicationProvider;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.launch.LauncherProbe;
import app.launch.LocalServer;
import app.launch.ProvidersRunner;

/**
 * The gift cards, opened as the charge pass screens open them: the list loads from the wired API, a code entered on
 * the activation screen is activated there and its amount shows on the confirmation, whose validation finds no pass.
 */
@RunWith(ProvidersRunner.class)
public class GiftCardsActivityTest {
    private final List<String> activatedCodes = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Test
    public void aCodeActivatedFromTheListReachesItsConfirmation() throws Exception {
        // The wired API (remote-config-local.properties names localhost:8080): gift cards, passes and the code activation.
        try (LocalServer server = new LocalServer(this::answer)) {
            this.server = server;
            LauncherProbe.connectActiveNetwork();
            GiftCardsActivity activity = Robolectric.buildActivity(GiftCardsActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), GiftCardsActivity.class)).setup().get();
            NavController nav = Navigation.findNavController(activity, R.id.nav_home_fragment);
            awaitTrue("the list shows no empty state", () -> activity.findViewById(R.id.view_empty_state).getVisibility() == View.VISIBLE);

            activity.findViewById(R.id.btn_add_gift_card).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.activateGiftCardFragment, nav.getCurrentDestination().getId());
            ((TextView) activity.findViewById(R.id.gift_input_et)).setText("GIFT2024");
            activity.findViewById(R.id.save_check_box).performClick();
            View activate = activity.findViewById(R.id.btn_activate_gift_card);
            assertTrue(activate.isEnabled());
            activate.performClick();
            awaitTrue("the code reached no confirmation", () -> nav.getCurrentDestination().getId() == R.id.confirmationActivationFragment);
            assertEquals(List.of("GIFT2024"), activatedCodes);
            View screen = activity.findViewById(R.id.nav_home_fragment);
            assertNotNull("the amount is not shown", find(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("25")));

            find(screen, v -> v instanceof OneButton).performClick();
            awaitTrue("no pass led nowhere", () -> nav.getCurrentDestination().getId() == R.id.noPassForAssociationFragment);
        }
    }

    /** The stand-in wired API: the account has no pass; an activated code becomes one of its gift cards, worth 25. */
    private String answer(String method, String path) {
        if (path.equals("/commerce/v1/gift-cards")) {
            List<String> requests = server.getRequests();
            Matcher voucher = Pattern.compile("\"voucher\":\"([^\"]*)\"").matcher(requests.get(requests.size() - 1));
            voucher.find();
            activatedCodes.add(voucher.group(1));
            return "{\"code\":\"" + voucher.group(1) + "\",\"gift\":{\"amount\":25.0,\"balance\":25.0},\"active\":true}";
        } else if (path.equals("/commerce/v2/cards/ze-passes/info")) {
            StringBuilder cards = new StringBuilder();
            for (String code : activatedCodes) {
                cards.append(cards.length() == 0 ? "" : ",").append("{\"code\":\"").append(code).append("\",\"gift\":{\"amount\":25.0,\"balance\":25.0}}");
            }
            return "{\"zePrice\":{\"currency\":\"EUR\"},\"giftCards\":[" + cards + "]}";
        }
        return path.matches("/commerce/v1/persons/[^/]*/ze-passes") ? "[]" : null;
    }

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
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(failure, condition.getAsBoolean());
    }
}
