package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bumptech.glide.request.Request;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Not a test by name (surefire skips it): LaunchMain runs it through JUnitCore. Starts the
 * manifest's launcher activity, prints the visible text, writes a screenshot and prints the requests
 * that the servers' stand-in served.
 */
@RunWith(ProvidersRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherProbe {
    @Test
    public void launch() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        connectActiveNetwork();
        String name = found.get(0).activityInfo.name;
        System.out.println("[launcher] " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, main).setup();
        ShadowLooper.idleMainLooper();
        // the launcher hands on to the app's first screen once its start-up jobs are done
        Intent next = nextStartedActivity(30);
        if (next != null) {
            System.out.println("[launcher] -> " + next.getComponent().getClassName());
            c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            ShadowLooper.idleMainLooper();
        }
        Activity a = c.get();
        View root = a.getWindow().getDecorView();
        // Glide clears the views it loads into (the login background) as it starts: the screen is read once they are in
        for (int i = 0; i < 300 && glideLoading(root); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        dump(root, "");
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "launcher.png");
        out.getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream fo = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fo); }
        System.out.println("[launcher] screenshot " + out.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
        for (String request : Jobs.getServers().requests) {
            System.out.println("[servers] " + (request.length() > 160 ? request.substring(0, 160) + "..." : request));
        }
        c.pause().stop().destroy();
    }

    /** The host as a device on line: Robolectric's active network lacks the internet capability and a transport. */
    public static void connectActiveNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * The next activity the app starts, waiting up to the given seconds: the main looper's clock
     * runs on, and the app's own threads get real time.
     */
    public static Intent nextStartedActivity(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** Whether Glide still loads into a view of the tree (a running request kept in the view's tag). */
    private static boolean glideLoading(View v) {
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request instanceof Request && ((Request) request).isRunning()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (glideLoading(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            System.out.println("[screen] " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
