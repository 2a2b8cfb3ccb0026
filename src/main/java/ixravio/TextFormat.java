/*
 * Renders a message as indented text by reflection. printMessage gathers the message class's
 * setters, has-methods and getters, picks the fields to show, and hands each one to printField.
 * printField writes one "name: value" line or a nested brace block, and recurses into lists, maps
 * and sub-messages. Both methods write into one shared StringBuilder, with indent supplying the
 * leading spaces, and each nesting level adds two. Unknown fields follow the named ones, labelled
 * by field number.
 */
package ixravio;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormat {
    /**
     * Eighty spaces that indent reuses, so padding is appended in slices instead of one char at a
     * time.
     */
    public static final char[] SPACES;

    static {
        char[] spaces = new char[80];
        SPACES = spaces;
        Arrays.fill(spaces, ' ');
    }

    /**
     * Appends i spaces in slices of at most 80: i = 100 appends 80 and then 20, while zero or a
     * negative count appends nothing.
     */
    public static void indent(int i, StringBuilder sb) {
        while (i > 0) {
            char[] spaces = SPACES;
            int length = i > spaces.length ? spaces.length : i;
            sb.append(spaces, 0, length);
            i -= length;
        }
    }

    /**
     * Writes one field at indent i. A List prints each element under the same name and a Map
     * prints each entry as its own block, so a repeated field shows as several lines with one
     * name.
     */
    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(sb, i, str, element);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
            return;
        }
        // Every printed field starts on a new line, so the first one leaves a leading newline in
        // sb.
        sb.append('\n');
        indent(i, sb);
        if (!str.isEmpty()) {
            // camelCase field name to snake_case
            StringBuilder snakeCase = new StringBuilder();
            // The first character is lowered without an underscore, and each later uppercase
            // letter gets one before it: "fooBar" becomes "foo_bar" and "URL" becomes "u_r_l". An
            // empty name skips this step, since charAt(0) would throw.
            snakeCase.append(Character.toLowerCase(str.charAt(0)));
            int length = str.length();
            for (int index = 1; index < length; index++) {
                char charAt = str.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(charAt));
            }
            str = snakeCase.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            String text = (String) obj;
            ByteArray byteArray = ByteString.EMPTY;
            // Strings are encoded as UTF-8 and byte-escaped by CEscaper, just like ByteString
            // values, and are wrapped in quotes.
            sb.append(CEscaper.escapeBytes(new ByteArray(text.getBytes(Charsets.UTF_8))));
            sb.append('\"');
        } else if (obj instanceof ByteString) {
            sb.append(": \"");
            sb.append(CEscaper.escapeBytes((ByteString) obj));
            sb.append('\"');
        } else if (obj instanceof GeneratedMessageLite) {
            sb.append(" {");
            printMessage((GeneratedMessageLite) obj, sb, i + 2);
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int childIndent = i + 2;
            printField(sb, childIndent, "key", entry.getKey());
            printField(sb, childIndent, "value", entry.getValue());
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else {
            // Any other value falls back to its toString after ": ".
            sb.append(": ");
            sb.append(obj);
        }
    }

    /**
     * Fields are gathered by name from the message class's own declared methods. The TreeMap
     * orders getters by name, so fields print alphabetically by getter name rather than by field
     * number.
     */
    public static void printMessage(ProtoMessageOrBuilder protoMessageOrBuilder, StringBuilder sb, int i) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        int index = 0;
        for (Method method : protoMessageOrBuilder.getClass().getDeclaredMethods()) {
            // Static methods and names under three characters are skipped. Setters are recorded
            // whatever their visibility or parameters, while has- and get- methods count only when
            // public and taking no arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            // Drops "get", leaving the capitalized field name.
            String substring = ((String) entry.getKey()).substring(3);
            // A getter such as getTagsList that returns exactly List prints as field "Tags", once
            // per element. Names ending in OrBuilderList, or exactly "List", fall through to the
            // checks below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(sb, i, substring.substring(0, substring.length() - 4), GeneratedMessageLite.invokeOrDie(listGetter, protoMessageOrBuilder));
                    continue;
                }
            }
            // In the same way, getLabelsMap prints as "Labels", but only when it returns Map, is
            // public and carries no Deprecated annotation.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(sb, i, substring.substring(0, substring.length() - 3), GeneratedMessageLite.invokeOrDie(mapGetter, protoMessageOrBuilder));
                    continue;
                }
            }
            // Remaining getters need a matching setter. A "Bytes" getter is skipped when its plain
            // counterpart exists, so getNameBytes is dropped when getName is present.
            if (!hashSet.contains("set".concat(substring))
                    || substring.endsWith("Bytes") && treeMap.containsKey("get" + substring.substring(0, substring.length() - 5))) {
                continue;
            }
            Method getter = (Method) entry.getValue();
            Method hasMethod = (Method) hashMap.get("has".concat(substring));
            if (getter != null) {
                Object fieldValue = GeneratedMessageLite.invokeOrDie(getter, protoMessageOrBuilder);
                boolean shouldPrint;
                if (hasMethod == null) {
                    // without a has-method, only values other than the default are printed
                    boolean isDefault;
                    // Checked per type: false, 0, "", an empty ByteString, the type's own default
                    // instance (by identity) and an Enum at ordinal 0 count as default. Any other
                    // type counts as set.
                    if (fieldValue instanceof Boolean) {
                        isDefault = !((Boolean) fieldValue).booleanValue();
                    } else if (fieldValue instanceof Integer) {
                        isDefault = ((Integer) fieldValue).intValue() == 0;
                    } else if (fieldValue instanceof Float) {
                        // Floats and doubles compare raw bits, so 0.0 is default but -0.0, which
                        // has its sign bit set, and NaN are printed.
                        isDefault = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0;
                    } else if (fieldValue instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L;
                    } else if (fieldValue instanceof String) {
                        isDefault = fieldValue.equals("");
                    } else if (fieldValue instanceof ByteString) {
                        isDefault = fieldValue.equals(ByteString.EMPTY);
                    } else if (fieldValue instanceof ProtoMessageOrBuilder) {
                        isDefault = fieldValue == ((ProtoMessageOrBuilder) fieldValue).getDefaultInstanceForType();
                    } else {
                        isDefault = fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0;
                    }
                    shouldPrint = !isDefault;
                } else {
                    // With a has-method, its answer alone decides, so a set field holding a
                    // default value still prints.
                    shouldPrint = ((Boolean) GeneratedMessageLite.invokeOrDie(hasMethod, protoMessageOrBuilder)).booleanValue();
                }
                if (shouldPrint) {
                    printField(sb, i, substring, fieldValue);
                }
            }
        }
        // The cast requires the object to be a GeneratedMessageLite. Unknown fields print after
        // the named ones, in stored order.
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) protoMessageOrBuilder).unknownFields;
        if (unknownFields != null) {
            for (; index < unknownFields.count; index++) {
                // A wire tag keeps the field number above its low three type bits, so >>> 3
                // recovers it: tag 26 prints as field "3".
                printField(sb, i, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.objects[index]);
            }
        }
    }
}
