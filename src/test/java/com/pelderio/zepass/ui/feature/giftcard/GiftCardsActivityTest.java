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
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/**
 * The gift cards, opened as the charge pass screens open them: the list loads from the wired API, a code entered on
 * the activation screen is activated there and its amount shows on the confirmation, whose validation finds no pass.
 */
@RunWith(ProvidersRunner.class)
public class GiftCardsActivityTest {
    private final List<String> activatedCodes = new ArrayList<>();

    @Test
    public void aCodeActivatedFromTheListReachesItsConfirmation() throws Exception {
        // The wired API on this machine (remote-config-local.properties): gift cards, passes and the code activation.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", this::answer);
        server.start();
        try {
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
        } finally {
            server.stop(0);
        }
    }

    /** The stand-in wired API: the account has no pass; an activated code becomes one of its gift cards, worth 25. */
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.equals("/commerce/v1/gift-cards")) {
            Matcher voucher = Pattern.compile("\"voucher\":\"([^\"]*)\"")
                    .matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            voucher.find();
            synchronized (activatedCodes) {
                activatedCodes.add(voucher.group(1));
            }
            body = "{\"code\":\"" + voucher.group(1) + "\",\"gift\":{\"amount\":25.0,\"balance\":25.0},\"active\":true}";
        } else if (path.equals("/commerce/v2/cards/ze-passes/info")) {
            StringBuilder cards = new StringBuilder();
            synchronized (activatedCodes) {
                for (String code : activatedCodes) {
                    cards.append(cards.length() == 0 ? "" : ",").append("{\"code\":\"").append(code).append("\",\"gift\":{\"amount\":25.0,\"balance\":25.0}}");
                }
            }
            body = "{\"zePrice\":{\"currency\":\"EUR\"},\"giftCards\":[" + cards + "]}";
        } else if (path.matches("/commerce/v1/persons/[^/]*/ze-passes")) {
            body = "[]";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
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
