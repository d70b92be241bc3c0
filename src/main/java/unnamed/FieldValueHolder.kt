/*
 * Exposes one integer field value for any type that implements it.
 */
package unnamed

interface FieldValueHolder {
    val fieldValue: Int
}
