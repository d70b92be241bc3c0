/*
 * Runs sign-in end to end on the server data folder, starting from whichever activity the package
 * resolves for the launcher intent. The first test makes three tries from the same home. A wrong
 * password keeps the form open and sends no connection request. An account awaiting e-mail
 * verification leads to the e-mail reactivation screen with its e-mail and token. The right
 * password leads to the main screen, which must show the car. The second test opens the form
 * directly for an account with millisecond times. The helpers fill and submit the form, and search
 * both views and Compose semantics for a text.
 */
package com.accenture.myrenault.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.dacia.mydacia.one.fr.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.Jobs;
import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;

/**
 * Sign-in, run whole on the servers' stand-in with its data folder: from the launcher to the sign-in gate,
 * the form filled with the data's account; a wrong password shows the credentials' error and the form stays; the
 * data's account whose e-mail is still to verify goes to the e-mail screen with its e-mail and registration token;
 * the right password goes through the sign-in service and the app's back end to the main screen with the
 * account's cars. An account to verify whose times the service gives in milliseconds keeps its token.
 */
@RunWith(ProvidersRunner.class)
public class SignInActivityTest {
    @Test
    public void theDataAccountSignsInFromTheLauncher() throws Exception {
        Jobs.getServers().load(new File("stubs/app-servers/data"));
        LauncherProbe.connectActiveNetwork();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is found through its intent filter rather than by name, taking the
        // first match the package manager returns.
        Class<? extends Activity> first = Class.forName(RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name).asSubclass(Activity.class);
        // setup drives the first activity to resumed; the screen it starts is then read from
        // LauncherProbe, whose wait is bounded by 30.
        Robolectric.buildActivity(first, launcher).setup();
        Intent gate = LauncherProbe.nextStartedActivity(30);
        // No session has been stored, so the launcher has to lead to the logged-out home.
        assertEquals(LoggedOutHomeActivity.class.getName(), gate.getComponent().getClassName());
        LoggedOutHomeActivity home = Robolectric.buildActivity(LoggedOutHomeActivity.class, gate).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.login_btn_signin).performClick();
        // Robolectric only records the intent the click started, so the form is built from it by
        // hand.
        SignInActivity firstForm = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        signIn(firstForm, "driver@example.com", "Drive-wrong");
        // This French text is the credentials' error as the app shows it; shows searches the whole
        // window, views and compositions alike.
        Jobs.waitUntil(() -> shows(firstForm.getWindow().getDecorView(), "Adresse e-mail ou mot de passe incorrect"));
        assertFalse("the form closed on a wrong password", firstForm.isFinishing());
        // A refused password must not lead to any connection request to the app's back end.
        assertFalse(Jobs.getServers().requests.stream().anyMatch(r -> r.startsWith("POST /myr/api/v1/connection")));

        // The same form is reused, since after an error it stays on screen and takes another try.
        signIn(firstForm, "new.driver@example.com", "Verify-2026");
        // The form finishes when it hands off to the next screen; the intent it started is then
        // read from its shadow.
        Jobs.waitUntil(firstForm::isFinishing);
        Intent emailScreen = shadowOf(firstForm).getNextStartedActivity();
        assertEquals(EmailReactivationActivity.class.getName(), emailScreen.getComponent().getClassName());
        assertEquals("new.driver@example.com", emailScreen.getStringExtra("email"));
        assertEquals("reg-2", emailScreen.getStringExtra("regToken"));

        // The first form has finished, so a fresh form is opened from the home for the last try.
        home.findViewById(R.id.login_btn_signin).performClick();
        SignInActivity form = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        signIn(form, "driver@example.com", "Drive-2026");
        Jobs.waitUntil(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the connection carries the app's country, from its settings
        assertTrue(Jobs.getServers().requests.toString(), Jobs.getServers().requests.stream()
                .anyMatch(r -> r.startsWith("POST /myr/api/v1/connection?country=FR&")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the car page of the account's first car: its model and its battery level
        Jobs.waitUntil(() -> shows(main.getWindow().getDecorView(), "Spring") && shows(main.getWindow().getDecorView(), "76"));
    }

    @Test
    public void aPendingAccountWithItsTimesInMillisecondsKeepsItsToken() throws Exception {
        Jobs.getServers().load(new File("stubs/app-servers/data"));
        // The account is added on top of the loaded data; its three timestamps are given in
        // milliseconds, and the token must still reach the e-mail screen.
        Jobs.getServers().put("/accounts/late.driver@example.com", "{\"password\":\"Verify-2026\",\"UID\":\"uid-3\",\"regToken\":\"reg-3\","
                + "\"createdTimestamp\":1767225600000,\"registeredTimestamp\":1767225600000,\"lastLoginTimestamp\":1767225600000}");
        LauncherProbe.connectActiveNetwork();
        // Built without an intent, the form opens with no extras, skipping the launcher and the
        // home.
        SignInActivity form = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        signIn(form, "late.driver@example.com", "Verify-2026");
        Jobs.waitUntil(form::isFinishing);
        Intent emailScreen = shadowOf(form).getNextStartedActivity();
        assertEquals(EmailReactivationActivity.class.getName(), emailScreen.getComponent().getClassName());
        assertEquals("reg-3", emailScreen.getStringExtra("regToken"));
    }

    /**
     * Fills both fields, then clicks; the form's own checks decide what the click leads to.
     */
    private static void signIn(SignInActivity form, String email, String password) {
        ((EditText) form.findViewById(R.id.sign_in_mail_input)).setText(email);
        ((EditText) form.findViewById(R.id.sign_in_input_password)).setText(password);
        form.findViewById(R.id.sign_in_button).performClick();
    }

    /** Whether a text view or a composition of the window shows the text. */
    private static boolean shows(View view, String text) {
        // Text views match by containment, so a longer message that holds the text counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // A Compose root is laid out first so that its semantics reflect the current state; its
        // unmerged tree is then searched.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            if (holds(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                return true;
            }
        }
        // Any group, including a Compose root that did not hold the text, is searched child by
        // child, and the first hit ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean holds(SemanticsNode node, String text) {
        // getOrElseNullable gives null when the node has no Text property; a node may carry
        // several texts, and any one of them can match.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(shown -> shown.getText().contains(text))) {
            return true;
        }
        // Children are searched depth first, and anyMatch stops at the first node that holds the
        // text.
        return node.getChildren().stream().anyMatch(child -> holds(child, text));
    }
}
