package unnamed

/** The location events MRLocationListener publishes, under the name some files import. */
typealias LocationEvent = NonInstantiableBase
