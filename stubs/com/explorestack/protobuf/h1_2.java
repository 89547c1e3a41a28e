// Stand-in for protobuf's Descriptors.FieldDescriptor under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public final class h1_2 {
}
