/*
 * Constant value wrapping a Boolean whose type is the module's built-in boolean type.
 */
package unnamed

class BooleanConstantValue(value: Boolean) : ConstantValue<Boolean>(value) {
    override fun getType(module: ModuleDescriptor) = module.builtIns.booleanType
}
