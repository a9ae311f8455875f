/*
 * Holds one installed app for a picker list: label, package name, launch intent, last-used time,
 * selection flag and list position. It travels between components as a Parcelable. For sorting it
 * offers its package name and discards any sort key or letter given to it.
 */
package com.qj.zddjq.ui.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import sort.SortItem;

public class ApplicationInfo implements Parcelable, SortItem {

    public String label;
    public String packageName;
    public Intent launchIntent;
    /**
     * 最后一次使用时间戳
     */
    public long lastUsedTime;
    public boolean selected;
    public int position;

    /**
     * Reads fields in exactly the order writeToParcel writes them: label, package, position,
     * intent, last-used time, selected byte. Changing the order on one side alone misreads every
     * field after it.
     */
    public ApplicationInfo(Parcel in) {
        label = in.readString();
        packageName = in.readString();
        position = in.readInt();
        launchIntent = in.readParcelable(Intent.class.getClassLoader());
        lastUsedTime = in.readLong();
        // Any nonzero byte reads as selected; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public String getSortName() {
        return packageName;
    }

    /**
     * Discards the key; the object keeps no sort state beyond its package name.
     */
    @Override
    public void setSortKey(String s) {}

    @Override
    public void setSortLetter(String s) {}

    public int getPosition() {
        return position;
    }

    public Intent getIntent() {
        return launchIntent;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static final Creator<ApplicationInfo> CREATOR = new Creator<ApplicationInfo>() {
        @Override
        public ApplicationInfo createFromParcel(Parcel in) {
            return new ApplicationInfo(in);
        }

        @Override
        public ApplicationInfo[] newArray(int size) {
            return new ApplicationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(packageName);
        dest.writeInt(position);
        dest.writeParcelable(launchIntent, flags);
        dest.writeLong(lastUsedTime);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Position, last-used time and selected stay at their defaults of 0, 0 and false.
     */
    public ApplicationInfo(String label, String packageName, Intent launchIntent) {
        this.label = label;
        this.packageName = packageName;
        this.launchIntent = launchIntent;
    }

    public ApplicationInfo() { }

    /**
     * All other fields stay null or 0.
     */
    public ApplicationInfo(boolean selected) {
        this.selected = selected;
    }
}
