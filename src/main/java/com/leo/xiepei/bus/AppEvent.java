/*
 * Event carried on the app bus: an AppEventType plus an optional payload object.
 */
package com.leo.xiepei.bus;

public class AppEvent {

    AppEventType type;

    /**
     * Leaves both type and payload null.
     */
    public AppEvent() {

    }

    Object object;

    public AppEvent(AppEventType type) {

        // Payload defaults to an empty string, so getDataStr returns "" for type-only events.
        this(type,"");
    }

    public AppEvent(AppEventType type, Object datas) {
        this.type = type;
        this.object = datas;
    }

    public AppEventType getType() {
        return type;
    }

    public void setType(AppEventType type) {
        this.type = type;
    }

    public Object getData() {
        return object;
    }


    public String getDataStr() {
        return object.toString();

    }

}
