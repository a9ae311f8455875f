package com.lansarix.uilibrary;

public final class R$bool {
    /**
     * 2131034112 is 0x7F050000, an ID rather than a flag. Read the flag through
     * Resources.getBoolean.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034114;

    private R$bool() {
    }
}
