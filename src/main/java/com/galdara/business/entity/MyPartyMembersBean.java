/*
 * Wraps a list of RecordsBean entries along with four Integer counters named current, pages, size
 * and total, all kept as given. The nested RecordsBean holds a single person's details, with dates
 * as strings and categorical values as Integer codes. Both classes are plain holders: getters
 * return the stored references and setters replace them, with no checks, copying or derived
 * values.
 */
package com.galdara.business.entity;

import java.util.List;

public class MyPartyMembersBean {

    /**
     * No relation among current, pages, size and total is computed or enforced. For example, pages
     * is not derived from total and size, so all four must arrive filled in together.
     */
    private Integer current;
    private Integer pages;
    private Integer size;
    private Integer total;
    /**
     * getRecords returns this same list object, so a caller that adds or removes entries changes
     * what this bean holds. The list may also be null when never set.
     */
    private List<RecordsBean> records;

    public Integer getCurrent() {
        return this.current;
    }

    public Integer getPages() {
        return this.pages;
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public Integer getSize() {
        return this.size;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested, so instances exist without an enclosing MyPartyMembersBean and can be created
     * on their own by a deserializer or by code.
     */
    public static class RecordsBean {
        /**
         * birthday, creationTime, officialTime and readyTime are plain strings. Their date format
         * is whatever the source supplied, and comparing them needs parsing.
         */
        private String birthday;
        private String cause;
        private Integer creationId;
        private String creationTime;
        private String education;
        private Integer id;
        /**
         * identityCard and phone are stored as text with no format or length check.
         */
        private String identityCard;
        /**
         * isAudit, isDelete, residentType and sex are Integer codes stored as given, with no range
         * check, so null or any number is accepted. Reading one into an int when it is null throws
         * NullPointerException.
         */
        private Integer isAudit;
        private Integer isDelete;
        private String job;
        private String name;
        private String nation;
        private String nativePlace;
        private String officialTime;
        /**
         * organizeId is a separate Integer from id, and nothing here ties it to any other record.
         */
        private Integer organizeId;
        private String phone;
        private String photo;
        private String politics;
        private String readyTime;
        private Integer residentType;
        private Integer sex;

        public String getBirthday() {
            return this.birthday;
        }

        public String getCause() {
            return this.cause;
        }

        public Integer getCreationId() {
            return this.creationId;
        }

        public String getCreationTime() {
            return this.creationTime;
        }

        public String getEducation() {
            return this.education;
        }

        public Integer getId() {
            return this.id;
        }

        public String getIdentityCard() {
            return this.identityCard;
        }

        public Integer getIsAudit() {
            return this.isAudit;
        }

        public Integer getIsDelete() {
            return this.isDelete;
        }

        public String getJob() {
            return this.job;
        }

        public String getName() {
            return this.name;
        }

        public String getNation() {
            return this.nation;
        }

        public String getNativePlace() {
            return this.nativePlace;
        }

        public String getOfficialTime() {
            return this.officialTime;
        }

        public Integer getOrganizeId() {
            return this.organizeId;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getPhoto() {
            return this.photo;
        }

        public String getPolitics() {
            return this.politics;
        }

        public String getReadyTime() {
            return this.readyTime;
        }

        public Integer getResidentType() {
            return this.residentType;
        }

        public Integer getSex() {
            return this.sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public void setIsAudit(Integer isAudit) {
            this.isAudit = isAudit;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public void setOfficialTime(String officialTime) {
            this.officialTime = officialTime;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPolitics(String politics) {
            this.politics = politics;
        }

        public void setReadyTime(String readyTime) {
            this.readyTime = readyTime;
        }

        public void setResidentType(Integer residentType) {
            this.residentType = residentType;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }
    }
}
