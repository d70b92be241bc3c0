/*
 * Resolves a single type, prefixing one '[' per array level seen beforehand. After the first type
 * is resolved, later calls change nothing.
 */
package unnamed

open class GenericTypeWriter<T : Any>(private val writer: TypeFactory<T>) {

    private var arrayDepth = 0
    private var resolved: T? = null
    open fun reset() {

    }

    open fun incrementArrayDepth() {
        // Array levels that arrive after resolution are ignored.
        if (resolved == null) {
            arrayDepth++
        }
    }

    open fun writeObjectType(objectType: T) = writeType(objectType)

    fun writeType(type: T) {
        // The first resolved type wins, and later writes return early.
        if (resolved != null) {
            return
        }

        resolved =
            if (arrayDepth > 0) {
                // With a depth of 2 and type text Foo, fromName receives [[Foo.
                val arraySymbols = "[".repeat(arrayDepth)
                val typeName = writer.toText(type)
                writer.fromName("$arraySymbols$typeName")
            } else {
                type
            }
    }

    open fun writeTypeArgument(name: AnnotationOwner, type: T) = writeType(type)

}
