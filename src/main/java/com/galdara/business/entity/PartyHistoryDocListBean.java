/*
 * Holds one page of document records plus four paging counters, and lets each record travel
 * between Android components as a Parcel. writeToParcel writes a record's fields in one fixed
 * order, and the Parcel constructor, which CREATOR calls, reads them back in that same order. The
 * two methods must change together, or later fields are read from the wrong bytes. Each nullable
 * Integer and the Boolean get a marker byte so that null survives the trip. The outer class and
 * both nested types also implement Serializable, so a whole page, with records and their content
 * lists, can go through Java serialization.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The four Integer counters are stored exactly as set. Nothing here computes them from records or
 * checks them against one another, and each may be null, so unboxing one into an int throws
 * NullPointerException.
 */
public class PartyHistoryDocListBean implements Serializable {

    private Integer current;
    private Integer total;
    private Integer size;
    private Integer pages;
    private List<RecordsDTO> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns the list held by this bean, not a copy, so a caller's changes to it show up in this
     * page; it is null until setRecords runs.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * The only declared constructor takes a Parcel and is protected, so code outside this package
     * and outside subclasses gets instances through CREATOR.
     */
    public static class RecordsDTO implements Parcelable, Serializable {

        private String content;
        private String coverImage;
        private Integer creationId;
        private String creationTime;
        private Integer id;
        private Integer isComment;
        private Integer isDelete;
        private String lids;
        private String name;
        private Integer organizationId;
        private String shortVideoUrl;
        private String title;

        private String screenshot;

        private Boolean whether;

        /**
         * writeToParcel does not write this field, so a record rebuilt from a Parcel starts with
         * this list null.
         */
        private List<NewContentDTO> newContent;

        /**
         * Reads id, title, content, coverImage, organizationId, creationId, creationTime,
         * isDelete, lids, isComment, shortVideoUrl, name, whether and screenshot, matching
         * writeToParcel one for one; adding or moving a read without the matching write shifts
         * every later field.
         */
        protected RecordsDTO(Parcel in) {
            // A marker byte of 0 means no int follows, so none is read; any other value means an
            // int follows. For example, id = 7 arrives as byte 1 then int 7, while a null id is a
            // single byte 0 and the next read lands on title.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            title = in.readString();
            content = in.readString();
            coverImage = in.readString();
            if (in.readByte() == 0) {
                organizationId = null;
            } else {
                organizationId = in.readInt();
            }
            if (in.readByte() == 0) {
                creationId = null;
            } else {
                creationId = in.readInt();
            }
            creationTime = in.readString();
            if (in.readByte() == 0) {
                isDelete = null;
            } else {
                isDelete = in.readInt();
            }
            lids = in.readString();
            if (in.readByte() == 0) {
                isComment = null;
            } else {
                isComment = in.readInt();
            }
            shortVideoUrl = in.readString();
            name = in.readString();
            // 0 = null, 1 = true, 2 = false
            byte tmpWhether = in.readByte();
            // Only a byte equal to 1 yields true, so the 2 written for false, and any other
            // nonzero byte, comes back as false.
            whether = tmpWhether == 0 ? null : tmpWhether == 1;
            screenshot = in.readString();
        }

        /**
         * Android calls this to rebuild records from a Parcel; newArray only allocates an array of
         * the given length with every slot null.
         */
        public static final Creator<RecordsDTO> CREATOR = new Creator<RecordsDTO>() {
            @Override
            public RecordsDTO createFromParcel(Parcel in) {
                return new RecordsDTO(in);
            }

            @Override
            public RecordsDTO[] newArray(int size) {
                return new RecordsDTO[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public Integer getCreationId() {
            return creationId;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getLids() {
            return lids;
        }

        public String getName() {
            return name;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public Boolean getWhether() {
            return whether;
        }

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setWhether(Boolean whether) {
            this.whether = whether;
        }

        public void setNewContent(List<NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        @Override
        public int describeContents() {
            // Returns 0, so the parcel declares no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes byte 0 alone for null, or byte 1 then the int; organizationId, creationId,
            // isDelete and isComment below use the same pattern.
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            // Parcel.writeString accepts null, so String fields need no marker byte.
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(coverImage);
            if (organizationId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(organizationId);
            }
            if (creationId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(creationId);
            }
            dest.writeString(creationTime);
            if (isDelete == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isDelete);
            }
            dest.writeString(lids);
            if (isComment == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isComment);
            }
            dest.writeString(shortVideoUrl);
            dest.writeString(name);
            // The null check comes first so whether is never unboxed while null; for example false
            // writes 2, which the Parcel constructor turns back into false.
            dest.writeByte((byte) (whether == null ? 0 : whether ? 1 : 2));
            dest.writeString(screenshot);
        }

        /**
         * Serializable but not Parcelable. Lists of it reach a record only through
         * setNewContent, never through the parcel.
         */
        public static class NewContentDTO implements Serializable {
            /**
             * These six fields are plain, with no checks. Because the class is Serializable,
             * serializing a record with a non-empty newContent list does not throw
             * NotSerializableException.
             */
            private String content;
            private String contentType;
            private String countyMarkId;
            private Integer id;
            private Integer infoId;
            private String moduleId;

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public String getCountyMarkId() {
                return countyMarkId;
            }

            public Integer getId() {
                return id;
            }

            public Integer getInfoId() {
                return infoId;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setCountyMarkId(String countyMarkId) {
                this.countyMarkId = countyMarkId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setInfoId(Integer infoId) {
                this.infoId = infoId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }
        }
    }
}
