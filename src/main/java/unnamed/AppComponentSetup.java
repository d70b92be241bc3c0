package unnamed;

import android.app.Application;

/**
 * The builder of the app's injector component: CustomApplication sets the application it binds,
 * then reads it back to hand it to AppComponent's constructor.
 */
public final class AppComponentSetup {
    public Application application;
}
