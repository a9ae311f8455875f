/*
 * Holds a tool entry's drawable, label, info text and int id, overriding ToolsBaseBean's label and
 * info accessors with its own fields. The drawable field is transient, so Java serialization and
 * Gson's default settings skip it.
 */
package com.qj.zddjq.data;

import android.graphics.drawable.Drawable;

public class ToolsBean extends ToolsBaseBean{

    /**
     * Leaves info null and id zero.
     */
    public ToolsBean(Drawable drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }


    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public void setInfo(String info) {
        this.info = info;
    }


    private transient Drawable drawable;
    private String label;
    private String info;
    private int id;

    /**
     * Sets all four fields; id has no getter in this class.
     */
    public ToolsBean(Drawable drawable, String label, String info, int id) {
        this.drawable = drawable;
        this.label = label;
        this.info = info;
        this.id = id;
    }
}
