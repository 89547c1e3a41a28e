// Stand-in for a Google Mobile Ads internal under its obfuscated name (plain).
package com.google.android.gms.internal.ads;

public class N1 {
}
