/*
 * Abstract base combining a text value writer with several unrelated hooks. writeValue renders
 * values through the abstract writeChar and writeString, recursing into arrays via accept. Static
 * helpers restart Instabug view inspection and record a screenshot path on the current bug.
 * buildOption and buildOptions turn report categories into nested prompt options.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.util.VisibleForTesting;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.model.ReportCategory;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.MemoryUtils;
import com.instabug.library.util.threading.PoolProvider;

import io.grpc.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@VisibleForTesting
public abstract class ValueWriter2 {

    /**
     * volatile makes a value written by one thread visible to others without locking.
     */
    public static volatile ProviderHolder.Instance cachedProvider = null;

    public static PluginHolder.Instance pluginInstance;

    
    public static void restartViewInspection() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        
        // Proceeds only with a tracked activity, a current bug that asks for view inspection, and
        // memory not reported low; otherwise nothing changes.
        if (activity != null && BugReportManager.getInstance().currentBug != null && BugReportManager.getInstance().currentBug.shouldInspectViews() && !MemoryUtils.isLowMemory(activity)) {
            // Locking FragmentInjector.class makes cancelling and replacing the shared
            // screenshotManager one step for concurrent callers.
            synchronized (FragmentInjector.class) {
                if (FragmentInjector.screenshotManager != null) {
                    Context context = activity.getApplicationContext();

                    com.instabug.bug.screenshot.a_2 manager = FragmentInjector.screenshotManager;
                    // b_4 is set on each manager this method creates, so a manager left from an
                    // earlier call is marked and an IO task is posted before it is replaced.
                    if (manager.b_4) {
                        InstabugSDKLogger.d("IBG-BR", "CancelViewInspection called");
                        manager.a = true;
                        PoolProvider.postIOTask(new PostedRunnable(context, 9));
                    }
                }

                // Replaced unconditionally, so after this block screenshotManager refers to a
                // fresh manager.
                FragmentInjector.screenshotManager = new com.instabug.bug.screenshot.a_2();
                FragmentInjector.screenshotManager.b_4 = true;
                FragmentInjector.screenshotManager.c(activity);
            }
        }
    }

    /**
     * String.valueOf already turns null into null, so the catch only handles a toString that
     * throws. It then falls back to class name, @ and hex hash code; a hash of 255 gives Name@ff.
     */
    public static String safeToString(Object object) {
        try {
            return String.valueOf(object);
        } catch (Exception ignored) {
            return object.getClass().getName() + '@' + Integer.toHexString(object.hashCode());
        }
    }

    /**
     * Attaches the bug plugin's app context when available. It then stores the uri's path as the
     * initial screenshot only when a uri is given, initial screenshots are enabled and a bug is in
     * progress.
     */
    public static void handleScreenshotUri(Uri uri) {
        Plugin xPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        if (xPlugin != null && xPlugin.getAppContext() != null) {
            BugReportManager.getInstance().attachContext(xPlugin.getAppContext());
        }

        if (uri != null && BugSettings.getInstance().getClass() != null && BugSettings.getAttachmentOptions().isShouldTakesInitialScreenshot() && BugReportManager.getInstance().currentBug != null) {
            BugReportManager.getInstance().currentBug.setInitialScreenshotPath(uri.getPath());
        }
    }


    

    public void writeValue(Object object) {
        if (object == null) {
            writeString("null");
        } else if (object instanceof String) {
            writeChar('"');
            String string = (String) object;

            // Each character is escaped, so the string a"b is written as "a\"b" with surrounding
            // quotes.
            for (int i = 0; i < string.length(); ++i) {
                writeEscapedChar(string.charAt(i));
            }

            writeChar('"');
        } else if (object instanceof Character) {
            writeChar('"');
            writeEscapedChar((char) object);
            writeChar('"');
        } else if (object instanceof Short) {
            // Short, Long and Float get a suffix to tell them apart: a Long 5 writes <5L>, while
            // an Integer 5 falls to the last branch and writes <5>.
            writeChar('<');
            writeString(safeToString(object));
            writeString("s>");
        } else if (object instanceof Long) {
            writeChar('<');
            writeString(safeToString(object));
            writeString("L>");
        } else if (object instanceof Float) {
            writeChar('<');
            writeString(safeToString(object));
            writeString("F>");
        } else if (object.getClass().isArray()) {
            lo it = new lo(object);
            ks9 arrayIterator = new ks9();
            arrayIterator.a=it;

            writeString("[");

            // isFirst starts false and turns true after the first element, so a separator precedes
            // every element but the first; three elements give [x, y, z].
            boolean isFirst=false;
            for (; arrayIterator.a.hasNext(); isFirst=true) {
                if (isFirst) {
                    writeString(", ");
                }

                // Each element is cast to is9 and passed to accept, which hands this writer to it.
                accept((is9) arrayIterator.next());
            }

            writeString("]");
        } else {
            writeChar('<');
            writeString(safeToString(object));
            writeChar('>');
        }
    }

    

    /**
     * Empty defaults, so subclasses override only the events they handle.
     */
    public void onTimestamp(long timestamp) {
    }

    public void onStatus(Status status) {
    }

    public abstract Operation2 getDelegate();

    /**
     * Runs the task inline when isReady is true; otherwise it passes the task to postToMain.
     * Subclasses define both.
     */
    public void runNowOrLater(Runnable runnable) {
        if (isReady()) {
            runnable.run();
        } else {
            postToMain(runnable);
        }
    }
    public abstract Path createPath(float left, float top, float right, float bottom);

    /**
     * Wraps the single request in a one-element list, so it follows the same path as a batch and
     * returns enqueueAll's result.
     */
    public ValueWriter2 enqueue(androidx.work.d workRequest) {
        return enqueueAll(Collections.singletonList(workRequest));
    }

    public abstract ThrowableWrapper wrapThrowable(Throwable th);

    

    public abstract void writeBytes(int offset, int length, byte[] bytes) throws IOException;

    public abstract void writeBytesQuietly(int offset, int length, byte[] bytes);

    

    public abstract void writeChar(char c);
    
    public abstract void writeString(String s);

    /**
     * Only tab, newline, carriage return and double quote become two-character escapes; a tab is
     * written as \t. Every other character goes to writeChar unchanged.
     */
    public void writeEscapedChar(char c) {
        if(c==9) {
            writeString("\\t");
        } else if(c==10) {
            writeString("\\n");
        } else if(c==13) {
            writeString("\\r");
        } else if(c=='\"') {
            writeString("\\\"");
        } else {
            writeChar(c);
        }
    }

    public abstract boolean isReady();

    public abstract void postToMain(Runnable runnable);

    /**
     * Builds one option from a category, with sub-options built through buildOptions using this
     * new option as their parent. The recursion stops at a category whose getSubs is null or
     * empty.
     */
    public PluginPromptOption buildOption(ReportCategory category, PluginPromptOption parent, String plugin, int order) {
        PluginPromptOption option = new PluginPromptOption();
        option.setOrder(order);
        option.setTitle(category.getLabel());
        option.setDescription(category.getDescription());
        option.setInitialScreenshotRequired(true);
        option.setParent(parent);
        option.setSubOptions(buildOptions(category.getSubs(), option, plugin));
        return option;
    }

    public ArrayList buildOptions(List categories, PluginPromptOption plugin, String value) {
        ArrayList promptOptions = new ArrayList();
        // A null list counts as empty and yields an empty result. Each option's order is its
        // index, so the third category gets order 2.
        int size = categories != null ? categories.size() : 0;
        for (int i = 0; i < size; i++) {
            promptOptions.add(buildOption((ReportCategory) categories.get(i), plugin, value, i));
        }
        return promptOptions;
    }

    public abstract y5c enqueueAll(List list);

    public abstract void setMode(int mode);

    public abstract com.google.android.material.carousel.a_2 createLayoutHelper(bo0 carouselStrategy, View view);

    /**
     * Hands this writer to the visitor's a method; writeValue uses this for every array element.
     */
    public void accept(is9 visitor) {
        visitor.a(this);
    }

    public abstract com.instabug.library.internal.dataretention.core.a_2 getRetentionStore();

    public abstract void setTypeface(Typeface typeface, boolean enabled);

    public ValueWriter2() {
    }

    public ValueWriter2(int i) {
    }
}
