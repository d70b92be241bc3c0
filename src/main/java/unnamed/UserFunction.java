/*
 * Script function defined in user code, holding a name, parameter names, body statements and a
 * closure scope that must be set before call. call makes a child scope of the closure and binds
 * the parameters and an arguments array in it. It then evaluates the statements in order until one
 * yields a return marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserFunction extends Function3 {

    public final String name;
    public final List params;
    public final List statements;
    /**
     * Parent of each call's new scope, so the body can reach the names defined there. It must be
     * assigned after construction.
     */
    public Context2 closure = null;

    public UserFunction(String name, ArrayList params, ArrayList statements) {
        this.name = name;
        this.params = params;
        this.statements = statements;
    }

    @Override
    public final String toString() {
        String s = this.params.toString();
        String s1 = this.statements.toString();
        return this.name + "\n\tparams: " + s + "\n\t: statements: " + s1;
    }

    @Override
    public final ScriptValue call(Context2 context, ScriptValue... args) {
        // Stays UNDEFINED unless a return statement runs, so a body without one yields
        // UNDEFINED.
        ScriptValue result = UndefinedValue.UNDEFINED;
        List list = this.params;

        Context2 scope;
        try {
            scope = this.closure;
            // Throws NullPointerException when closure is unset; the catch below passes it on to
            // the caller.
            scope.getClass();
            // A fresh child of the closure is made on each call, so every call gets its own
            // parameter bindings.
            scope = new Context2(scope);
            final int j = list.size();
            for (int i = 0; i < j; i++) {
                // Missing arguments become UNDEFINED, and extra ones get no name but stay
                // reachable through arguments. For example, params (a, b) called with one value
                // gives b = UNDEFINED.
                if (args.length > i) {
                    scope.define((String) list.get(i), args[i]);
                } else {
                    scope.define((String) list.get(i), UndefinedValue.UNDEFINED);
                }
            }
            scope.define("arguments", new ArrayValue2(Arrays.asList(args)));
            List statementList = this.statements;
            final int j1 = statementList.size();
            for (int i = 0; i < j1; i++) {
                StatementNode statement = (StatementNode) statementList.get(i);
                ScriptValue value = StatementEvaluator.evaluate(scope, statement);
                // A marked value signals a return statement and carries the returned value.
                if ((value instanceof UndefinedValue) && ((UndefinedValue) value).isReturn) {
                    result = ((UndefinedValue) value).value;
                    break;
                }
            }

            return result;
        } catch (RuntimeException e) {
            throw e;

        }
    }
}
