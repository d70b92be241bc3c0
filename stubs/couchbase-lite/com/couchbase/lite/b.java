// Stand-in for Couchbase Lite 3.x's full-text index (FullTextIndex, under the name `b` that the app's
// code and its library copies give it), which no registry serves: the properties of a document of
// the store in stubs/couchbase-lite whose words FullTextFunction.match looks for. Words are runs of
// letters and digits, compared without case (and without accents when e is set); they are not
// stemmed, so the language d is kept with the index but does not change a match.
package com.couchbase.lite;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class b {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+(\\*)?");

    final FullTextIndexItem[] items;
    /** The language of the indexed text, or null. */
    public String d;
    /** Whether accents are ignored. */
    public boolean e;

    public b(FullTextIndexItem... items) {
        this.items = items;
    }

    /**
     * Whether the indexed properties hold every word of query; a word that ends with * matches the
     * words it begins. A query with no word matches nothing.
     */
    boolean matches(String id, Map<String, Object> properties, String query) {
        Set<String> words = new HashSet<>();
        for (FullTextIndexItem item : items) {
            Object text = item.property.evaluate(id, properties);
            if (text instanceof String) {
                for (String word : words((String) text)) {
                    words.add(word.endsWith("*") ? word.substring(0, word.length() - 1) : word);
                }
            }
        }
        List<String> terms = words(query);
        for (String term : terms) {
            boolean found = false;
            if (term.endsWith("*")) {
                String prefix = term.substring(0, term.length() - 1);
                for (String word : words) {
                    found |= word.startsWith(prefix);
                }
            } else {
                found = words.contains(term);
            }
            if (!found) {
                return false;
            }
        }
        return !terms.isEmpty();
    }

    private List<String> words(String text) {
        String folded = text.toLowerCase(Locale.ROOT);
        if (e) {
            folded = Normalizer.normalize(folded, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        }
        List<String> words = new ArrayList<>();
        for (Matcher word = WORD.matcher(folded); word.find(); ) {
            words.add(word.group());
        }
        return words;
    }
}
