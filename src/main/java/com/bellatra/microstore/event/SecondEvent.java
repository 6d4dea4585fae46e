/*
 * Event carrying a public text string and an int id, both mutable.
 */
package com.bellatra.microstore.event;

public class SecondEvent extends BaseEvent {

    public String text;
    public int id;

    public SecondEvent(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
