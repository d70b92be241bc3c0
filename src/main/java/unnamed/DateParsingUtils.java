/*
 * Builds static lookup tables from every JDK locale, except Japanese, Korean and Chinese, that map
 * month and weekday names to their indexes, plus a table of all time zones keyed by ID. Each name
 * is stored as written, without dots, and with é and û folded to e and u. A case-insensitive
 * comparator means lookups ignore letter case. Everything is filled once in the static
 * initializer.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

public final class DateParsingUtils {

	/**
	 * Month indexes are zero-based as in DateFormatSymbols, so January maps to 0. Because the
	 * comparator ignores case, JANUARY and january are the same key.
	 */
	public static final TreeMap<String, Integer> monthNameToIndex = new TreeMap<String, Integer>(new CaseInsensitiveComparator());
	/**
	 * Weekday indexes follow DateFormatSymbols: Sunday is 1 and slot 0 is empty, which the length
	 * checks below skip.
	 */
	public static final TreeMap<String, Integer> weekdayNameToIndex = new TreeMap<String, Integer>(new CaseInsensitiveComparator());
	public static final TreeMap<String, TimeZone> timeZonesById;

	static {
		final Set<String> excludedFormatTokens = new HashSet<String>();

		excludedFormatTokens.addAll(Arrays.asList("à", "at", "MEZ", "Uhr"));
		excludedFormatTokens.addAll(Arrays.asList("h", "pm", "PM", "am"));
		excludedFormatTokens.addAll(Arrays.asList("AM"));
		excludedFormatTokens.addAll(Arrays.asList("min"));
		excludedFormatTokens.addAll(Arrays.asList("um"));
		excludedFormatTokens.addAll(Arrays.asList("o'clock"));

		// Keyed by every available zone ID, with the default case-sensitive ordering.
		timeZonesById = new TreeMap<String, TimeZone>();

		for(String id : TimeZone.getAvailableIDs())
			timeZonesById.put(id, TimeZone.getTimeZone(id));

		// When a later locale has the same name, TreeMap.put keeps the first key spelling and
		// replaces its index.
		for(Locale locale : DateFormatSymbols.getAvailableLocales()) {
			// Japanese, Korean and Chinese names are skipped
			if("ja".equals(locale.getLanguage()) || "ko".equals(locale.getLanguage()) || "zh".equals(locale.getLanguage())) {
				continue;
			}

			DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);

			for(int month = 0; month < dfs.getMonths().length; ++month) {
				// The empty-name check skips the blank 13th entry that getMonths returns for
				// Gregorian calendars.
				if(dfs.getMonths()[month].length() != 0)
					addVariants(monthNameToIndex, dfs.getMonths()[month], month);
			}

			for(int month = 0; month < dfs.getShortMonths().length; ++month) {
				// Short names that end in a digit are skipped, so numeric abbreviations never
				// enter the month map.
				if(dfs.getShortMonths()[month].length() != 0
						&& !Character.isDigit(dfs.getShortMonths()[month].charAt(dfs.getShortMonths()[month].length() - 1))) {
					addVariants(monthNameToIndex, dfs.getShortMonths()[month], month);
					// A dotted abbreviation is also stored without its dots, so "Jan." and "Jan"
					// both map to 0.
					addVariants(monthNameToIndex, dfs.getShortMonths()[month].replace(".", ""), month);
				}
			}

			for(int weekday = 0; weekday < dfs.getWeekdays().length; ++weekday)
				if(dfs.getWeekdays()[weekday].length() != 0) {
					addVariants(weekdayNameToIndex, dfs.getWeekdays()[weekday], weekday);
					addVariants(weekdayNameToIndex, dfs.getWeekdays()[weekday].replace(".", ""), weekday);
				}

			for(int weekday = 0; weekday < dfs.getShortWeekdays().length; ++weekday) {
				if(dfs.getShortWeekdays()[weekday].length() != 0) {
					addVariants(weekdayNameToIndex, dfs.getShortWeekdays()[weekday], weekday);
					addVariants(weekdayNameToIndex, dfs.getShortWeekdays()[weekday].replace(".", ""), weekday);
				}
			}
		}
	}

	/**
	 * Stores the key and also a copy with é folded to e and û folded to u. For example, "février"
	 * is also stored as "fevrier" with index 1.
	 */
	public static void addVariants(TreeMap<String, Integer> addTreeMap, String key, Integer value) {
		addTreeMap.put(key, value);
		addTreeMap.put(key.replace("\u00e9", "e").replace("\u00fb", "u"), value);
	}

	/**
	 * Makes both maps treat keys that differ only in letter case as equal.
	 */
	public static final class CaseInsensitiveComparator implements Comparator<String> {
		public int compare(String lhs, String rhs) {
			return lhs.compareToIgnoreCase(rhs);
		}
	}
}
