/*
 * Wraps a String constant, typed as the module's built-in string type and printed in quotes.
 */
package unnamed

class StringValue(value: String) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType =
        module.builtIns.stringType

    override fun toString() = "\"" + value + "\""
}
