/*
 * Runs a font load as a Callable for the key, context, request and style captured at construction,
 * so the work can be submitted to an executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SettingsLoadCallable implements Callable {
    public final String key;
    public final Context context;
    public final FontRequestSpec request;
    public final int style;

    public SettingsLoadCallable(String key, Context context, FontRequestSpec request, int style) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public final Object call() {
        FontRequestLoader.LoadResult loadResult;
        try {
            loadResult = FontRequestLoader.loadFont(this.key, this.context, this.request, this.style);
        } catch (Throwable e) {
            loadResult = new FontRequestLoader.LoadResult(-3);
        }
        return loadResult;
    }
}
