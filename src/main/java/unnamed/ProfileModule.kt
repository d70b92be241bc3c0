package unnamed

/**
 * A module of the app's injector component: CustomApplication builds it and hands it to
 * [AppComponent]'s constructor. None of the component's bindings in the build reads it yet.
 */
class ProfileModule
