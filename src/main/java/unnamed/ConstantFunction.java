/*
 * A script function that ignores its context and returns the string value given at construction,
 * accepting only a call with zero arguments.
 */
package unnamed;

public final class ConstantFunction implements Function2 {
    public final ScriptValue result;

    public ConstantFunction(StringValue2 stringValue2) {
        this.result = stringValue2;
    }

    @Override
    public final ScriptValue call(Context2 context2, ScriptValue... scriptValueArr) {
        Preconditions2.check(scriptValueArr != null);
        // Passing any argument fails this check; one argument gives length 1.
        Preconditions2.check(scriptValueArr.length == 0);
        return this.result;
    }
}
