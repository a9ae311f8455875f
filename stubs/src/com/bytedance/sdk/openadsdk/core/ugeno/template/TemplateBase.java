package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.AdMaterial;

/**
 * Stand-in for the Pangle ad SDK's template base class (an ad-SDK internal, not rebuilt): only
 * the lookup its subclass overrides.
 */
public abstract class TemplateBase {
    public abstract String getTemplate(AdMaterial material, int templateType, int landingMode);
}
