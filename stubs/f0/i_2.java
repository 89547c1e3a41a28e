// Stand-in for Room's RoomSQLiteQuery under its obfuscated name: SQL text with its bind arguments (1-based).
package f0;

import android.database.sqlite.SQLiteProgram;

public final class i_2 {
    public final String a;
    private final Object[] args;

    private i_2(int argCount, String sql) {
        this.a = sql;
        this.args = new Object[argCount];
    }

    public static i_2 c(int argCount, String sql) {
        return new i_2(argCount, sql);
    }

    public void p(int index) {
        args[index - 1] = null;
    }

    public void d(int index, String value) {
        args[index - 1] = value;
    }

    /** Binds the arguments to a compiled statement. */
    public void f(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1);
            else program.bindString(i + 1, (String) args[i]);
        }
    }

    /** Releases the query; its arguments are dropped. */
    public void e() {
        // Only clears the arguments; Room's release also returns the query to its shared pool for
        // reuse.
        java.util.Arrays.fill(args, null);
    }
}
