// Stand-in for Kotlin's CharSequence.isBlank; hands on to the stdlib.
package text;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
