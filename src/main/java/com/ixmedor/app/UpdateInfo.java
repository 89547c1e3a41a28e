/*
 * Holds one available update: version code and name, download URL, notes, a SHA-256 string, a
 * mandatory flag and a minimum version code. Equality compares all seven fields and uses
 * Intrinsics.areEqual for the strings, so two null strings count as equal. hashCode folds in the
 * fields one by one with multiplier 31 and adds sha256's hash last. toString prints the same
 * fields as Info(...).
 */
package com.ixmedor.app;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.impl.P;
import com.google.android.gms.internal.ads.NM;
import app.messaging.DataClassHelpers;

public final class UpdateInfo {
    public final String url;
    public final String sha256;
    public final String notes;
    public final String versionName;
    public final int versionCode;
    public final int minVersionCode;
    public final boolean mandatory;

    /**
     * Parameters run versionCode, minVersionCode, versionName, url, notes, sha256, mandatory,
     * which is neither the field order nor the equals order. Callers must follow the parameter
     * order or values land in the wrong fields.
     */
    public UpdateInfo(int versionCode, int minVersionCode, String versionName, String url, String notes, String sha256, boolean mandatory) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.mandatory = mandatory;
        this.minVersionCode = minVersionCode;
        this.notes = notes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInfo)) return false;
        UpdateInfo updateInfo = (UpdateInfo) other;
        // Fields are checked in the order versionCode, versionName, url, mandatory,
        // minVersionCode, notes, sha256; the first mismatch returns false.
        if (this.versionCode != updateInfo.versionCode) return false;
        if (!Intrinsics.areEqual(this.versionName, updateInfo.versionName)) return false;
        if (!Intrinsics.areEqual(this.url, updateInfo.url)) return false;
        if (this.mandatory != updateInfo.mandatory) return false;
        if (this.minVersionCode != updateInfo.minVersionCode) return false;
        if (!Intrinsics.areEqual(this.notes, updateInfo.notes)) return false;
        return Intrinsics.areEqual(this.sha256, updateInfo.sha256);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. sha256's hash is dereferenced directly,
        // unlike the areEqual checks in equals.
        return this.sha256.hashCode() + NM.d(DataClassHelpers.combineHash(this.minVersionCode, P.i(NM.d(NM.d(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.url), 31, this.mandatory), 31), 31, this.notes);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendAndClose(new StringBuilder("Info(versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName)
                .append(", url=").append(this.url).append(", mandatory=").append(this.mandatory).append(", minVersionCode=").append(this.minVersionCode)
                .append(", notes=").append(this.notes).append(", sha256="), this.sha256, ")");
    }
}
