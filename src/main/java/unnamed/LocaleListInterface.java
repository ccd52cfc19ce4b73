package unnamed;

import java.util.Locale;

/**
 * A list of locales, backed by the platform LocaleList returned by getLocaleList().
 */
public interface LocaleListInterface {
    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
