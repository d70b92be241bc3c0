/*
 * Wraps a Float constant typed as the module's built-in float type.
 */
package unnamed

class FloatConstantValue(value: Float) : ConstantValue<Float>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.floatType
    override fun toString() = "${value.toFloat()}.toFloat()"
}
