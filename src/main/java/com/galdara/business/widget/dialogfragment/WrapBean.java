/*
 * Holds one level of a region selection that runs from province down to community: the candidate
 * items and which one is picked. getSelectedId returns "0" when nothing valid is picked.
 * getLevelTitle returns either a prompt for the level or the picked item's name.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.entity.ProvinceCountyResBean;

import java.util.ArrayList;

class WrapBean {
    ArrayList<ProvinceCountyResBean> items;
    /**
     * A value of -1 means nothing is picked at this level.
     */
    int selectedIndex = -1;

    public WrapBean(ArrayList<ProvinceCountyResBean> items) {
        this.items = items;
    }

    String getSelectedId(){
        String selectedId = "0";
        // Returns "0" unless selectedIndex lies in 0..size-1. With 3
        // items and index 2, the third item's id is returned.
        if(items != null && items.size() != 0 && selectedIndex >= 0 && selectedIndex < items.size()) {
            selectedId = items.get(selectedIndex).getId();
        }
        return selectedId;
    }

    String getLevelTitle(int level){
        String title;
        String defaultTitle = "全部";
        // With nothing picked, the level number chooses the prompt: 0 province, 1 city, 2
        // district, 3 township, 4 community, and any other level the default 全部.
        if(selectedIndex == -1){
            switch (level){
                case 0:
                    title = "选择省";
                    break;
                case 1:
                    title = "选择市";
                    break;
                case 2:
                    title = "选择区";
                    break;
                case 3:
                    title = "选择乡";
                    break;
                case 4:
                    title = "选择社区";
                    break;
                default:
                    title = defaultTitle;
                    break;
            }
        }else{
            // Unlike getSelectedId, this branch does no range check. selectedIndex must therefore
            // be a valid index into a non-null items list whenever it is not -1.
            title = items.get(selectedIndex).getName();
        }
        return title;
    }
}
