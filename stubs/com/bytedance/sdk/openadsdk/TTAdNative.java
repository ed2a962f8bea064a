/* Stand-in for the bytedance (Pangle/CSJ) ad SDK's TTAdNative, which no registry here serves; the ad SDK is not rebuilt. */
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
