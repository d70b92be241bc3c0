/*
 * Holds ordered name-to-type pairs for underlying properties and rejects duplicate names at
 * construction.
 */
package unnamed

class MultiFieldValueClassRepresentation<Type : a1a>(
    private val underlyingPropertyNamesToTypes: List<Pair<yn7, Type>>
) : nqb<Type>() {
    init {
        val distinctNames = underlyingPropertyNamesToTypes.map { (name, _) -> name }.toSet()
        // Here a() returns the constructor list, so names x, y, x give 2 distinct names against 3
        // entries and raise IllegalArgumentException.
        require(distinctNames.size == a().size) {
            "Some properties have the same names"
        }
    }

    override fun a(): List<Pair<yn7, Type>> = underlyingPropertyNamesToTypes

    private val typesByName: Map<yn7, Type> =
        underlyingPropertyNamesToTypes.toMap()

    override fun toString(): String =
        "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=${a()})"
}
