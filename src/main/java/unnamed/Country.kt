/*
 * Country with an ISO code stored uppercase; equality and hash use only that code,
 * case-insensitively.
 */
package unnamed

class Country constructor(name: String, iso: String, var prefix: Int) {
    var name: String? = name
    var iso: String?
    override fun equals(other: Any?): Boolean {
        // Throws if either iso is null.
        return if (other is Country) other.iso!!.uppercase() == iso!!.uppercase() else false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + iso?.uppercase().hashCode()
        return result
    }

    init {
        this.iso = iso.uppercase()
    }
}
