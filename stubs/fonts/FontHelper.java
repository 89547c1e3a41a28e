// Stand-in for androidx.core's font provider helper: fetches the requested font.
package fonts;

import android.content.Context;
import storage.FontEntry;

public interface FontHelper {
    FontEntry fetchFont(Context context);
}
