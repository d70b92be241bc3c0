package unnamed

/** The screens and use cases that drive the phone's key name the virtual key repository VirtualKeyfobManager. */
typealias VirtualKeyfobManager = VirtualKeyRepository
