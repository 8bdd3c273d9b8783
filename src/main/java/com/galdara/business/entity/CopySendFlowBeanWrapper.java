/*
 * Wraps the recipient list in one object so it can be turned into JSON and read back as a unit.
 * The list is stored and returned as given, without a copy.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 抄送对象列表，以 JSON 缓存在本地
 */
public class CopySendFlowBeanWrapper {
    private List<CopySendFlowBean> copySendFlowBeanList;

    public CopySendFlowBeanWrapper(List<CopySendFlowBean> copySendFlowBeanList) {
        this.copySendFlowBeanList = copySendFlowBeanList;
    }

    public List<CopySendFlowBean> getCopySendFlowBeanList() {
        return copySendFlowBeanList;
    }
}
