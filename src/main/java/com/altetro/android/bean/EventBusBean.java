/*
 * A message object for EventBus. It always carries an int event code plus an optional value, text
 * or object; each constructor fills in only the fields it takes.
 */
package com.altetro.android.bean;

/**
 *  EventBus传递
 */
public class EventBusBean {
    private String value;
    private String text;
    private Object object;

    /**
     * The only field that every constructor sets; any field a constructor does not take stays
     * null.
     */
    private int event;

public EventBusBean(int event){
    this.event=event;
}
public EventBusBean(int event,String value){
    this.event=event;
    this.value=value;
}
public EventBusBean(int event,String value,String text){
    this.event=event;
    this.value=value;
    this.text=text;
}
public EventBusBean(int event,Object object){
    this.event=event;
    this.object=object;
}
public EventBusBean(int event,String value,Object object){
    this.event=event;
    this.value=value;
    this.object=object;
}

    public int getEvent() {
        return event;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public Object getObject() {
        return object;
    }
}
