/*
 * A named marker compared by identity, with toString rendering Phase('name').
 */
package unnamed

class Phase(val name: String) {

    override fun toString(): String = "Phase('$name')"

}
