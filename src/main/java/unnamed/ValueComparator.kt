/*
 * Compares two Values through TypeEqualityChecker with the shared ComparisonConfig.
 */
package unnamed

object ValueComparator {
    fun isEquivalent(a: Value, b: Value): Boolean {
        return TypeEqualityChecker.Instance.equalTypes(ComparisonConfig.instance, a, b)
    }
}
