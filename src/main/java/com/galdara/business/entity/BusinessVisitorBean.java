/*
 * Pairs a list of VisitorNewsBean entries with a total held as a string; both fields are
 * package-private.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 生意参谋访客统计
 */
public class BusinessVisitorBean {

    List<VisitorNewsBean> list;
    String total;

    public List<VisitorNewsBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<VisitorNewsBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
