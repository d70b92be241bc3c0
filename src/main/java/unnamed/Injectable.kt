package unnamed

/**
 * Marks a fragment that takes its fields from the app's injector (it calls the injector itself in
 * onAttach).
 */
interface Injectable
