// Stand-in for protobuf's MessageLite under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public interface R2_2 {
}
