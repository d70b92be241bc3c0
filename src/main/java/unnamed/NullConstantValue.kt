/*
 * Constant holding null, typed as the module's built-in nullable Nothing type.
 */
package unnamed

class NullConstantValue : ConstantValueModel<Nothing?>(null) {
    override fun getType(module: ModuleWithBuiltIns): ResolvedType =
        module.builtIns.nullableNothingType
}
