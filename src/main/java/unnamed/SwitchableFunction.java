/*
 * Script-callable function whose behaviour is fixed at construction by kind. Every branch first
 * asserts its argument count and types through Preconditions2, then builds a fresh script value
 * from the converted arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchableFunction extends Function3 {

    public final int kind;

    public SwitchableFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final ScriptValue call(Context2 context, ScriptValue... args) {
        // kind 0: whether the callback holds for any set element; 1: wraps the optional argument; else: substring
        switch (this.kind) {
            case 0:
                Preconditions2.check(args.length == 2);
                Preconditions2.check(args[0] instanceof ArrayValue2);
                Preconditions2.check(args[1] instanceof FunctionValue);
                ArrayValue2 array = (ArrayValue2) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                boolean found = false;

                // Stops at the first true result. It is also bounded by both the starting size and
                // the current size, so a callback that shrinks the array ends the loop early.
                for (int i = 0; !found && i < size && i < array.elements.size(); ++i) {
                    // Unset slots are skipped, and the callback is never called for them.
                    if (array.isSet(i)) {
                        // The callback gets the element, its index as a double and the array
                        // itself.
                        found = ValueConverter.toBoolean(callback.function.apply(context, (ScriptValue) elements.get(i), new NumberValue((double) i), array));
                    }
                }

                return new BooleanValue(found);
            case 1:
                int argCount = args.length;
                boolean validCount;
                // Zero or one argument is accepted; with none, the shared UndefinedValue.instance
                // is wrapped instead.
                if (argCount > 1) {
                    validCount = false;
                } else {
                    validCount = true;
                }

                Preconditions2.check(validCount);
                boolean hasArgument;
                if (argCount <= 0) {
                    hasArgument = false;
                } else {
                    hasArgument = true;
                }

                ScriptValue value;
                if (hasArgument) {
                    value = args[0];
                } else {
                    value = UndefinedValue.instance;
                }

                return new UndefinedValue(value);
            default:
                int itemCount = args.length;
                boolean validItemCount;
                // Requires the string plus at most a start and an end.
                if (itemCount > 0 && itemCount <= 3) {
                    validItemCount = true;
                } else {
                    validItemCount = false;
                }

                Preconditions2.check(validItemCount);
                Preconditions2.check(args[0] instanceof StringValue2);
                String text = ((StringValue2) args[0]).value;
                double startValue;
                if (itemCount >= 2) {
                    startValue = ValueConverter.toNumber(args[1]);
                } else {
                    startValue = ValueConverter.toNumber(UndefinedValue.instance);
                }

                // The cast truncates toward zero, so a start of 2.9 becomes 2.
                int start = (int) startValue;
                int end = text.length();
                if (itemCount == 3) {
                    ScriptValue endArg = args[2];
                    UndefinedValue undefined = UndefinedValue.instance;
                    // An explicit undefined end keeps the default of the full length.
                    if (endArg != undefined) {
                        ScriptValue converted = BundleConverter.convert(context, endArg);
                        end = (int) ValueConverter.toNumber(converted);
                    }
                }

                // Both ends are clamped to [0, length] and swapped if reversed. For "hello" with
                // start 4 and end 1, from = 4 and to = 1, giving substring(1, 4) = "ell". A start
                // of -2 becomes 0.
                int from = Math.min(Math.max(start, 0), text.length());
                int to = Math.min(Math.max(end, 0), text.length());
                String substring = text.substring(Math.min(from, to), Math.max(from, to));
                return new StringValue2(substring);
        }

    }
}
