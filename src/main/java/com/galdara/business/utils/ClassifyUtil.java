/*
 * Holds a static list of eight classification entries. Each entry has a string id from "1" to "8",
 * a label, an optional fragment class and one shared icon, and the private constructor fills the
 * list.
 */
package com.galdara.business.utils;

import com.galdara.business.R;
import com.galdara.business.entity.ClassifyBean;
import com.galdara.business.fragment.business.BusinessAnalysisFragment;
import com.galdara.business.fragment.business.PunchClockFragment2;

import java.util.ArrayList;
import java.util.List;

public class ClassifyUtil {
    /**
     * Only entries 1 and 8 carry a fragment class; the other six pass null, so code that reads the
     * list must allow for that.
     */
    private static List<ClassifyBean> classifyList;

    private ClassifyUtil(){
        classifyList = new ArrayList<>();
        classifyList.add(new ClassifyBean("1","考勤统计", PunchClockFragment2.class, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("2","员工管理",null, R.mipmap.check_work));

        classifyList.add(new ClassifyBean("3","请假审批",null, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("4","工作日志",null, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("5","顾客管理",null, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("6","商品管理",null, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("7","活动管理",null, R.mipmap.check_work));
        classifyList.add(new ClassifyBean("8","营销分析",BusinessAnalysisFragment.class, R.mipmap.check_work));
    }

}
