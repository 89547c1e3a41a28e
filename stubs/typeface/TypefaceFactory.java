// Stand-in for androidx.core's TypefaceCompat implementation: builds a typeface from the first
// fetched font file; null if it cannot be opened.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import storage.FontEntry;

public class TypefaceFactory {
    public static TypefaceFactory impl = new TypefaceFactory();

    /**
     * Ignores style and every font but the first, while TypefaceCompat chooses among all fonts by
     * style.
     */
    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return file == null ? null : new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
