/*
 * Pretty-prints JSON: indent and unIndent track the nesting depth, and each new item starts a new
 * line followed by the configured indent, once per level.
 */
package unnamed

public class JsonPrettyWriter(writer: TextSink, private val json: JsonFormat) : AbstractJsonWriter(writer) {
    private var depth: Int = 0

    override fun nextItem() {
        writingFirst = false
        print("\n")
        repeat(depth) {
            print(json.configuration.prettyPrintIndent)
        }
    }

    override fun unIndent() {
        depth--
    }

    override fun indent() {
        writingFirst = true
        depth++
    }

    override fun space() {
        print(' ')
    }
}
