/*
 * Pairs an int res with a message string for one settings entry, and defines the fixed label
 * strings accepted as setting types. The SettingType annotation groups those labels so static
 * checks can flag any other string passed where the annotation is applied.
 */
package com.qj.zddjq.data;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingBean {

    private int res;
    private String msg;

    public static final String TYPE_PERMISSION = "权限设置";
    public static final String TYPE_FAQ = "常见问题";
    public static final String TYPE_FEEDBACK = "问题反馈";
    public static final String TYPE_RATE = "给个好评";
    public static final String TYPE_UPDATE = "版本更新";
    public static final String TYPE_ABOUT = "关于我们";
    public static final String TYPE_QQ_GROUP = "QQ社群";



    /**
     * SOURCE retention keeps the annotation for compile-time and lint checks only; it is absent at
     * run time.
     */
    @StringDef({
            TYPE_PERMISSION,
            TYPE_FAQ,
            TYPE_FEEDBACK,
            TYPE_RATE,
            TYPE_UPDATE,
            TYPE_ABOUT,
            TYPE_QQ_GROUP,
    })
    @Retention(RetentionPolicy.SOURCE)  //限定使用的时机
    public @interface SettingType {

    }

    public SettingBean(int res, String msg) {
        this.res = res;
        this.msg = msg;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
