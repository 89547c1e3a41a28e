// Stand-in for the Appodeal consent SDK's consent information type.
package com.appodeal.consent;

public interface ConsentInformation {
}
