/*
 * Wraps an android.os.LocaleList behind LocaleListInterface, passing every call straight to the
 * wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object local) {
        // The constructor takes Object and casts it, so anything other than a LocaleList throws
        // ClassCastException here.
        this.localeList = (LocaleList) local;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their underlying lists, as returned by getLocaleList, are
        // equal.
        return this.localeList.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final int hashCode() {
        // Delegating hashCode to the same list keeps it consistent with equals.
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }
}
