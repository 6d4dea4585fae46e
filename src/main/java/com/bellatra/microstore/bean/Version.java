/*
 * The immutable result of a version check: the offered version's name, its download address and
 * the newer-than-installed flag, all fixed at construction.
 */
package com.bellatra.microstore.bean;

/**
 * The latest version the server offers, and whether it is newer than the installed one.
 */
public class Version {
    private String versionName;
    private String url;
    private boolean update;

    /** versionNum is not kept: callers only ask whether it is newer (update). */
    public Version(int versionNum, String versionName, String url, boolean update) {
        this.versionName = versionName;
        this.url = url;
        this.update = update;
    }

    /**
     * The constructor's caller sets this value; the class makes no version comparison itself.
     */
    public boolean isUpdate() {
        return update;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}
