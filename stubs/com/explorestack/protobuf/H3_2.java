// Stand-in for protobuf's UnknownFieldSet under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public final class H3_2 {
}
