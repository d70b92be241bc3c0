/*
 * Adapts a platform LocaleList to LocaleListInterface by forwarding every query, equality check,
 * hash and text conversion to the wrapped list; unwrap hands that list back.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;
import androidx.core.os.LocaleListInterface;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    /**
     * A non-LocaleList argument fails here with ClassCastException; null passes the cast but makes
     * every later call throw NullPointerException.
     */
    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListInterface)) {
            return false;
        }
        // Compares the wrapped list with whatever the other side unwraps, so wrappers around equal
        // lists are equal, while a raw LocaleList is not, since it fails the instanceof test.
        return this.localeList.equals(((LocaleListInterface) obj).unwrap());
    }

    @Override // unnamed.LocaleListInterface
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override // unnamed.LocaleListInterface
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override // unnamed.LocaleListInterface
    public final int size() {
        return this.localeList.size();
    }

    @Override // unnamed.LocaleListInterface
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    public final String toString() {
        return this.localeList.toString();
    }

    @Override // unnamed.LocaleListInterface
    public final Object unwrap() {
        return this.localeList;
    }
}
