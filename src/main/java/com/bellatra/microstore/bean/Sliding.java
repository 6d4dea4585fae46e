/*
 * Set once in the constructor apart from the badge text, which setUnread changes in place without
 * rebuilding the entry.
 */
package com.bellatra.microstore.bean;

/**
 * One entry of the main screen's drawer menu: name, icon and unread badge text.
 */
public class Sliding {
    private String name;
    private int icon;
    /**
     * Text rather than a count, so the caller decides how the number is written.
     */
    private String unread;

    public Sliding(String name, int icon, String unread) {
        this.name = name;
        this.icon = icon;
        this.unread = unread;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
