// Stand-in for protobuf's Message.Builder under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public interface N2_2 {
}
