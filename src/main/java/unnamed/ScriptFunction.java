/*
 * Implements several built-in script functions in one class, and the id given at construction
 * chooses which: array join, value equality, array construction, numeric multiplication or URI
 * decoding. Each call receives evaluated argument values, checks their count and kinds with
 * Preconditions2, converts them through ValueConverter and wraps the result in a new value object.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class ScriptFunction extends ScriptFunctionBase {

    public final int functionId;

    public ScriptFunction(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final ScriptValue invoke(Context2 context, ScriptValue... args) {
        switch (functionId) {
            case 0: {
                boolean validCount;
                // Join takes the array and an optional separator; any other argument count fails
                // the check.
                if (args.length == 1) {
                    validCount = true;
                } else if (args.length == 2) {
                    validCount = true;
                } else {
                    validCount = false;
                }
                Preconditions2.checkArgument(validCount);
                Preconditions2.checkArgument(args[0] instanceof ArrayValue2);
                ArrayList<ScriptValue> values = ((ArrayValue2) args[0]).values;
                int separatorIndex;
                ScriptValue separator;
                if (args.length < 2) {
                    separator = UndefinedValue.UNDEFINED;
                } else {
                    separatorIndex = 1;
                    separator = args[separatorIndex];
                }
                // A missing or undefined separator means a comma, so the strings a, null and b
                // join to a,,b.
                String sepStr = separator == UndefinedValue.UNDEFINED
                                ? "," : ValueConverter.toStringValue(separator);
                ArrayList<String> stringValues = new ArrayList<>();
                for (ScriptValue value : values) {
                    // Null and undefined elements become empty strings rather than their text
                    // form.
                    if (value == UndefinedValue.NULL || value == UndefinedValue.UNDEFINED) {
                        stringValues.add("");
                    } else {
                        stringValues.add(ValueConverter.toStringValue(value));
                    }
                }
                return new StringValue2(TextUtils.join(sepStr, stringValues));
            }
            case 1:
                Preconditions2.checkArgument(args.length == 2);
                return new BooleanValue(ValueConverter.areEqual(args[0], args[1]));
            case 2: {
                ArrayList<ScriptValue> result = new ArrayList<>();
                for (ScriptValue arg : args) {
                    // The only UndefinedValue instances allowed are the UNDEFINED and NULL
                    // constants.
                    Preconditions2.checkArgument(!(arg instanceof UndefinedValue)
                                                 || arg == UndefinedValue.UNDEFINED || arg == UndefinedValue.NULL);
                    result.add(arg);
                }
                return new ArrayValue2(result);
            }
            case 3: {
                Preconditions2.checkArgument(args.length == 2);
                double leftValue = ValueConverter.toNumber(args[0]);
                double rightValue = ValueConverter.toNumber(args[1]);
                // NaN in either operand gives NaN, and so does infinity times zero in either
                // order.
                if (Double.isNaN(leftValue) || Double.isNaN(rightValue)) {
                    return new NumberValue(Double.NaN);
                } else if ((Double.isInfinite(leftValue) && rightValue == 0.0D)
                        || (leftValue == 0.0D && Double.isInfinite(rightValue))) {
                    return new NumberValue(Double.NaN);
                } else if (!Double.isInfinite(leftValue) && !Double.isInfinite(rightValue)) {
                    return new NumberValue(leftValue * rightValue);
                } else {
                    // One operand is infinite and neither is zero, so the sign is negative when
                    // exactly one operand is negative: -Infinity times 2 is -Infinity, and
                    // -Infinity times -2 is +Infinity.
                    return new NumberValue(
                            Double.compare(leftValue, 0.0D) < 0.0D ^ Double.compare(rightValue, 0.0D) < 0.0D ?
                            Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY
                    );
                }
            }
            default: {
                ScriptValue uriValue;
                // With no argument, the undefined value is converted to a string and decoded.
                if (args.length > 0) {
                    uriValue = args[0];
                    Preconditions2.checkNotNull(uriValue);
                } else {
                    uriValue = UndefinedValue.UNDEFINED;
                }
                String uri = ValueConverter.toStringValue(uriValue);
                ScriptValue result;
                try {
                    result = new StringValue2(UriFunction.decodeUnreserved(uri, ""));
                } catch (UnsupportedEncodingException e) {
                    result = UndefinedValue.UNDEFINED;
                }
                return result;
            }
        }
    }
}
