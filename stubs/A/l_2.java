// Stand-in for androidx core's ContentResolver compat helper under its obfuscated name; hands on to
// the platform.
package A;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import java.io.FileNotFoundException;

public final class l_2 {
    private l_2() {}

    public static ParcelFileDescriptor a(ContentResolver resolver, Uri uri, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
