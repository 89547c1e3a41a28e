// Stand-in for protobuf's MessageOrBuilder under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

import java.util.Map;

public interface T2_2 {
    Map getAllFields();

    O2_2 getDefaultInstanceForType();

    R2_2 getDefaultInstanceForType_2();

    Z0_2 getDescriptorForType();

    Object getField(h1_2 field);

    H3_2 getUnknownFields();

    boolean hasField(h1_2 field);

    boolean isInitialized();
}
