/*
 * Holds a class id with an array depth and prints it as nested kotlin/Array type text.
 */
package unnamed

data class ArrayClassId(val classId: ClassId, val arrayDimensions: Int) {

    override fun toString(): String {
        return buildString {
            // Depth 2 with id X prints kotlin/Array<kotlin/Array<X>>, and a depth of zero or less
            // prints X alone.
            repeat(arrayDimensions) {
                append("kotlin/Array<")
            }
            append(classId)
            repeat(arrayDimensions) {
                append(">")
            }
        }
    }
}
