// Stand-in for Getui push's GTCmdMessage (com.igexin.sdk.message, not on Maven Central): the result of
// a command; the action tells which (10009 set tag, 10006 feedback).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
