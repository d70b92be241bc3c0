/*
 * Declares one read-only Int property, number, that each implementer must supply.
 */
package unnamed

interface NumberProvider2 {
    val number: Int
}
