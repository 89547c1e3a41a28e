// Stand-in for AppLovin's messaging service (plain: nothing is delivered); d() is a posted delivery step.
package com.applovin.impl.communicator;

public final class MessagingServiceImpl {
    private MessagingServiceImpl() {}

    public static void d(CommunicatorMessageImpl message) {}
}
