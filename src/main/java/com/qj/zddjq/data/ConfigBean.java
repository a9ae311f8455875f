/*
 * Holds a set of boolean switches, one string and two lists, each reached through a plain getter
 * and setter with no checks or defaults beyond Java's own. The booleans start false, and the
 * string and both lists stay null until set. The list getters return the stored list itself, so a
 * caller's changes to it show up in this object. The two nested static classes describe the
 * entries of those lists.
 */
package com.qj.zddjq.data;

import java.util.List;

public class ConfigBean {

    /**
     * Switches read through getters whose prefix varies: some use is and others get, so callers
     * must use the exact accessor names defined below.
     */
    private boolean advertisementState;
    private boolean firstAdvert;
    private boolean beginAdvert;
    private boolean getAdvert;
    private boolean addFile;
    private boolean startApp;
    private boolean ycIcon;
    private boolean addApp;
    private boolean upAppIcon;
    private boolean ycDepth;
    private boolean upPassWord;
    private boolean evaluate;
    private String qqNub;

    /**
     * Entries carry an id, name, package name and icon URL; nothing here checks for null entries
     * or duplicate ids.
     */
    private List<AppDefaultListBean> appDefaultList;

    /**
     * Entries of the nested RulesBean type; this class never reads their type or content.
     */
    private List<RulesBean> rules;

    public boolean isAdvertisementState() {
        return advertisementState;
    }

    public String getQqNub() {
        return qqNub;
    }

    public void setQqNub(String qqNub) {
        this.qqNub = qqNub;
    }

    public void setAdvertisementState(boolean advertisementState) {
        this.advertisementState = advertisementState;
    }

    /**
     * Uses the get prefix for a boolean, unlike isAdvertisementState above.
     */
    public boolean getFirstAdvert() {
        return firstAdvert;
    }

    public void setFirstAdvert(boolean firstAdvert) {
        this.firstAdvert = firstAdvert;
    }

    public boolean getBeginAdvert() {
        return beginAdvert;
    }

    public void setBeginAdvert(boolean beginAdvert) {
        this.beginAdvert = beginAdvert;
    }

    public boolean getGetAdvert() {
        return getAdvert;
    }

    public void setGetAdvert(boolean getAdvert) {
        this.getAdvert = getAdvert;
    }

    public boolean isAddFile() {
        return addFile;
    }

    public void setAddFile(boolean addFile) {
        this.addFile = addFile;
    }

    public boolean isStartApp() {
        return startApp;
    }

    public void setStartApp(boolean startApp) {
        this.startApp = startApp;
    }

    public boolean getYcIcon() {
        return ycIcon;
    }

    public void setYcIcon(boolean ycIcon) {
        this.ycIcon = ycIcon;
    }

    public boolean isAddApp() {
        return addApp;
    }

    public void setAddApp(boolean addApp) {
        this.addApp = addApp;
    }

    public boolean isUpAppIcon() {
        return upAppIcon;
    }

    public void setUpAppIcon(boolean upAppIcon) {
        this.upAppIcon = upAppIcon;
    }

    public boolean getYcDepth() {
        return ycDepth;
    }

    public void setYcDepth(boolean ycDepth) {
        this.ycDepth = ycDepth;
    }

    public boolean isUpPassWord() {
        return upPassWord;
    }

    public void setUpPassWord(boolean upPassWord) {
        this.upPassWord = upPassWord;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Returns the stored reference, which is null if setAppDefaultList was never called.
     */
    public List<AppDefaultListBean> getAppDefaultList() {
        return appDefaultList;
    }

    public void setAppDefaultList(List<AppDefaultListBean> appDefaultList) {
        this.appDefaultList = appDefaultList;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    /**
     * Keeps the caller's list as given, without copying, so later edits to that list are seen
     * here.
     */
    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }


    /**
     * One entry of the default app list, a plain holder of four values with no validation.
     */
    public static class AppDefaultListBean {
        private int id;
        private String name;
        private String packageName;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * One rule entry with an int id and type and two strings; nothing here interprets the type
     * values.
     */
    public static class RulesBean {
        private int id;
        private int type;
        private String name;
        private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
}
