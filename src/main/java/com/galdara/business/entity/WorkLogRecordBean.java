/*
 * Work log entry that can move between Android components as a Parcelable: writeToParcel writes
 * seven string fields and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order. Every field is a string, so each writeString pairs with one readString, and a null
 * field stays null.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作日志记录
 */
public class WorkLogRecordBean implements Parcelable {
    private String name;
    private String avatarAddr;
    private String createTime;
    private String content; // 工作内容
    private String summary; // 工作总结
    private String plan; // 工作计划
    private String image; // 图片相对路径

    public String getName() {
        return name;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public String getPlan() {
        return plan;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns 0 because no file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序须与写入顺序一致
        dest.writeString(this.name);
        // Because every value has the same type, swapping two lines here or in the constructor
        // would not fail but would silently move, e.g., summary into plan.
        dest.writeString(this.avatarAddr);
        dest.writeString(this.createTime);
        dest.writeString(this.content);
        dest.writeString(this.summary);
        dest.writeString(this.plan);
        dest.writeString(this.image);
    }

    /**
     * Reads exactly seven strings, one for each written field.
     */
    protected WorkLogRecordBean(Parcel in) {
        this.name = in.readString();
        this.avatarAddr = in.readString();
        this.createTime = in.readString();
        this.content = in.readString();
        this.summary = in.readString();
        this.plan = in.readString();
        this.image = in.readString();
    }

    public static final Creator<WorkLogRecordBean> CREATOR = new Creator<WorkLogRecordBean>() {
        @Override
        public WorkLogRecordBean createFromParcel(Parcel source) {
            return new WorkLogRecordBean(source);
        }

        @Override
        public WorkLogRecordBean[] newArray(int size) {
            return new WorkLogRecordBean[size];
        }
    };
}
