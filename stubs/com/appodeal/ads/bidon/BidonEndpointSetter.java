// Stand-in for the Appodeal SDK's public Bidon endpoint setter interface.
package com.appodeal.ads.bidon;

public interface BidonEndpointSetter {
    void setEndpoint(String endpoint);
}
