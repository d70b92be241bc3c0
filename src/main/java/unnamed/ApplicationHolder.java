package unnamed;

import android.app.Application;

/**
 * Holds the {@link Application}.
 */
public final class ApplicationHolder {

    public final Application application;

    /**
     * Constructor
     *
     * @param application the application to hold
     */
    public ApplicationHolder(Application application) {
        // Set once here; the field is final and cannot be reassigned.
        this.application = application;
    }
}
