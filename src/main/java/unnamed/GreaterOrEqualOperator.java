/*
 * Holds when arg0 is at least arg1; a NaN on either side gives false.
 */
package unnamed;

public final class GreaterOrEqualOperator extends ComparisonOperator {
    @Override // unnamed.ComparisonOperator
    public final boolean isSatisfied(double arg0, double arg1) {
        return arg0 >= arg1;
    }
}
