// Stand-in for androidx.core's language-tag parser; hands on to Locale.forLanguageTag.
package elteren;

import java.util.Locale;

public final class LocaleParser {
    private LocaleParser() {}

    public static Locale forLanguageTag(String tag) {
        return Locale.forLanguageTag(tag);
    }
}
