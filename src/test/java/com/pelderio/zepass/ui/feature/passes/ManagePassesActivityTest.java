package com.pelderio.zepass.ui.feature.passes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dacia.mydacia.one.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.launch.Jobs;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import app.launch.ProvidersRunner;
import app.servers.AppServers;
import unnamed.PreferencesManager;

/**
 * Manage passes, from the charge pass home (opened from the profile tab): its "all passes" tile lists the account's passes from the
 * wired API, a pass's edit icon opens its rename screen, and the new name is sent and shown back in the list; its
 * trash icon deletes it, and with no pass left the pass activation starts.
 */
@RunWith(ProvidersRunner.class)
public class ManagePassesActivityTest extends PassHome {
    @Test
    public void aPassOfTheListIsRenamedThenDeleted() throws Exception {
        Jobs.signIn(PreferencesManager.getInstance());
        // the account's one pass, in its list and at its own address
        AppServers server = Jobs.getServers();
        List<String> requests = server.requests;
        server.put("/commerce/v1/persons/p-1/ze-passes", "[" + pass("My pass") + "]");
        server.put("/commerce/v2/persons/p-1/ze-passes/ZP1", pass("My pass"));
        server.put("/commerce/v3/persons/p-1/ze-passes/ZP1", pass("My pass"));
        {
            ManagePassesActivity activity = openPassHome();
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
            // the list the server holds once the pass is renamed
            server.put("/commerce/v1/persons/p-1/ze-passes", "[" + pass("Road trip") + "]");
            activity.findViewById(R.id.rename_ze_pass_btn).performClick();

            awaitTrue(() -> "the renamed pass is not listed: " + nav.getCurrentDestination() + " " + requests, () -> nav.getCurrentDestination().getId() == R.id.passesListFragment
                    && find(screen, text("Road trip")) != null);
            List<String> renames = requests.stream().filter(r -> r.startsWith("PATCH")).collect(Collectors.toList());
            assertEquals(1, renames.size());
            assertTrue(renames.get(0), renames.get(0).contains("\"zePassId\":\"ZP1\"") && renames.get(0).contains("\"zePassLabel\":\"Road trip\""));

            // its trash icon asks, and the confirmed pass is deleted; with no pass left, the pass activation starts
            activity.findViewById(R.id.icTrash).performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
            // the list the server holds once the pass is deleted
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]");
            dialog.requireDialog().findViewById(R.id.confirm_btn).performClick();
            awaitTrue(() -> "the deleted pass led to no activation: " + requests, () -> requests.stream().anyMatch(r -> r.matches("DELETE /commerce/v[23]/persons/p-1/ze-passes/ZP1 .*"))
                    && Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
            assertEquals(PaymentFlowActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }

    @Test
    public void aPassHolderWhoLeavesTheActivationLeavesTheEmptyList() throws Exception {
        Jobs.signIn(PreferencesManager.getInstance());
        // no pass: the account's subscription leads the profile to the pass home
        AppServers server = Jobs.getServers();
        server.put("/commerce/v1/persons/p-1/ze-passes", "[]");
        server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}");
        ManagePassesActivity activity = openPassHome();
        activity.findViewById(R.id.action_passes).performClick();
        // the empty list starts the activation, which covers the list; the user leaves it with back
        awaitTrue(() -> "no activation started: " + server.requests, () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent activation = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        passHomeScreen.pause().stop();
        Shadows.shadowOf(activity).receiveResult(activation, Activity.RESULT_CANCELED, null);
        passHomeScreen.restart().resume();
        awaitTrue(() -> "the list started the activation again: " + Shadows.shadowOf(activity).peekNextStartedActivityForResult(), activity::isFinishing);
        assertEquals(null, Shadows.shadowOf(activity).peekNextStartedActivityForResult());
    }

    private static String pass(String label) {
        return "{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"" + label + "\",\"disabled\":false}";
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
