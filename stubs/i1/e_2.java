// Stand-in for Play services' on-device app set id store under its obfuscated name: one app-scoped
// id, made once and kept in the app's preferences.
package i1;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class e_2 {
    public static e_2 e;
    private final SharedPreferences prefs;

    public e_2(Context context) {
        this.prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id));
    }
}
