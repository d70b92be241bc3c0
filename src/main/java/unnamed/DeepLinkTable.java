/*
 * Reads a tree of deep-link nodes packed into a byte array, and either collects every stored entry
 * or matches a URI's segments against the tree. Each node has an 8-byte header: byte 0 holds
 * flags, byte 1 the value length, bytes 2-3 the entry length and bytes 4-7 the children length.
 * The value, the entry and the children follow, in that order. Siblings lie back to back, so the
 * next one starts at nodeStart + 8 + value + entry + children. Both walks recurse into the
 * children and stop a sibling run when the next offset equals the given end.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkMatchResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeepLinkTable {
    /**
     * The opening and closing bytes that mark a placeholder name inside a node value.
     */
    public static final char[] PLACEHOLDER_BRACES = {'{', '}'};
    /**
     * Joins a placeholder's name and captured value into one string, which matchUri splits back
     * apart.
     */
    public static final String SEPARATOR = String.valueOf('\u001E');
    /**
     * The packed node tree that every read indexes into, using absolute offsets.
     */
    public final byte[] data;

    public DeepLinkTable(byte[] data) {
        this.data = data;
    }

    // Collects the entries of all sibling nodes from i up to end, including their children.
    public final ArrayList findEntries(int i, int end) {
        ArrayList arrayList = new ArrayList<>();
        // The loop stops only when the computed next offset equals end exactly, so end must fall
        // on a node boundary.
        do {
            int lengthOffset = i + 2;
            byte[] data = this.data;
            int readShort = readShort(lengthOffset, data);
            // An entry length of 0 means the node has no entry. The entry starts after the 8-byte
            // header and the value, whose length is byte 1.
            if (readShort > 0) {
                arrayList.add(readEntry(readShort, (data[i + 1] & 0xff) + (i + 8), data));
            }
            int childStart;
            // A children length of 0 marks a leaf, so there is no recursion.
            if (readOffset(i) == 0) {
                childStart = -1;
            } else {
                childStart = readShort(lengthOffset, data) + (data[i + 1] & 0xff) + (i + 8);
            }
            if (childStart != -1) {
                int childEnd = readOffset(i) + readShort(lengthOffset, data) + (data[i + 1] & 0xff) + (i + 8);
                arrayList.addAll(findEntries(childStart, childEnd));
            }
            // Example: a node at 0 with a 3-byte value, a 10-byte entry and 20 bytes of children
            // has its value at 8, its entry at 11 and its children at 21, and the next sibling
            // starts at 41.
            i = readOffset(i) + readShort(lengthOffset, data) + (data[i + 1] & 0xff) + (i + 8);
            if (i == end) {
                i = -1;
            }
        } while (i != -1);
        return arrayList;
    }

    // Byte length of the node's children, stored big-endian at offset 4 of the node header.
    public final int readOffset(int i) {
        // Unsigned big-endian read; for example, bytes 00 00 01 02 give 258.
        return (this.data[i + 7] & 0xff) | ((this.data[i + 4] & 0xff) << 24) | ((this.data[i + 5] & 0xff) << 16) | ((this.data[i + 6] & 0xff) << 8);
    }

    // Walks the sibling nodes from nodeStart to nodeEnd and descends into the children of a matching node.
    public final DeepLinkMatchResult matchUri(DeepLinkUri uri, List<UriSegment> segments, Map<String, String> placeholders,
            int index, int nodeStart, int nodeEnd, Map<byte[], byte[]> pathSegmentReplacements) {
        DeepLinkMatchResult result = null;
        do {
            UriSegment segment = segments.get(index);
            // A node whose flags reject this segment's type flag is skipped for this segment.
            byte typeFlag = segment.getTypeFlag();
            byte[] value = segment.getValue();
            int valueStart = nodeStart + 8;
            byte[] data = this.data;
            NodeFlags flags = new NodeFlags(data[nodeStart]);
            boolean componentTypeMismatch = flags.isComponentTypeMismatch(typeFlag);
            String separator = SEPARATOR;
            PlaceholderMatchResult match;
            compare:
            {
                if (!componentTypeMismatch) {
                    int valueLength = data[nodeStart + 1] & 0xff;
                    // The lengths must match, unless the node is not flagged as fixed length.
                    if (valueLength == value.length || !flags.fixedLength) {
                        if (flags.hasPlaceholder) {
                            int length = value.length;
                            byte first = data[valueStart];
                            char[] braces = PLACEHOLDER_BRACES;
                            // A node value starting with an empty "{}" pair, or an empty segment,
                            // never matches as a placeholder.
                            if ((first != braces[0] || data[nodeStart + 9] != braces[1]) && length != 0) {
                                int position = 0;
                                scan:
                                while (true) {
                                    if (position >= length) {
                                        match = new PlaceholderMatchResult("", false);
                                        break compare;
                                    }
                                    int dataPosition = valueStart + position;
                                    byte current = data[dataPosition];
                                    int suffixMatch;
                                    if (current == value[position] && position == length - 1 && valueLength > length) {
                                        suffixMatch = 1;
                                    } else {
                                        suffixMatch = 0;
                                    }
                                    // On an opening brace, or when the last segment byte matches
                                    // while the node value is longer, the suffix after the closing
                                    // brace is matched backwards. Example: node "id{n}x" with
                                    // segment "id42x" reaches '{' at position 2, matches 'x',
                                    // finds '}', and captures name "n" with value "42".
                                    if (current == braces[0] || suffixMatch != 0) {
                                        int nodeIndex = valueLength - 1;
                                        int valueIndex = length - 1;
                                        // Match the literal suffix backwards until the closing brace.
                                        while (nodeIndex >= 0) {
                                            int closePosition = valueStart + nodeIndex;
                                            byte back = data[closePosition];
                                            if (back == braces[1]) {
                                                if (suffixMatch != 0) {
                                                    position++;
                                                }
                                                int valueCount = valueIndex - position + 1;
                                                byte[] placeholderValue = new byte[valueCount];
                                                int openPosition = valueStart + position;
                                                int nameLength = closePosition - openPosition - 1;
                                                byte[] placeholderName = new byte[nameLength];
                                                System.arraycopy(value, position, placeholderValue, 0, valueCount);
                                                System.arraycopy(data, openPosition + 1, placeholderName, 0, nameLength);
                                                match = new PlaceholderMatchResult(new String(placeholderName) + separator + new String(placeholderValue), false);
                                                break compare;
                                            }
                                            // A suffix byte that differs, or a segment too short
                                            // for the suffix, ends the scan with no match.
                                            if (valueIndex < 0 || back != value[valueIndex]) {
                                                break scan;
                                            }
                                            nodeIndex--;
                                            valueIndex--;
                                        }
                                    }
                                    if (data[dataPosition] != value[position]) {
                                        break;
                                    }
                                    position++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (!flags.configurableSegment) {
                            // A plain node needs the segment bytes to equal its value exactly.
                            match = matchLiteral(data, valueStart, valueLength, value);
                        } else {
                            byte[] replacement = null;
                            // The last key equal to the node value wins, because later matches
                            // overwrite replacement.
                            for (Map.Entry<byte[], byte[]> entry : pathSegmentReplacements.entrySet()) {
                                if (matchLiteral(data, valueStart, valueLength, entry.getKey()) != null) {
                                    replacement = entry.getValue();
                                }
                            }
                            if (replacement != null) {
                                // An empty replacement matches without consuming a segment. A
                                // non-empty one must equal the segment. With no matching key, the
                                // node fails.
                                if (replacement.length == 0) {
                                    match = new PlaceholderMatchResult("", true);
                                } else if (matchLiteral(value, 0, value.length, replacement) != null) {
                                    match = new PlaceholderMatchResult("", false);
                                } else {
                                    match = null;
                                }
                            } else {
                                match = null;
                            }
                        }
                    } else {
                        match = null;
                    }
                } else {
                    match = null;
                }
            }
            if (match != null) {
                Map<String, String> nextPlaceholders;
                if (!match.getPlaceholderValue().isEmpty()) {
                    // The map is copied, or started empty if null, so a captured value reaches
                    // only this branch and never the caller's or a sibling's map. Splitting with
                    // limit -1 keeps an empty captured value.
                    HashMap<String, String> copy = new HashMap<>(placeholders != null ? placeholders : Collections.<String, String>emptyMap());
                    String[] parts = match.getPlaceholderValue().split(separator, -1);
                    copy.put(parts[0], parts[1]);
                    nextPlaceholders = copy;
                } else {
                    nextPlaceholders = placeholders;
                }
                // At the last segment the node's own entry becomes the result. An entry length of
                // 0 leaves result null, so the search moves on to the siblings.
                if (index >= segments.size() - 1 && !match.isEmptyConfigurablePathSegmentMatch()) {
                    int entryLength = readShort(nodeStart + 2, data);
                    if (entryLength > 0) {
                        DeepLinkEntry entry = readEntry(entryLength, (data[nodeStart + 1] & 0xff) + valueStart, data);
                        if (entry == null) {
                            result = null;
                        } else {
                            result = new DeepLinkMatchResult(entry, Collections.singletonMap(uri, nextPlaceholders));
                        }
                    }
                } else {
                    int childStart;
                    if (readOffset(nodeStart) == 0) {
                        childStart = -1;
                    } else {
                        childStart = readShort(nodeStart + 2, data) + (data[nodeStart + 1] & 0xff) + valueStart;
                    }
                    if (childStart != -1) {
                        // An empty configurable match keeps the same segment index, so that
                        // segment is tried again against the children.
                        int nextIndex = match.isEmptyConfigurablePathSegmentMatch() ? index : index + 1;
                        int childEnd = readOffset(nodeStart) + readShort(nodeStart + 2, data) + (data[nodeStart + 1] & 0xff) + valueStart;
                        result = matchUri(uri, segments, nextPlaceholders, nextIndex, childStart, childEnd, pathSegmentReplacements);
                    }
                }
            }
            // The first non-null result is returned, and the remaining siblings are not tried.
            if (result != null) {
                return result;
            }
            nodeStart = readOffset(nodeStart) + readShort(nodeStart + 2, data) + (data[nodeStart + 1] & 0xff) + valueStart;
            if (nodeStart == nodeEnd) {
                nodeStart = -1;
            }
        } while (nodeStart != -1);
        return null;
    }

    /**
     * Returns a non-null empty result only when i2 equals the expected length and all bytes match,
     * so callers use it as a yes/no test.
     */
    public static PlaceholderMatchResult matchLiteral(byte[] bytes, int i, int i2, byte[] expected) {
        if (i2 != expected.length) {
            return null;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (expected[i3] != bytes[i + i3]) {
                return null;
            }
        }
        return new PlaceholderMatchResult("", false);
    }

    /**
     * Only checks i for zero. The entry holds a 2-byte length and a string, another 2-byte length
     * and a string, then a 1-byte length whose 0 gives a null third string.
     */
    public static DeepLinkEntry readEntry(int i, int i2, byte[] bytes) {
        if (i == 0) {
            return null;
        }
        int readShort = readShort(i2, bytes);
        int i3 = i2 + 2;
        String readString = readString(i3, readShort, bytes);
        int i4 = i3 + readShort;
        int readShort2 = readShort(i4, bytes);
        int i5 = i4 + 2;
        String readString2 = readString(i5, readShort2, bytes);
        int i6 = i5 + readShort2;
        int i7 = bytes[i6] & 0xff;
        return new DeepLinkEntry(readString, readString2, i7 > 0 ? readString(i6 + 1, i7, bytes) : null);
    }

    /**
     * Decodes a copy of i2 bytes starting at i as UTF-8.
     */
    public static String readString(int i, int i2, byte[] bytes) {
        byte[] copy = new byte[i2];
        System.arraycopy(bytes, i, copy, 0, i2);
        try {
            return new String(copy, "utf-8");
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    /**
     * Unsigned big-endian 16-bit read, range 0 to 65535; for example, bytes 01 2C give 300.
     */
    public static int readShort(int i, byte[] bytes) {
        return (bytes[i + 1] & 0xff) | ((bytes[i] & 0xff) << 8);
    }
}
