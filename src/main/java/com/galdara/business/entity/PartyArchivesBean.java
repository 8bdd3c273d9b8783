/*
 * Plain mutable record of one archive entry: identity and contact details, organisation id and
 * name, audit and delete flags, and creation and update ids and times. Each of its fields has a
 * getter and setter that store and return the value unchanged. It carries no serialization
 * annotations, so renaming a field changes the key a name-based JSON mapper such as Gson would use
 * for it.
 */
package com.galdara.business.entity;

public class PartyArchivesBean {

    /**
     * Kept as a raw string with no format enforced here, so any date parsing and its error
     * handling belong to the caller. The same holds for the other time fields.
     */
    private String birthday;
    private String cause;
    private Integer creationId;
    private String creationTime;
    private String education;
    /**
     * Integer, so it is null until assigned, and unboxing a null id into int throws
     * NullPointerException.
     */
    private Integer id;
    private String identityCard;
    /**
     * Flag held as Integer, not boolean, and its allowed values are not checked here. Tests should
     * compare with equals against the expected code and treat null as a separate case.
     */
    private Integer isAudit;
    private Integer isDelete;
    private String job;
    private String name;
    private String nation;
    private String nativePlace;
    private String officialTime;
    private Integer organizeId;
    private String organizeName;
    private String phone;
    private String photo;
    private String politics;
    private String readyTime;
    /**
     * Integer here, while PartyCommentDetailBean holds residentId as a String, so matching the two
     * needs an explicit conversion such as String.valueOf.
     */
    private Integer residentId;
    private Integer residentType;
    private Integer sex;
    private Integer updateId;
    private String updateTime;

    public String getBirthday() {
        return birthday;
    }

    public String getCause() {
        return cause;
    }

    public Integer getCreationId() {
        return creationId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getEducation() {
        return education;
    }

    public Integer getId() {
        return id;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getJob() {
        return job;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getOfficialTime() {
        return officialTime;
    }

    public Integer getOrganizeId() {
        return organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPolitics() {
        return politics;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public Integer getResidentId() {
        return residentId;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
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

    /**
     * Stores the value without checks. Nothing here stops two beans from sharing an id or an id
     * from changing after creation.
     */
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

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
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

    public void setResidentId(Integer residentId) {
        this.residentId = residentId;
    }

    public void setResidentType(Integer residentType) {
        this.residentType = residentType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
