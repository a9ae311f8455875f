/*
 * Holds a label and an info string through plain getters and setters, and both stay null until
 * they are set.
 */
package com.qj.zddjq.data;

/** Base of ToolsBean: a label and an info text. */
public class ToolsBaseBean {
    private String label;
    private String info;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
