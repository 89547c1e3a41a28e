/*
 * Robolectric tests for endpoint handling. One test checks that the shared config store takes a
 * valid endpoint, keeps it when a later one is rejected, and logs the rejected value quoted. The
 * other test sets which URLs the validator accepts and which it refuses.
 */
package com.appodeal.ads.bidon;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BidonTest {
    @Test
    public void setEndpointKeepsValidAndLogsInvalid() {
        // The store comes from the factory's lazy value, so this test changes the same instance
        // that every later getValue call returns.
        BidonConfigStore store = (BidonConfigStore) BidonFactory.instanceLazy.getValue();
        store.setEndpoint("https://bidon.example.com/x");
        assertEquals(BidonConfig.of("https://bidon.example.com/x"), store.config);
        // An ftp scheme fails validation. So config must still hold the earlier endpoint, and the
        // log must quote the rejected value.
        store.setEndpoint("ftp://x");
        assertEquals("https://bidon.example.com/x", store.config.endpoint);
        assertTrue(ShadowLog.getLogsForTag("Appodeal").stream().anyMatch(l -> l.msg.contains("\"ftp://x\"")));
    }

    @Test
    public void validatorMatchesTheWholeUrl() {
        EndpointValidator validator = new EndpointValidator();
        // Scheme and host pass in any letter case. A space after an otherwise valid prefix is
        // rejected, so matching a prefix alone is not enough. An explicit port is rejected, and so
        // is the localhost host.
        assertTrue(validator.isValid("HTTP://Bidon.Example.COM"));
        assertFalse(validator.isValid("https://bidon.example.com/a b"));
        assertFalse(validator.isValid("https://bidon.example.com:8080/x"));
        assertFalse(validator.isValid("https://localhost/x"));
    }
}
