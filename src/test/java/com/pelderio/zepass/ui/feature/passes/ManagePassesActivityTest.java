package com.pelderio.zepass.ui.feature.passes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.dacia.mydacia.one.fr.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.launch.LauncherProbe;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import app.launch.ProvidersRunner;
import unnamed.Preferences2;
import unnamed.PreferencesManager;

/**
 * Manage passes, opened as the profile opens it: the home's "all passes" tile lists the account's passes from the
 * wired API, a pass's edit icon opens its rename screen, and the new name is sent and shown back in the list; its
 * trash icon deletes it, and with no pass left the pass activation starts.
 */
@RunWith(ProvidersRunner.class)
public class ManagePassesActivityTest {
    private final List<String> renames = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String label = "My pass";

    @Test
    public void aPassOfTheListIsRenamedThenDeleted() throws Exception {
        // The signed-in person, as the app holds it after sign-in.
        Preferences2 prefs = (Preferences2) PreferencesManager.getInstance();
        prefs.putString("PERSON_ID", "p-1");
        String exp = "{\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN", "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(exp.getBytes(UTF_8)) + ".s");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "localhost".equals(uri.getHost()) ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getAddress())) : system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            LauncherProbe.connectActiveNetwork();
            ManagePassesActivity activity = Robolectric.buildActivity(ManagePassesActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), ManagePassesActivity.class)).setup().get();
            NavController nav = Navigation.findNavController(activity, R.id.nav_host);
            View screen = activity.findViewById(R.id.nav_host);

            activity.findViewById(R.id.action_passes).performClick();
            awaitTrue(() -> "the list shows no pass: " + nav.getCurrentDestination() + " " + requests, () -> nav.getCurrentDestination().getId() == R.id.passesListFragment
                    && find(screen, text("My pass")) != null);

            activity.findViewById(R.id.zePassLabelEdit).performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            assertEquals(R.id.renameZePassFragmentNew, nav.getCurrentDestination().getId());
            assertEquals("FR-EVC-1", ((TextView) activity.findViewById(R.id.tv_evco_id)).getText().toString());
            ((TextView) activity.findViewById(R.id.et_alias_name)).setText("Road trip");
            activity.findViewById(R.id.rename_ze_pass_btn).performClick();

            awaitTrue(() -> "the renamed pass is not listed: " + nav.getCurrentDestination() + " " + requests, () -> nav.getCurrentDestination().getId() == R.id.passesListFragment
                    && find(screen, text("Road trip")) != null);
            assertEquals(1, renames.size());
            assertTrue(renames.get(0), renames.get(0).contains("\"zePassId\":\"ZP1\"") && renames.get(0).contains("\"zePassLabel\":\"Road trip\""));

            // its trash icon asks, and the confirmed pass is deleted; with no pass left, the pass activation starts
            activity.findViewById(R.id.icTrash).performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
            dialog.requireDialog().findViewById(R.id.confirm_btn).performClick();
            awaitTrue(() -> "the deleted pass led to no activation: " + requests, () -> requests.stream().anyMatch(r -> r.matches("DELETE /commerce/v[23]/persons/p-1/ze-passes/ZP1"))
                    && Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
            assertEquals(PaymentFlowActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            ProxySelector.setDefault(system);
            server.stop(0);
        }
    }

    /** The stand-in wired API: one pass, whose label a rename changes. */
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        if ("DELETE".equals(exchange.getRequestMethod()) && path.matches("/commerce/v[23]/persons/p-1/ze-passes/ZP1")) {
            label = null;
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else if ("PATCH".equals(exchange.getRequestMethod()) && path.matches("/commerce/v[34]/persons/[^/]*/ze-passes")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            renames.add(body);
            label = body.replaceAll(".*\"zePassLabel\":\"([^\"]*)\".*", "$1");
            send(exchange, "{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"" + label + "\"}");
        } else if (path.matches("/commerce/v1/persons/[^/]*/ze-passes")) {
            send(exchange, label == null ? "[]" : "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"" + label + "\",\"disabled\":false}]");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Predicate<View> text(String wanted) {
        return v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(wanted);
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

    private static void awaitTrue(Supplier<String> failure, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(failure.get(), condition.getAsBoolean());
    }
}
