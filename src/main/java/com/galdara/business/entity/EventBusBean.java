/*
 * Carries one String payload, set in the constructor and replaceable through the setter.
 */
package com.galdara.business.entity;

//EventBus传递的信息
public class EventBusBean {

    //自定义信息
    private String eventCon;

    public EventBusBean(String eventCon) {
        this.eventCon = eventCon;
    }

    public String getEventCon() {
        return eventCon;
    }

    public void setEventCon(String eventCon) {
        this.eventCon = eventCon;
    }
}
