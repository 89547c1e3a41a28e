// Stand-in for androidx.core's LocaleList factory: a platform LocaleList of the given locales.
package elteren;

import android.os.LocaleList;
import java.util.Locale;

public final class PollStatus {
    private PollStatus() {}

    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }
}
