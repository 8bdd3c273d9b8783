/*
 * Holds idxMerchantRole as an Integer and merchantRoleName as a String with plain accessors. The
 * class is not Serializable, and both fields stay null until their setters run.
 */
package com.galdara.business.entity;

public class UpdateModifyBean {

    private Integer idxMerchantRole;
    private String merchantRoleName;

    public Integer getIdxMerchantRole() {
        return idxMerchantRole;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public void setIdxMerchantRole(Integer idxMerchantRole) {
        this.idxMerchantRole = idxMerchantRole;
    }

    public void setMerchantRoleName(String merchantRoleName) {
        this.merchantRoleName = merchantRoleName;
    }
}
