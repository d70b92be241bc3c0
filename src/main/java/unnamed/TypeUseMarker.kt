package unnamed

/**
 * Marker annotation for classes and type uses.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TypeUseMarker
