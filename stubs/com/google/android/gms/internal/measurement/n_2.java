// Stand-in for gms measurement's script value/node under its obfuscated name.
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
