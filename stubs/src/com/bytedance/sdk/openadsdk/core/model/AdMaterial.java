package com.bytedance.sdk.openadsdk.core.model;

/**
 * Stand-in for the Pangle ad SDK's ad material model (an ad-SDK internal, not rebuilt). Nothing
 * reads its members, so it has none.
 */
public class AdMaterial {
}
