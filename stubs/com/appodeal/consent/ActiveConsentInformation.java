// Stand-in for the Appodeal consent SDK's consent information from its own form (revoked by clearing
// and reloading the form page cache).
package com.appodeal.consent;

public class ActiveConsentInformation implements ConsentInformation {
}
