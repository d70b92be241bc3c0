package unnamed

import androidx.compose.runtime.a_2

// used to define custom functions
object FunctionRegistry {
    /* custom functions */
    var map = hashMapOf<String, QuadFunction<String, HashMap<String, String>, a_2, Int, UnitResult>>()

    /* add a function to the registry */
    fun define(name: String, function: QuadFunction<String, HashMap<String, String>, a_2, Int, UnitResult>) {
        // Redefining a name replaces the earlier function; the last definition wins.
        map[name] = function
    }
}
