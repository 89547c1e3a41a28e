// Stand-in for androidx.core's platform locale-list wrapper: holds a LocaleList and is equal to
// another wrapper of an equal list.
package elteren;

import android.os.LocaleList;

public final class SessionStore {
    public final LocaleList list;

    public SessionStore(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionStore && list.equals(((SessionStore) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
