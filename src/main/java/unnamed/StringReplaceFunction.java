/*
 * Script string replace that changes only the first occurrence of the stringified pattern. The
 * replacement may be a value, or a function called with the match, its index and the whole string.
 */
package unnamed;

public final class StringReplaceFunction extends Function {
    @Override
    public final ScriptValue evaluate(Context context, ScriptValue... scriptValueArr) {
        int length = scriptValueArr.length;
        // Takes one to three arguments, the first a StringValue; a lone argument returns the
        // string unchanged.
        Preconditions.checkArgument(length > 0 && length <= 3);
        Preconditions.checkArgument(scriptValueArr[0] instanceof StringValue);
        String str = ((StringValue) scriptValueArr[0]).value;
        if (length == 1) {
            return new StringValue(str);
        }
        String pattern = ValueConverter.stringify(scriptValueArr[1]);
        // A missing replacement is UndefinedValue, which is then stringified like any other value.
        ScriptValue scriptValue = length < 3 ? UndefinedValue.INSTANCE : scriptValueArr[2];
        int indexOf = str.indexOf(pattern);
        if (indexOf == -1) {
            return new StringValue(str);
        }
        if (scriptValue instanceof FunctionValue) {
            scriptValue = ((FunctionValue) scriptValue).implementation.invoke(context, new StringValue(pattern), new NumberValue(Double.valueOf(indexOf)), new StringValue(str));
        }
        String replacement = ValueConverter.stringify(scriptValue);
        // For "a-b-c", "-" and "+": index 1 gives "a" + "+" + "b-c" = "a+b-c".
        String substring = str.substring(0, indexOf);
        String substring2 = str.substring(pattern.length() + indexOf);
        StringBuilder sb = new StringBuilder(substring.length() + replacement.length() + substring2.length());
        sb.append(substring);
        sb.append(replacement);
        sb.append(substring2);
        return new StringValue(sb.toString());
    }
}
