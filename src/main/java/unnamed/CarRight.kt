/*
 * Primary and secondary rights carry rightId, name and vkCarId. EmptyRight has a null rightId and
 * name.
 */
package unnamed

sealed class CarRight(val rightId: String?, val name: String?) {
    class PrimaryCarRight(rightId: String?, val vkCarId: String?, name: String?) :
        CarRight(rightId, name)

    class SecondaryCarRight(rightId: String?, val vkCarId: String?, name: String?) :
        CarRight(rightId, name)
    object EmptyRight : CarRight(null, null)
}
