/*
 * The private constructor blocks outside instances, and hidden deprecation keeps Kotlin source
 * from referencing it.
 */
package unnamed

@Deprecated(
  level = DeprecationLevel.HIDDEN,
  message = "Inserted into generated code and should not be used directly",
)
class GeneratedCodeMarker private constructor()
