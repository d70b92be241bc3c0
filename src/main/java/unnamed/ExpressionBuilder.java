/*
 * Wraps an ExpressionSource so its value is read through evaluate(). The plain form returns the
 * source's value as it is, while the aliased form returns a three-item list once an alias is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExpressionBuilder {
    public final ExpressionSource source;

    public ExpressionBuilder(ExpressionSource source) {
        this.source = source;
    }

    public static PlainExpression emptyExpression() {
        // Wraps an empty string as the source.
        return new PlainExpression(new ExpressionHelper2(""));
    }

    public static AliasedExpression forExpression(QueryExpression source) {
        JwsUtils.requireNonNull(source, "expression");
        return new ExpressionBuilder.AliasedExpression(source);
    }

    public Object evaluate() {
        return this.source.evaluate();
    }

    public static final class PlainExpression extends ExpressionBuilder {
        public PlainExpression(ExpressionSource source) {
            super(source);
        }
    }

    public static final class AliasedExpression extends ExpressionBuilder {
        /**
         * Public and mutable; null means no alias is applied.
         */
        public String alias;

        public AliasedExpression(ExpressionSource source) {
            super(source);
        }

        @Override
        public final Object evaluate() {
            Object result = super.evaluate();
            // Example: value x with alias "total" yields the list ["AS", x, "total"]; with no
            // alias, x comes back unchanged.
            if (this.alias == null) {
                return result;
            } else {
                List<Object> temp = new ArrayList();
                temp.add("AS");
                temp.add(result);
                temp.add(this.alias);
                return temp;
            }
        }
    }
}
