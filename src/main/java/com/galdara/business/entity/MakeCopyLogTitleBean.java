/*
 * A multi-type list row carrying one date title string, given in the constructor.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MakeCopyLogTitleBean implements MultiItemEntity {
    private String dateTitle;

    public MakeCopyLogTitleBean(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    /**
     * Every instance returns WorkLogResponseBean.TYPE_COPY_LOG_DATE whatever its title, so the
     * adapter treats all of them as the same row type.
     */
    @Override
    public int getItemType() {
        return WorkLogResponseBean.TYPE_COPY_LOG_DATE;
    }
}
