/*
 * Declares a read-only view of a protobuf-style message whose only field-specific getter is the
 * boolean getCoppa. Everything else is reached through generic accessors that take descriptor
 * objects. These cover reading a field, counting and indexing repeated fields, resolving oneofs
 * and reporting initialization errors. No method here changes the message.
 */
package com.appodeal.ads.api;

import com.explorestack.protobuf.H3_2;
import com.explorestack.protobuf.O2_2;
import com.explorestack.protobuf.R2_2;
import com.explorestack.protobuf.T2_2;
import com.explorestack.protobuf.Z0_2;
import com.explorestack.protobuf.h1_2;
import com.explorestack.protobuf.l1_2;

import java.util.List;
import java.util.Map;

public interface RegsOrBuilder extends T2_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    boolean getCoppa();

    @Override
    O2_2 getDefaultInstanceForType();

    @Override
    R2_2 getDefaultInstanceForType_2();

    @Override
    Z0_2 getDescriptorForType();

    @Override
    Object getField(h1_2 field);

    String getInitializationErrorString();

    h1_2 getOneofFieldDescriptor(l1_2 oneof);

    Object getRepeatedField(h1_2 field, int index);

    int getRepeatedFieldCount(h1_2 field);

    @Override
    H3_2 getUnknownFields();

    @Override
    boolean hasField(h1_2 field);

    boolean hasOneof(l1_2 oneof);

    @Override
    boolean isInitialized();
}
