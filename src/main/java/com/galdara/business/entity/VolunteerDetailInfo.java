/*
 * Read-only volunteer profile with getters only. Several coded fields have a matching Str field
 * holding text, e.g. sex beside sexStr and education beside educationStr; industry has no such
 * partner. Each pair is two separate strings, and nothing here keeps them in step.
 */
package com.galdara.business.entity;

/**
 * 志愿者档案
 */
public class VolunteerDetailInfo {
    /**
     * Primitive int id, so an unset id reads as 0.
     */
    private int id;
    private String name;
    private String avatar;
    private String sex;
    private String sexStr;
    private String idCard;
    /**
     * Date and time in one string; the first ten characters of the example give 1990-02-15.
     */
    private String birthDate; // 如 1990-02-15 00:00:00
    private String politicalOutlook;
    private String politicalOutlookStr;
    private String education;
    private String educationStr;
    private String industry;
    private String occupation;
    private String occupationStr;
    private String skills;
    private String skillsStr;
    private String residenceAddress;
    private String lids;
    /**
     * A plain string; nothing here ties it to any status field.
     */
    private String reason; // 未通过的原因

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public String getPoliticalOutlookStr() {
        return politicalOutlookStr;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationStr() {
        return educationStr;
    }

    public String getIndustry() {
        return industry;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationStr() {
        return occupationStr;
    }

    public String getSkills() {
        return skills;
    }

    public String getSkillsStr() {
        return skillsStr;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public String getLids() {
        return lids;
    }

    public String getReason() {
        return reason;
    }
}
