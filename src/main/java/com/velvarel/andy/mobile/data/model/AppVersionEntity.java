package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the latest app release: version code, download url and update notes.
 */
public class AppVersionEntity {

    /**
     * Compared with the installed versionCode; 0 when the key is absent.
     */
    @SerializedName("versionCode")
    @Expose
    private int versionCode;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("updateMessage")
    @Expose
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
        return "AppVersionEntity{" +
                "versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", updateMessage='" + updateMessage + '\'' +
                '}';
    }
}
