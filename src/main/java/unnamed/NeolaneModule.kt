package unnamed

import com.neolane.android.v1.Neolane

/** The app component's module of the push-campaign SDK's configuration (Neolane). */
class NeolaneModule {

    /** The SDK's one configuration, which NeolaneConfigInitializer fills at start. */
    fun provideNeolane(): Neolane = Neolane.instance
}
