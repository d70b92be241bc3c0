/*
 * Registers a content observer on the calendar provider so that changes are delivered on the given
 * Handler, and returns the registrar and the observer together in an OtConsentManager.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.provider.CalendarContract;

public final class CalendarObserverRegistrar implements ContentChangeSource {

    public final Handler handler;
    public final ContentResolver resolver;

    public CalendarObserverRegistrar(Handler handler, ContentResolver contentResolver) {
        this.handler = handler;
        this.resolver = contentResolver;
    }

    @Override
    public final OtConsentManager observe(ChangeListener listener) {
        final CalendarChangeObserver contentObserver = new CalendarChangeObserver(this.handler, listener);
        // Passing true for notifyForDescendants means changes under any calendar sub-URI reach the
        // observer, not only changes at the root URI.
        this.resolver.registerContentObserver(CalendarContract.CONTENT_URI, true, contentObserver);
        return new OtConsentManager(this, contentObserver);
    }
}
