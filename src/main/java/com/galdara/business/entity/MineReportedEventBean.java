/*
 * Carries one reported event record (codes, texts, status, contact and place fields, plus a list
 * of file attachments) between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel in a fixed order, and CREATOR rebuilds an object through the protected
 * constructor, which reads that same order back, so the two must stay in step. Attachments are
 * nested AttDTO objects that are Serializable, so the list goes out through writeList and each
 * element travels by Java serialization inside the parcel. Every other member is a plain getter or
 * setter with no checks, so nulls pass through unchanged.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The only declared constructor takes a Parcel, so the class has no no-argument constructor, and
 * within this file new instances come from CREATOR.
 */
public class MineReportedEventBean implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when unparceling. createFromParcel
     * hands the Parcel to the constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<MineReportedEventBean> CREATOR=new Creator<MineReportedEventBean>() {
        @Override
        public MineReportedEventBean createFromParcel(Parcel source) {
            return new MineReportedEventBean(source);
        }

        @Override
        public MineReportedEventBean[] newArray(int size) {
            return new MineReportedEventBean[size];
        }
    };
    /**
     * A primitive int, so it is never null and reads 0 until set, unlike every other field here.
     */
    private int id;
    private String categoryCode;
    private String typeCode;
    private String title;
    private String detail;
    private String source;
    private String level;
    private String occurTime;
    private String handleStatus;
    private String witness;
    private String phone;
    private String creatorName;
    private  String location;
    private String picture;
    private String handleStatusName;
    private String categoryName;
    private String typeName;
    /**
     * May be null. writeList then records a null list and readArrayList gives back null, so
     * readers of getAtt must allow for it.
     */
    private List<AttDTO> att;

    /**
     * Reads in exactly the order writeToParcel writes: id first as an int, then sixteen strings
     * from categoryCode through typeName, then the att list. Adding, removing or moving one line here without the
     * same change in writeToParcel puts every later value into the wrong field.
     */
    protected MineReportedEventBean(Parcel in) {
        id = in.readInt();
        categoryCode = in.readString();
        typeCode = in.readString();
        title = in.readString();
        detail = in.readString();
        source = in.readString();
        level = in.readString();
        occurTime = in.readString();
        handleStatus = in.readString();
        witness = in.readString();
        phone = in.readString();
        creatorName = in.readString();
        location = in.readString();
        picture = in.readString();
        handleStatusName = in.readString();
        categoryName = in.readString();
        typeName = in.readString();
        // The AttDTO class loader is passed so the deserialized elements resolve to this app's
        // classes. The result is a new ArrayList built from the parcel, not the list object that
        // was written.
        att = in.readArrayList(AttDTO.class.getClassLoader());

    }

    public List<AttDTO> getAtt() {
        return att;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDetail() {
        return detail;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getHandleStatusName() {
        return handleStatusName;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicture() {
        return picture;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWitness() {
        return witness;
    }

    public void setAtt(List<AttDTO> att) {
        this.att = att;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleStatusName(String handleStatusName) {
        this.handleStatusName = handleStatusName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWitness(String witness) {
        this.witness = witness;
    }

    /**
     * Zero because the parcel holds only an int, strings and a list of attachments, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must line up with a read of the same type at the same position in the
        // Parcel constructor. The flags argument is not consulted, so the output does not depend
        // on the caller.
        dest.writeInt(id);
        dest.writeString(categoryCode);
        dest.writeString(typeCode);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(source);
        dest.writeString(level);
        dest.writeString(occurTime);
        dest.writeString(handleStatus);
        dest.writeString(witness);
        dest.writeString(phone);
        dest.writeString(creatorName);
        dest.writeString(location);
        dest.writeString(picture);
        dest.writeString(handleStatusName);
        dest.writeString(categoryName);
        dest.writeString(typeName);
        // writeList writes the size and then each element by value. An AttDTO goes through Java
        // serialization because it is Serializable rather than Parcelable.
        dest.writeList(att);
    }

    /**
     * Being Serializable lets attachments ride inside the parent's Parcel through writeList. With
     * no serialVersionUID declared, the runtime derives one from the class structure, so changing
     * its fields changes the serialized form.
     */
    public static class AttDTO implements Serializable {
        private String id;
        private String fid;
        private String fileName;
        /**
         * An int, so a size that was never set reads as 0 rather than null, unlike the String
         * fields around it.
         */
        private int fileSize;
        private String fileExt;
        private String fileUrl;
        private String createTime;
        private String createUser;
        private String createUserId;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getFid() {
            return fid;
        }

        public String getFileExt() {
            return fileExt;
        }

        public String getFileName() {
            return fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getId() {
            return id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
