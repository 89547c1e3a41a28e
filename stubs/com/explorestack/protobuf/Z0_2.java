// Stand-in for protobuf's Descriptors.Descriptor under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public final class Z0_2 {
}
