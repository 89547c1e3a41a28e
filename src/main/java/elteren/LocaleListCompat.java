package elteren;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared instance returned for null or empty tag strings, so callers never get null.
     */
    public static final LocaleListCompat EMPTY;
    public final LocaleListPlatformWrapper delegate;

    static {
        LocaleList list = new LocaleList();
        EMPTY = new LocaleListCompat(new LocaleListPlatformWrapper(list));
    }

    public LocaleListCompat(LocaleListPlatformWrapper wrapper) {
        this.delegate = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.length() == 0) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty pieces. For example, "en," yields two tags, and the second
        // one is empty.
        String[] tags = languageTags.split(",", -1);
        int length = tags.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        LocaleList list = new LocaleList(locales);
        return new LocaleListCompat(new LocaleListPlatformWrapper(list));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is delegated to the wrapped store, and a non-LocaleListCompat argument is never
        // equal.
        return obj instanceof LocaleListCompat ? this.delegate.equals(((LocaleListCompat) obj).delegate) : false;
    }

    @Override
    public final int hashCode() {
        // Hash and text come from the wrapped list alone.
        return this.delegate.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.list.toString();
    }
}
