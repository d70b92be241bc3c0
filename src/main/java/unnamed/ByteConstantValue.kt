/*
 * Holds a byte constant, typed as the module's built-in byte and printed like 5.toByte().
 */
package unnamed

class ByteConstantValue(value: Byte) : ConstantValue<Byte>(value) {

    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.byteType
    }

    override fun toString() = "$value.toByte()"
}
