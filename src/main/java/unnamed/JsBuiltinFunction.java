/*
 * Implements several script built-ins in one class, chosen by the opcode fixed at construction.
 * invoke switches on the opcode, checks the arguments and returns a ScriptValue. Opcode 0 maps an
 * array through a callback, 1 tests two values as described below, 2 returns its last argument, 3
 * returns one character of a string, and any other opcode encodes its argument's string form
 * through UriEncoder with letters, digits and -_.!~*'() as the given set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class JsBuiltinFunction extends BaseFunction {
    public final int opcode;

    public JsBuiltinFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override public ScriptValue invoke(Context2 context, ScriptValue... args) {
        switch (opcode) {
            case 0: {
                Preconditions2.checkArgument(args.length == 2);
                Preconditions2.checkArgument(args[0] instanceof ArrayValue2);
                Preconditions2.checkArgument(args[1] instanceof FunctionValue);

                ArrayValue2 input = (ArrayValue2) args[0];
                FunctionValue factory = (FunctionValue) args[1];
                // The bound is read once, so elements the callback appends are never visited, and
                // the second check ends the loop early if the array shrinks.
                int maxLength = input.elements.size();
                List<ScriptValue> outputElements = new ArrayList<ScriptValue>();
                for (int i = 0; i < maxLength && i < input.elements.size(); i++) {
                    // An absent index yields a null entry, so output index i lines up with input
                    // index i. The callback gets the element, its index as a number and the whole
                    // array.
                    if (input.isPresent(i)) {
                        ScriptValue item = factory.implementation.call(context, (ScriptValue) input.elements.get(i),
                                new NumberValue((double) i), input);
                        // An undefined return from the callback fails the state check instead of
                        // being stored.
                        Preconditions2.checkState(!BundleConverter.isUndefined(item));
                        outputElements.add(item);
                    } else {
                        outputElements.add(null);
                    }
                }
                return new ArrayValue2(outputElements);
            }
            case 1: {
                Preconditions2.checkArgument(args.length == 2);
                ScriptValue value1 = args[0];
                ScriptValue value2 = args[1];
                // Check if either value is an object
                if (value1 instanceof BundleValue || value1 instanceof ArrayValue2 || value1 instanceof FunctionValue) {
                    value1 = new StringValue2(ValueConverter.toStringValue(value1));
                }
                if (value2 instanceof BundleValue || value2 instanceof ArrayValue2 || value2 instanceof FunctionValue) {
                    value2 = new StringValue2(ValueConverter.toStringValue(value2));
                }
                // True only if both values are strings, or both convert to non-NaN numbers, and
                // strictlyEquals finds them different. For example, an array compared with a
                // string is first turned into its string form, so the pair counts as two strings.
                boolean result = (value1 instanceof StringValue2 && value2 instanceof StringValue2) ||
                        (!Double.isNaN(ValueConverter.toNumber(value1)) &&
                                !Double.isNaN(ValueConverter.toNumber(value2)));
                result = result && !(ValueConverter.strictlyEquals(value1, value2));
                return new BooleanValue(result);
            }
            case 2: {
                Preconditions2.checkArgument(args.length > 0);
                // Returns the last argument
                return args[args.length - 1];
            }
            case 3: {
                Preconditions2.checkArgument(args.length == 1 || args.length == 2);
                Preconditions2.checkArgument(args[0] instanceof StringValue2);
                String value = ((StringValue2)args[0]).value;
                // The int cast truncates toward zero, so 1.7 becomes 1 and NaN becomes 0. An index
                // outside the string gives an empty string rather than an error.
                int index = args.length == 2 ? (int)ValueConverter.toDouble(args[1]) : 0;
                if (index < 0 || index >= value.length()) {
                    return new StringValue2("");
                }
                return new StringValue2(String.valueOf(value.charAt(index)));
            }
            default: {
                // Get the string representation of the first argument
                ScriptValue scriptValue = UndefinedValue.UNDEFINED;
                // With no arguments the undefined value is converted instead.
                if (args.length > 0) {
                    scriptValue = args[0];
                    Preconditions2.checkNotNull(scriptValue);
                }
                String string = ValueConverter.toStringValue(scriptValue);

                try {
                    String uriString = UriEncoder.encode(
                            string, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" +
                                    "-_.!~*'()");
                    return new StringValue2(uriString);
                } catch (UnsupportedEncodingException e) {
                }

                // Reached only when UriEncoder throws UnsupportedEncodingException, so that
                // failure turns into undefined rather than an error.
                return UndefinedValue.UNDEFINED;
            }
        }
    }
}
