// Stand-in for protobuf's GeneratedMessageV3.Builder under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public abstract class L1_2 {
}
