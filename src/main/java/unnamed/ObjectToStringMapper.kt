/*
 * Mapper that converts any ValueSource to its toString result.
 */
package unnamed

class ObjectToStringMapper : Mapper3<ValueSource, String>{
    override fun map(value: ValueSource, request: ImageRequest2): String{
        return value.toString()
    }
}
