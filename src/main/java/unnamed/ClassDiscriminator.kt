/*
 * Runtime-visible annotation on classes that carries a discriminator string.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class ClassDiscriminator(val discriminator: String)
