// Stand-in for androidx.core's fetched font info: the font file's uri and the fetch result code
// (0 is OK).
package storage;

import android.net.Uri;

/**
 * Has no ttc index, weight or italic flag, unlike FontInfo.
 */
public final class FontEntry {
    public final Uri uri;
    public final int resultCode;

    public FontEntry(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
