/*
 * Short constant whose type comes from the module's built-in short type.
 */
package unnamed

class ShortConstantValue(value: Short) :
    BaseConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.shortType

    /**
     * For value 5, this yields the text 5.toShort().
     */
    override fun toString(): String = "${value.toInt()}.toShort()"
}
