// Stand-in for Play Core's AppUpdateInfo under its obfuscated name.
package w1;

import android.app.PendingIntent;

public final class a_2 {
    /** Update availability: 1 = none, 2 = available. */
    public int a = 1;
    /** Install status (InstallStatus codes; 0 = unknown). */
    public int installStatus;
    /** The flow for this info was started. */
    public boolean e;
    /** The flow launchers by type (0 flexible, 1 immediate); none when no update is offered. */
    public final PendingIntent[] flows = new PendingIntent[2];

    public PendingIntent a(l_2 options) {
        return flows[options.type];
    }

    public int installStatus() {
        return installStatus;
    }
}
