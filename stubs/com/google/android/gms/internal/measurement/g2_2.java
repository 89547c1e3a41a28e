// Stand-in for gms measurement's Gservices reader under its obfuscated name: reads values from the
// Gservices content provider (rows of key, value). An instance is the map factory of a prefix load.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class g2_2 {
    public g2_2(int kind) {
    }

    /** A map sized for n values. */
    public HashMap<Object, Object> a(int n) {
        return new HashMap<>(n, 1.0f);
    }

    public static String d(ContentResolver resolver, String key) throws D1_2 {
        try (Cursor cursor = resolver.query(z1_2.a, null, null, new String[] {key}, null)) {
            if (cursor == null) throw new D1_2("Gservices query failed for " + key);
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }

    public static HashMap<Object, Object> e(ContentResolver resolver, String[] prefixes, g2_2 factory) throws D1_2 {
        try (Cursor cursor = resolver.query(z1_2.b, null, null, prefixes, null)) {
            if (cursor == null) throw new D1_2("Gservices prefix query failed");
            HashMap<Object, Object> map = factory.a(cursor.getCount());
            while (cursor.moveToNext()) map.put(cursor.getString(0), cursor.getString(1));
            return map;
        }
    }
}
