/*
 * Passes the stored PluginPromptOption to the static InstabugInvocationHandler.invokeOption
 * whichever way the initial screenshot capture ends. On success it passes the captured Uri, and on
 * failure a null Uri, so the option still runs without a screenshot. The getClass() calls only
 * throw NullPointerException when the handler is null.
 */
package unnamed;

import android.net.Uri;

import com.instabug.library.core.InitialScreenshotHelper;
import com.instabug.library.core.plugin.PluginPromptOption;

public final class ScreenshotCaptureListener implements InitialScreenshotHelper.InitialScreenshotCapturingListener {

    public final InstabugInvocationHandler invocationHandler;

    public final PluginPromptOption promptOption;

    public ScreenshotCaptureListener(InstabugInvocationHandler instabugInvocationHandler, PluginPromptOption pluginPromptOption) {
        this.invocationHandler = instabugInvocationHandler;
        this.promptOption = pluginPromptOption;
    }

    @Override // com.instabug.library.core.InitialScreenshotHelper.InitialScreenshotCapturingListener
    public final void onScreenshotCapturedSuccessfully(Uri uri) {
        this.invocationHandler.getClass();
        InstabugInvocationHandler.invokeOption(uri, this.promptOption);
    }

    @Override // com.instabug.library.core.InitialScreenshotHelper.InitialScreenshotCapturingListener
    public final void onScreenshotCapturingFailed(Throwable th) {
        this.invocationHandler.getClass();
        InstabugInvocationHandler.invokeOption(null, this.promptOption);
    }
}
