// Stand-in for the Appodeal consent SDK's consent information kept by UMP (revoked by a UMP reset).
package com.appodeal.consent;

public class ResettableConsentInformation implements ConsentInformation {
}
