/*
 * Gives access to one shared marker object, Default, through the default property.
 */
package unnamed

object Defaults {
    val default = Default

    object Default
}
