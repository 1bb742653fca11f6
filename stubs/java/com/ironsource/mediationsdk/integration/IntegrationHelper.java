// Stand-in for the IronSource integration checker (com.ironsource.mediationsdk.integration):
// there is nothing to validate here, so it does nothing.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public final class IntegrationHelper {
    private IntegrationHelper() {}

    /**
     * Does nothing in this stub, unlike IronSource, which logs integration checks.
     */
    public static void validateIntegration(Activity activity) {
    }
}
