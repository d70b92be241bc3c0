/*
 * Renders a message as indented text by reflection. appendMessage finds a class's fields from its
 * declared getters, setters and has-methods, decides which fields are set, and passes each one to
 * appendField. appendField turns the name into snake_case and formats the value by its type,
 * recursing into nested messages, list elements and map entries. appendIndent writes indentation
 * from a shared buffer of 80 spaces. Unknown fields are printed last under their field numbers.
 * Each field starts on a new line, so the output begins with a newline.
 */
package com.google.android.gms.internal.connectionservice;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AbstractConnectionRequest;
import unnamed.MessageLite;
import unnamed.StaticHelpers;
import unnamed.UnknownFields;
import unnamed.UtfCharset;

public final class TextFormatPrinter {
    /**
     * Filled with spaces once in the static block and only read afterwards; appendIndent copies
     * slices of it.
     */
    public static final char[] SPACES;

    static {
        SPACES = new char[80];
        Arrays.fill(TextFormatPrinter.SPACES, ' ');
    }

    public static void appendField(StringBuilder builder, int indent, String name, Object value) {
        // Each list element is printed as its own field under the same name, so an empty list
        // prints nothing.
        if((value instanceof List)) {
            Iterator iterator = ((List)value).iterator();
            while(iterator.hasNext()) {
                TextFormatPrinter.appendField(builder, indent, name, iterator.next());
            }

            return;
        }

        // Each map entry goes through the Map.Entry branch below and prints as "name { key: ...
        // value: ... }".
        if((value instanceof Map)) {
            Iterator entries = ((Map)value).entrySet().iterator();
            while(entries.hasNext()) {
                TextFormatPrinter.appendField(builder, indent, name, entries.next());
            }

            return;
        }

        builder.append('\n');
        TextFormatPrinter.appendIndent(indent, builder);
        // Example: "remoteEndpoint" becomes "remote_endpoint" and "URL" becomes "u_r_l"; numeric
        // names for unknown fields, such as "5", pass through unchanged because digits are not
        // upper case.
        if(!name.isEmpty()) {
            // camelCase -> snake_case
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            int position = 1;
            while(position < name.length()) {
                char current = name.charAt(position);
                if(Character.isUpperCase(current)) {
                    snakeCase.append("_");
                }

                snakeCase.append(Character.toLowerCase(current));
                ++position;
            }

            name = snakeCase.toString();
        }

        builder.append(name);
        if((value instanceof String)) {
            builder.append(": \"");
            // Strings are encoded to UTF-8 and escaped by the same byte-escaping routine used for
            // ByteString2 values.
            builder.append(StaticHelpers.escapeBytes(new ByteStringLiteral(((String)value).getBytes(UtfCharset.UTF_8))));
            builder.append('\"');
            return;
        }

        if((value instanceof ByteString2)) {
            builder.append(": \"");
            builder.append(StaticHelpers.escapeBytes(((ByteString2)value)));
            builder.append('\"');
            return;
        }

        // Nested message fields are indented two more spaces, with the closing brace on its own
        // line at the parent's indent.
        if((value instanceof GeneratedMessage)) {
            builder.append(" {");
            TextFormatPrinter.appendMessage(((GeneratedMessage)value), builder, indent + 2);
            builder.append("\n");
            TextFormatPrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }

        if((value instanceof Map.Entry)) {
            int childIndent = indent + 2;
            builder.append(" {");
            TextFormatPrinter.appendField(builder, childIndent, "key", ((Map.Entry)value).getKey());
            TextFormatPrinter.appendField(builder, childIndent, "value", ((Map.Entry)value).getValue());
            builder.append("\n");
            TextFormatPrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }

        // Any other value, such as a number, boolean or enum, is printed with its toString form.
        builder.append(": ");
        builder.append(value);
    }

    public static void appendIndent(int indent, StringBuilder builder) {
        // Writes at most 80 spaces per pass; for example, indent 170 appends 80, 80 and then 10
        // spaces, and zero or a negative indent appends nothing.
        while(indent > 0) {
            int chunk = 80;
            if(indent <= 80) {
                chunk = indent;
            }

            builder.append(TextFormatPrinter.SPACES, 0, chunk);
            indent -= chunk;
        }
    }

    public static void appendMessage(MessageLite message, StringBuilder builder, int indent) {
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        // Sorted map, so fields are printed in alphabetical order of their getter names.
        TreeMap getters = new TreeMap();
        // Only methods declared on the message's own class are seen; inherited ones are not.
        Method[] methods = message.getClass().getDeclaredMethods();
        int methodCount = methods.length;
        int index = 0;
        int methodIndex;
        for(methodIndex = 0; methodIndex < methodCount; ++methodIndex) {
            Method method = methods[methodIndex];
            // Static methods and names shorter than three characters are ignored; any other "set"
            // method is recorded, while "has" and "get" methods count only when public and without
            // parameters.
            if((Modifier.isStatic(method.getModifiers())) || (method.getName().length() < 3)) {
            }
            else if(method.getName().startsWith("set")) {
                setters.add(method.getName());
            }
            else if((Modifier.isPublic(method.getModifiers())) && (method.getParameterTypes().length == 0)) {
                if(method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                }
                else if(method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        Iterator getterEntries = getters.entrySet().iterator();
        while(true) {
            if(!getterEntries.hasNext()) {
                break;
            }

            Object entry = getterEntries.next();
            // Drops the "get" prefix, for example "getRemoteKey" becomes "RemoteKey".
            String fieldName = ((String)((Map.Entry)entry).getKey()).substring(3);
            // A getter such as "getItemsList" that returns List is printed as repeated field
            // "items"; names ending in "OrBuilderList" and a bare "getList" fall through to the
            // checks below.
            if(fieldName.endsWith("List")) {
                if(!fieldName.endsWith("OrBuilderList")) {
                    if(!fieldName.equals("List")) {
                        Method listGetter = (Method)((Map.Entry)entry).getValue();
                        if(listGetter != null) {
                            if(listGetter.getReturnType().equals(List.class)) {
                                TextFormatPrinter.appendField(builder, indent, fieldName.substring(0, fieldName.length() - 4), GeneratedMessage.invokeGetter(listGetter, message));
                                continue;
                            }
                        }
                    }
                }
            }

            // A public, non-deprecated "getLabelsMap" returning Map would print as map field
            // "labels"; a bare "getMap" is not treated as a map.
            if(fieldName.endsWith("Map")) {
                if(fieldName.equals("Map")) {
                }
                else {
                    Method mapGetter = (Method)((Map.Entry)entry).getValue();
                    if(mapGetter != null) {
                        if(mapGetter.getReturnType().equals(Map.class)) {
                            if(!mapGetter.isAnnotationPresent(Deprecated.class)) {
                                if(Modifier.isPublic(mapGetter.getModifiers())) {
                                    TextFormatPrinter.appendField(builder, indent, fieldName.substring(0, fieldName.length() - 3), GeneratedMessage.invokeGetter(mapGetter, message));
                                    continue;
                                }
                            }
                        }
                    }
                }
            }

            // A getter counts as a field only when a matching setter exists, which filters out
            // other getters.
            if(!setters.contains("set" + fieldName)) {
                continue;
            }

            // "getNameBytes" is skipped when "getName" also exists, so a string field is not
            // printed twice.
            if((fieldName.endsWith("Bytes")) && (getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                continue;
            }

            Method getter = (Method)((Map.Entry)entry).getValue();
            Method hasMethod = (Method)hasMethods.get("has" + fieldName);
            if(getter == null) {
                continue;
            }

            Object fieldValue = GeneratedMessage.invokeGetter(getter, message);
            if(hasMethod == null) {
                // Without a has-method, fields holding their default value are skipped.
                if((fieldValue instanceof Boolean)) {
                    if(!(((Boolean)fieldValue).booleanValue())) {
                        continue;
                    }
                }
                else if((fieldValue instanceof Integer)) {
                    if(((Integer)fieldValue).intValue() == 0) {
                        continue;
                    }
                }
                else if((fieldValue instanceof Float)) {
                    // Comparing raw bits means only positive zero is skipped; -0.0f has its sign
                    // bit set and is printed.
                    if(Float.floatToRawIntBits(((Float)fieldValue).floatValue()) == 0) {
                        continue;
                    }
                }
                else if((fieldValue instanceof Double)) {
                    if(Double.doubleToRawLongBits(((Double)fieldValue).doubleValue()) == 0L) {
                        continue;
                    }
                }
                else if((fieldValue instanceof String)) {
                    if(fieldValue.equals("")) {
                        continue;
                    }
                }
                else if((fieldValue instanceof ByteString2)) {
                    if(fieldValue.equals(ByteString2.EMPTY)) {
                        continue;
                    }
                }
                else if((fieldValue instanceof MessageLite)) {
                    // Skips only a value that is the very same object as its default instance; a
                    // distinct but empty message is still printed.
                    if(fieldValue == ((MessageLite)fieldValue).getDefaultInstanceForType()) {
                        continue;
                    }
                }
                else if((fieldValue instanceof Enum)) {
                    // An enum constant with ordinal 0 is treated as the default and skipped.
                    if((((Enum)fieldValue)).ordinal() == 0) {
                        continue;
                    }
                }
            }
            else {
                // When a has-method exists its answer alone decides, so a set field holding a
                // default-looking value is still printed.
                if(!(((Boolean)(GeneratedMessage.invokeGetter(hasMethod, message)))).booleanValue()) {
                    continue;
                }
            }

            TextFormatPrinter.appendField(builder, indent, fieldName, fieldValue);
        }

        if((message instanceof AbstractConnectionRequest)) {
            AbstractConnectionRequest request = (AbstractConnectionRequest) message;
            throw null;
        }

        GeneratedMessage generated = ((GeneratedMessage)message);
        UnknownFields unknownFields = generated.unknownFields;
        if(unknownFields != null) {
            while(index < unknownFields.count) {
                // The field number is the tag shifted right by 3; for example, tag 42 prints under
                // the name "5".
                TextFormatPrinter.appendField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.objects[index]);
                ++index;
            }
        }
    }
}
