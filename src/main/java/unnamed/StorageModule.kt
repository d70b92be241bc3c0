package unnamed

/** The app component's module of the app's preference store. */
class StorageModule {

    /** The encrypted preferences that CustomApplication opens (Preferences2.init) before the component is built. */
    fun providePreferences(): Preferences2 = PreferencesManager.getInstance() as Preferences2
}
