/*
 * Runs LauncherProbe as a plain program through JUnitCore, prints each failure's header and trace
 * and then a one-line outcome.
 */
package app.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() entry outside surefire: runs LauncherProbe under Robolectric via JUnitCore. */
public class LaunchMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LauncherProbe.class);
        for (Failure f : r.getFailures()) { System.out.println(f.getTestHeader()); System.out.println(f.getTrace()); }
        System.out.println("launcher run: " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        // The exit status is 0 on success and 1 otherwise, so a calling script can test it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
