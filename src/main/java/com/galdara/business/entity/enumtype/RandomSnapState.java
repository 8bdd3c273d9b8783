/*
 * Lists the states of a snap report and converts between three forms of each state: its numeric
 * code, a short request string and Chinese display text, plus a status icon resource.
 * buildStateByStr and buildStateRequestStr are inverses for the four real states. getDescStr
 * delegates to the static getDescStrBySnapState. Unknown codes and strings map to NONE.
 */
package com.galdara.business.entity.enumtype;

import com.galdara.business.R;

public enum RandomSnapState {

    //待处理
    WAITING_PROCESS(0),
    //处理中
    PROCESSING(1),
    //已办结
    COMPLETED(2),
    //无效
    INVALID(3),
    //空
    NONE(-1);

    private int value = 0;

    RandomSnapState(int value){
        this.value=value;
    }

    public int value(){
        return value;
    }

    /**
     * Null returns NONE before unboxing. Any other code is matched by a linear scan, and a miss
     * also returns NONE.
     */
    public static RandomSnapState buildRandomSnapState(Integer type){
        if(type==null){
            return NONE;
        }
        for(RandomSnapState randomSnapState:RandomSnapState.values()){
            if(randomSnapState.value()==type){
                return randomSnapState;
            }
        }
        return NONE;
    }

    /**
     * Matches by "literal".equals(str), so null or any unknown string gives NONE without throwing.
     */
    public static RandomSnapState buildStateByStr(String str){
        if ("dcl".equals(str)){
            return WAITING_PROCESS;
        } else if ("clz".equals(str)){
            return PROCESSING;
        } else if ("ybj".equals(str)){
            return COMPLETED;
        } else if ("wx".equals(str)){
            return INVALID;
        } else {
            return NONE;
        }
    }

    /**
     * When isReportTask is true the state is ignored, and may even be null, and 上报事件 is returned.
     * Otherwise state must be non-null and is labelled by its code. NONE gets 上报事件 as well.
     */
    public static String getDescStrBySnapState(boolean isReportTask,RandomSnapState state){
        if (isReportTask){
            return "上报事件";
        } else if (state.value == WAITING_PROCESS.value){
            return "待处理";
        } else if (state.value == PROCESSING.value){
            return "处理中";
        } else if (state.value == COMPLETED.value){
            return "已办结";
        } else if (state.value == INVALID.value){
            return "无效";
        } else {
            return "上报事件";
        }
    }

    /**
     * Any value outside the first three, both INVALID and NONE, reaches the final else and yields
     * "wx".
     */
    public String buildStateRequestStr(){
        if (value == WAITING_PROCESS.value){
            return "dcl";
        } else if (value == PROCESSING.value){
            return "clz";
        } else if (value == COMPLETED.value){
            return "ybj";
        } else {
            return "wx";
        }
    }

    public String getDescStr(boolean isReportTask){
        return getDescStrBySnapState(isReportTask,this);
    }

    /**
     * Only COMPLETED and INVALID have an icon. The other states return 0 instead of a drawable id,
     * so callers have to check for 0 before using the result.
     */
    public int getStateImgRes(){
        if (value == WAITING_PROCESS.value){
            return 0;
        } else if (value == PROCESSING.value){
            return 0;
        } else if (value == COMPLETED.value){
            return R.mipmap.ic_completed_consult;
        } else if (value == INVALID.value){
            return R.mipmap.ic_invalid;
        } else {
            return 0;
        }
    }

}
