// Stand-in for protobuf's Descriptors.OneofDescriptor under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public final class l1_2 {
}
