/*
 * Holds a code, a name and a url as three strings with plain accessors and a toString. Nothing
 * here parses or checks the url.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * A web link of a menu or homepage picture: its code, title and url.
 */
public class WebClickItem {

    private String code;

    private String name;

    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // All three values are printed quoted, so an unset one shows as 'null'.
        return "WebClickItem{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
