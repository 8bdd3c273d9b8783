/*
 * Represents one copy recipient, a person or a department, in a single shape. isPerson says
 * whether businessUserId or id is the meaningful field. The static trans methods build one from a
 * selected person or department, and the judge methods compare it with such a selection by that
 * id.
 */
package com.galdara.business.entity;

/**
 * 日志抄送对象：一个人员或一个部门
 */
public class CopySendFlowBean {
    private boolean isPerson; // true 人员，false 部门
    private int businessUserId; // 人员 id
    private int id; // 部门 id
    private String content; // 显示的名称

    public boolean getIsPerson() {
        return isPerson;
    }

    public int getBusinessUserId() {
        return businessUserId;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setIsPerson(boolean isPerson) {
        this.isPerson = isPerson;
    }

    public void setBusinessUserId(int businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 是否为同一人员
     */
    public boolean judgePersonEquals(SelectCopyPersonResponseBean person) {
        // The isPerson test matters because a department entry keeps businessUserId at 0. Without
        // it, a person whose id is 0 would match that department.
        return isPerson && person != null && businessUserId == person.getBusinessUserId();
    }

    /**
     * 是否为同一部门
     */
    public boolean judgeDepartmentEquals(SelectCopySendDepartmentResponseBean department) {
        // Likewise, a person entry keeps id at 0, so without !isPerson it would match a department
        // whose id is 0.
        return !isPerson && department != null && id == department.getId();
    }

    /**
     * 由选中的人员生成抄送对象
     */
    public static CopySendFlowBean transPersonBeanToCopySendFlowBean(SelectCopyPersonResponseBean person) {
        CopySendFlowBean bean = new CopySendFlowBean();
        bean.setIsPerson(true);
        // A null person throws NullPointerException here, as does a null department in the method
        // below.
        bean.setBusinessUserId(person.getBusinessUserId());
        bean.setContent(person.getName());
        return bean;
    }

    /**
     * 由选中的部门生成抄送对象
     */
    public static CopySendFlowBean transDepartmentBeanToCopySendFlowBean(SelectCopySendDepartmentResponseBean department) {
        CopySendFlowBean bean = new CopySendFlowBean();
        bean.setIsPerson(false);
        bean.setId(department.getId());
        bean.setContent(department.getDepartmentName());
        return bean;
    }
}
