/*
 * Holder that keeps the Application together with a ControlListener and a Dimensions instance, all
 * public, final and fixed at construction.
 */
package unnamed;

import android.app.Application;

public final class ApplicationDependencies {
    public final Application application;
    public final ControlListener networkComponent;
    public final Dimensions storageComponent;

    public ApplicationDependencies(ControlListener controlListener, Dimensions dimensions, Application application) {
        this.networkComponent = controlListener;
        this.storageComponent = dimensions;
        this.application = application;
    }
}
