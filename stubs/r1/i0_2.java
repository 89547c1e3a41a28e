// Stand-in for gms measurement's scion (app-wide state) under its obfuscated name: g is its flag
// config, j() its app ids.
package r1;

import java.util.HashSet;
import java.util.Set;

public final class i0_2 {
    public final Config g = new Config();
    private final Ids ids;

    public i0_2(String appId) {
        this.ids = new Ids(appId);
    }

    public Ids j() {
        return ids;
    }

    public static final class Config {
        /** The flags turned on. */
        public final Set<v_2> a = new HashSet<>();

        public boolean Z0(String appId, v_2 flag) {
            return a.contains(flag);
        }
    }

    public static final class Ids {
        private final String appId;

        Ids(String appId) {
            this.appId = appId;
        }

        public String V0() {
            return appId;
        }
    }
}
