// Stand-in for protobuf's Message under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public interface O2_2 {
}
