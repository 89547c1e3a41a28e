// Stand-in for androidx.core's platform locale-list wrapper: holds a LocaleList and is equal to
// another wrapper of an equal list.
package elteren;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList list;

    public LocaleListPlatformWrapper(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper && list.equals(((LocaleListPlatformWrapper) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
