/*
 * Bundles an order count, a warning count and a reload flag into one Serializable event, with
 * setters so a holder can change each value after construction.
 */
package com.bellatra.microstore.event;

public class HomeContentEvent extends BaseEvent {

    private int orderCount;

    private int warningCount;

    private boolean isNeedReload;

    /**
     * Leaves both counts at 0 and the reload flag false until the setters run.
     */
    public HomeContentEvent() {
    }

    public HomeContentEvent(int orderCount, int warningCount,boolean isNeedReload) {
        this.orderCount = orderCount;
        this.warningCount = warningCount;
        this.isNeedReload = isNeedReload;
    }

    public boolean isNeedReload() {
        return isNeedReload;
    }

    public void setNeedReload(boolean isNeedReload) {
        this.isNeedReload = isNeedReload;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }
}
