/* Stand-in for the lock-screen splash ad SDK's callback; the ad service is not rebuilt. */
package com.jalbedor.sdk;

public interface AdHCallback {
    void adSuccess();
}
