/*
 * Holds one information article with area, counts, author ids and timestamps, and implements
 * Parcelable so an instance can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel is read back by position with no field names. CREATOR is the entry point the platform
 * uses to call that constructor. Nullable Integers are written as a presence byte, followed by the
 * int only when present.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IndustryInformationBean implements Parcelable {

    /**
     * areaArrId : string
     * areaId : string
     * areaLevel : string
     * areaName : string
     * click : 0
     * commentCount : null
     * content : string
     * coverImg : string
     * createId : 0
     * createTime : string
     * id : 0
     * likeCount : null
     * likeState : null
     * shopId : null
     * state : 0
     * title : string
     * updateId : 0
     * updateTime : string
     * weight : 0
     */

    private String areaArrId;
    private String areaId;
    private String areaLevel;
    private String areaName;
    private Integer click;
    /**
     * commentCount, likeCount, likeState and shopId are typed Object, so they hold whatever value
     * was set, including null, and need a runtime type check before use.
     */
    private Object commentCount;
    private String content;
    private String coverImg;
    private Integer createId;
    private String createTime;
    private Integer id;
    private Object likeCount;
    private Object likeState;
    private Object shopId;
    private Integer state;
    private String title;
    private Integer updateId;
    private String updateTime;
    private Integer weight;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding or moving a field on one
     * side but not the other shifts every later read and yields wrong values or a failed read.
     */
    protected IndustryInformationBean(Parcel in) {
        // A 0 byte means the Integer was null and no int follows; any other byte means an int
        // comes next. Trace: id 42 was written as byte 1 then int 42, so this reads 1, takes the
        // else branch and reads 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no presence flag, because Parcel's string read and write preserve null on
        // their own.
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
        if (in.readByte() == 0) {
            createId = null;
        } else {
            createId = in.readInt();
        }
        createTime = in.readString();
        updateTime = in.readString();
        if (in.readByte() == 0) {
            updateId = null;
        } else {
            updateId = in.readInt();
        }
    }

    /**
     * Required static field for Parcelable. The platform uses it to rebuild single instances and
     * to size arrays when an array or list of these is unparceled.
     */
    public static final Creator<IndustryInformationBean> CREATOR = new Creator<IndustryInformationBean>() {
        @Override
        public IndustryInformationBean createFromParcel(Parcel in) {
            return new IndustryInformationBean(in);
        }

        @Override
        public IndustryInformationBean[] newArray(int size) {
            return new IndustryInformationBean[size];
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

    public Object getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Object getLikeCount() {
        return likeCount;
    }

    public Object getLikeState() {
        return likeState;
    }

    public Object getShopId() {
        return shopId;
    }

    public Integer getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLikeCount(Object likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeState(Object likeState) {
        this.likeState = likeState;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer writes only the 0 flag; a non-null one writes 1 and then the value, so
        // weight 5 becomes byte 1 followed by int 5.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // From here on, the order must match the constructor's reads: coverImg, title, content,
        // then weight.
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
        if (createId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createId);
        }
        // createTime and updateTime are written between createId and updateId, matching the
        // constructor; keep that position if either side changes.
        dest.writeString(createTime);
        dest.writeString(updateTime);
        if (updateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(updateId);
        }
    }
}
