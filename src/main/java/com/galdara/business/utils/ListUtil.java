/*
 * Deep-copies a list of filter-option beans so that edits touch only the copies.
 */
package com.galdara.business.utils;

import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ResidentTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /**
     * 复制筛选项列表及其中每一项：弹窗里勾选的是副本，点"确定"后才写回原列表
     */
    public static List<ResidentTypeBean> copyList(List<ResidentTypeBean> list) {
        List<ResidentTypeBean> copy = new ArrayList<>();
        if (list != null) {
            for (ResidentTypeBean bean : list) {
                // Each bean is serialized to JSON and parsed back with the shared Gson, so the
                // copy holds new objects rather than the originals. A null list yields an empty
                // list.
                copy.add(Constant.GLOBAL_GSON.fromJson(Constant.GLOBAL_GSON.toJson(bean), ResidentTypeBean.class));
            }
        }
        return copy;
    }
}
