/*
 * Contract for a logger with a mutable level, whose log call takes a tag, priority, message and
 * optional error.
 */
package unnamed

interface LevelLogger {

    var level: Int

    fun log(tag: String, priority: Int, message: String, error: Throwable?)

}
