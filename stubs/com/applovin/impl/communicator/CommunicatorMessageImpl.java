// Stand-in for an AppLovin communicator message (plain).
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
