/*
 * Holds a design element as a mutable record: id, type and string parameters.
 */
package unnamed

data class DesignElement(var id : String, var type: String, var params: HashMap<String, String>)
