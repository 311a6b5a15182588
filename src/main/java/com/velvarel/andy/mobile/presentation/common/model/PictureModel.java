package com.velvarel.andy.mobile.presentation.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product picture: the uri shown in lists and banners, the uri of the original picture and its
 * title. Passed between screens as a Parcelable under the key "PictureModel".
 */
public class PictureModel implements Parcelable {

    private Uri displayUri;     // 显示图片
    /**
     * Null when there is no original picture; the gallery then shows neither image nor title.
     */
    private Uri orientUri;      // 原图
    private String title;       // 图片描述

    public PictureModel() {
    }

    public Uri getDisplayUri() {
        return displayUri;
    }

    public void setDisplayUri(Uri displayUri) {
        this.displayUri = displayUri;
    }

    public Uri getOrientUri() {
        return orientUri;
    }

    public void setOrientUri(Uri orientUri) {
        this.orientUri = orientUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: display uri, orient uri, title. A null uri is
        // written as null and read back as null.
        dest.writeParcelable(this.displayUri, flags);
        dest.writeParcelable(this.orientUri, flags);
        dest.writeString(this.title);
    }

    protected PictureModel(Parcel in) {
        this.displayUri = in.readParcelable(Uri.class.getClassLoader());
        this.orientUri = in.readParcelable(Uri.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<PictureModel> CREATOR = new Parcelable.Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel source) {
            return new PictureModel(source);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };

    @Override
    public String toString() {
        return "PictureModel{" +
                "displayUri=" + displayUri +
                ", orientUri=" + orientUri +
                ", title='" + title + '\'' +
                '}';
    }
}
