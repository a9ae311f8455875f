package com.qj.zddjq.data;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingBean {

    private int res;
    private String msg;

    public static final String TYPE_1 = "权限设置";
    public static final String TYPE_2 = "常见问题";
    public static final String TYPE_3 = "问题反馈";
    public static final String TYPE_4 = "给个好评";
    public static final String TYPE_5 = "版本更新";
    public static final String TYPE_6 = "关于我们";
    public static final String TYPE_7 = "QQ社群";



    /**
     * SOURCE retention means this check runs only in lint at build time. At runtime, msg can hold
     * any string, not just these seven.
     */
    @StringDef({
            TYPE_1,
            TYPE_2,
            TYPE_3,
            TYPE_4,
            TYPE_5,
            TYPE_6,
            TYPE_7,
    })
    @Retention(RetentionPolicy.SOURCE)  //限定使用的时机
    public @interface Duration {

    }

    /**
     * msg is stored without checking it against the TYPE_ constants.
     */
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
