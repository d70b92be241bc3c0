/*
 * Creates a named navigation argument by running the builder lambda on a fresh NavArgumentBuilder.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

inline fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument {
    val argumentBuilder = NavArgumentBuilder()
    argumentBuilder.builder()
    return NamedNavArgument(name, argumentBuilder.build())
}
