// Stand-in for the Kotlin stdlib's Regex under its obfuscated name: a compiled pattern whose a()
// matches the whole input.
package J3;

import java.util.regex.Pattern;

public final class f_2 {
    private final Pattern pattern;

    public f_2(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean a(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
