/*
 * Event carrying one public, mutable message string set at construction.
 */
package com.bellatra.microstore.event;

public class FirstEvent extends BaseEvent {

    public String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }
}
