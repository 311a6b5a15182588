/*
 * A news item that is built either as a picture (newsPic) or as text, each with an id. The
 * constructor that is not used leaves its field null, and newsDetailUri is set only through its
 * setter, so readers must check for null.
 */
package com.velvarel.andy.mobile.presentation.common.model;

import android.net.Uri;

/**
 *
 * News Paper {@link YoyoNewsModel} Model
 */
public class YoyoNewsModel {
    private Uri newsPic;
    private int newsId;
    private Uri newsDetailUri;
    private String text;

    /**
     * Picture form: text stays null.
     */
    public YoyoNewsModel(int newsId, Uri newsPic) {
        this.newsId=newsId;
        this.newsPic = newsPic;
    }

    /**
     * Text form: newsPic stays null.
     */
    public YoyoNewsModel(int newsId, String text) {
        this.newsId=newsId;
        this.text = text;
    }

    public Uri getNewsPic() {
        return newsPic;
    }

    public void setNewsPic(Uri newsPic) {
        this.newsPic = newsPic;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public Uri getNewsDetailUri() {
        return newsDetailUri;
    }

    public void setNewsDetailUri(Uri newsDetailUri) {
        this.newsDetailUri = newsDetailUri;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
