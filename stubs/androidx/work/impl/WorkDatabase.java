// Stand-in for androidx.work's Room database (WorkDatabase) over a plain SQLiteDatabase.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public abstract class WorkDatabase {
    protected final SQLiteDatabase a;

    protected WorkDatabase(SQLiteDatabase db) {
        this.a = db;
    }

    /** Room's check before a query: the database must still be open. */
    public void b() {
        if (!a.isOpen()) throw new IllegalStateException("The database is closed");
    }

    /** Runs the query with its bound arguments. */
    public Cursor m(f0.i_2 query, CancellationSignal signal) {
        return a.rawQueryWithFactory((db, driver, table, program) -> {
            query.f(program);
            return new SQLiteCursor(driver, table, program);
        }, query.a, null, null, signal);
    }
}
