/*
 * Holds an optional organization, with an id and a name, plus an Integer flag named whether, using
 * plain getters and setters with no logic. Unlike most of the beans here, it is not Serializable,
 * so it can't be passed as a Serializable extra.
 */
package com.galdara.business.entity;

/**
 * describe :通过身份证获取党建信息
 */
public class PartyInfoByIdCardBean {

    private OrganizationDTO organization;
    private Integer whether;

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public Integer getWhether() {
        return whether;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }

    public void setWhether(Integer whether) {
        this.whether = whether;
    }

    public static class OrganizationDTO {

        private Integer organizeId;
        private String organizeName;

        public Integer getOrganizeId() {
            return organizeId;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }
    }
}
