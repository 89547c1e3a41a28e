// Stand-in for androidx.work's dependency insertion adapter (Room EntityInsertionAdapter) under its
// obfuscated name, left unqualified in Adapter.kt: bound to the database it writes to.
package app.messaging;

import androidx.work.impl.WorkDatabase_Impl;

public final class b_2 {
    public final WorkDatabase_Impl a;
    public final int b;

    public b_2(WorkDatabase_Impl db, int kind) {
        this.a = db;
        this.b = kind;
    }
}
