/*
 * Holds one page of a group member query: a count, a list of admin entries and a list of
 * GroupMemberBean members. The count is stored on its own, and nothing here checks it against the
 * size of either list.
 */
package com.galdara.business.entity;

import java.util.List;

public class GroupMemberQueriesBean {

    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int count;
    /**
     * Admins use the nested AdminListDTO shape, not GroupMemberBean, so the two lists hold
     * different types.
     */
    private List<AdminListDTO> admin_list;
    private List<GroupMemberBean> list;

    public List<AdminListDTO> getAdmin_list() {
        return admin_list;
    }

    public int getCount() {
        return count;
    }

    public List<GroupMemberBean> getList() {
        return list;
    }

    public void setAdmin_list(List<AdminListDTO> admin_list) {
        this.admin_list = admin_list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<GroupMemberBean> list) {
        this.list = list;
    }

    /**
     * One admin entry; mobile is a primitive long and userId a primitive int, so both read 0 when
     * unset, unlike the boxed userId of GroupMemberBean. scrf_id is typed Object and returned
     * unconverted.
     */
    public static class AdminListDTO {

        private String avatar;
        private String im_id;
        private long mobile;
        private String name;
        private String rongCloudId;
        private Object scrf_id;
        private int userId;

        public String getAvatar() {
            return avatar;
        }

        public String getIm_id() {
            return im_id;
        }

        public long getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRongCloudId() {
            return rongCloudId;
        }

        public Object getScrf_id() {
            return scrf_id;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public void setMobile(long mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRongCloudId(String rongCloudId) {
            this.rongCloudId = rongCloudId;
        }

        public void setScrf_id(Object scrf_id) {
            this.scrf_id = scrf_id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
