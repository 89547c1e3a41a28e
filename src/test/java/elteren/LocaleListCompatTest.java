/*
 * Checks that LocaleListCompat.forLanguageTags makes one Locale per comma-separated tag and
 * returns the shared EMPTY for empty or null input, and that equality and hash code follow the
 * wrapped LocaleList in order.
 */
package elteren;

import static org.junit.Assert.*;

import android.os.LocaleList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {
    @Test
    public void forLanguageTagsGivesOneLocalePerTagAndEqualListsAreEqual() {
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en-US,fr");
        assertEquals(new LocaleList(Locale.US, Locale.FRENCH), list.delegate.list);
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
        assertEquals(0, LocaleListCompat.EMPTY.delegate.list.size());
        // A trailing comma keeps an empty tag.
        assertEquals(2, LocaleListCompat.forLanguageTags("en,").delegate.list.size());
        LocaleListCompat again = LocaleListCompat.forLanguageTags("en-US,fr");
        assertEquals(list, again);
        assertEquals(list.hashCode(), again.hashCode());
        assertNotEquals(list, LocaleListCompat.forLanguageTags("fr,en-US"));
        // A compat list does not equal even its own platform LocaleList, so equals only matches
        // another LocaleListCompat.
        assertNotEquals(list, list.delegate.list);
    }
}
