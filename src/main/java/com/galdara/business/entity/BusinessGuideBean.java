/*
 * Holds one guide article, with cover image, title, content, weight, area ids and name, click
 * count, state and creation time. It implements Android's Parcelable so it can be passed through a
 * Parcel, for example in an Intent extra. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached only through CREATOR, reads them back in that same order.
 * Nullable Integer fields are written as a presence byte followed by the int only when the value
 * is present. Any field added later must be written and read at the same position in both methods,
 * or every value after it is misread.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable lets Android pass instances between components, and the CREATOR field below is what
 * rebuilds them on the receiving side.
 */
public class BusinessGuideBean implements Parcelable {


    /**
     * coverImg : 封面图片
     * title : 标题
     * content : 内容
     * weight : 权重
     * areaId : 省份id
     * areaArrId : 省份id（逗号分隔）
     * areaName : 省份名称
     * click : 点击率
     * state : 状态
     * createTime : 创建时间
     */

    private Integer id;
    private String coverImg;
    private String title;
    private String content;
    private Integer weight;
    private String areaId;
    private String areaArrId;
    private String areaName;
    private String areaLevel;
    private Integer click;
    private Integer state;
    private String createTime;

    /**
     * This is the only constructor and it is protected, so outside this package and its
     * subclasses, instances come from CREATOR. Its reads must mirror writeToParcel exactly, field
     * by field.
     */
    protected BusinessGuideBean(Parcel in) {
        // A byte of 0 marks a null Integer with no int after it; any other byte means an int
        // follows. For example, id 7 was written as byte 1 and then int 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // readString returns null when writeString wrote null, so String fields need no presence
        // byte.
        coverImg = in.readString();
        title = in.readString();
        content = in.readString();
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readInt();
        }
        areaId = in.readString();
        areaArrId = in.readString();
        areaName = in.readString();
        areaLevel = in.readString();
        if (in.readByte() == 0) {
            click = null;
        } else {
            click = in.readInt();
        }
        if (in.readByte() == 0) {
            state = null;
        } else {
            state = in.readInt();
        }
        createTime = in.readString();
    }

    /**
     * Android finds this field by reflection when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<BusinessGuideBean> CREATOR = new Creator<BusinessGuideBean>() {
        @Override
        public BusinessGuideBean createFromParcel(Parcel in) {
            return new BusinessGuideBean(in);
        }

        @Override
        public BusinessGuideBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // reading typed arrays.
            return new BusinessGuideBean[size];
        }
    };

    public String getAreaArrId() {
        return areaArrId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getClick() {
        return click;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAreaArrId(String areaArrId) {
        this.areaArrId = areaArrId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take null, so a presence byte comes first: a null id writes only byte 0,
        // and id 7 writes byte 1 and then int 7.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Order here must match the constructor's reads: coverImg, title and content, then weight,
        // the four area strings, click, state and createTime.
        dest.writeString(coverImg);
        dest.writeString(title);
        dest.writeString(content);
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weight);
        }
        dest.writeString(areaId);
        dest.writeString(areaArrId);
        dest.writeString(areaName);
        dest.writeString(areaLevel);
        if (click == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(click);
        }
        if (state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(state);
        }
        // createTime is written last and read last, so any new field can go after it only if the
        // constructor reads it after createTime too.
        dest.writeString(createTime);
    }
}
