/*
 * Takes the failure as a Throwable, logs its message under the IBG-BR tag and asks the view to
 * show a preview error.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

public final class PreviewErrorConsumer implements Consumer2 {
    public final BitmapPreviewView view;

    public PreviewErrorConsumer(final BitmapPreviewView view) {
        super();
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable ex = (Throwable) o;
        InstabugSDKLogger.e("IBG-BR", "Error: " + ex.getMessage() + ", while previewing bitmap");
        view.showPreviewError();
    }
}
