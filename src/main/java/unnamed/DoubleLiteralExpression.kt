package unnamed

class DoubleLiteralExpression(value: Double) : ConstantValue<Double>(value) {
    override fun resolveType(module: ModuleDescriptor): KotlinType2 = module.builtIns.doubleType
    override fun toString(): String = "$value.toDouble()"
}
