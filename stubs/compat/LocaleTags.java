// Stand-in for appcompat's tag parser; hands on to LocaleList.forLanguageTags.
package compat;

import android.os.LocaleList;

public final class LocaleTags {
    private LocaleTags() {}

    public static LocaleList toLocaleList(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
