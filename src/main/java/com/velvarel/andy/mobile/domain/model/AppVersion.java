/*
 * Holds one app release record with a version code, a url and an update message, read and written
 * through plain getters and setters.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * Latest app release: version code, download url and update notes.
 */
public class AppVersion {

    /**
     * Primitive int, so an unset code reads as 0, never null.
     */
    private int versionCode;

    private String url;

    private String updateMessage;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the code is not, e.g. AppVersion{versionCode=3,
        // url='null', updateMessage='x'}.
        return "AppVersion{" +
                "versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", updateMessage='" + updateMessage + '\'' +
                '}';
    }
}
