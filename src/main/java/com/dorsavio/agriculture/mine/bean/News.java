/*
 * A news entry with a title, a link, a cover string and a creation time. Nothing is converted
 * here, so callers build any image address or date text themselves.
 */
package com.dorsavio.agriculture.mine.bean;

public class News {
    private String title;
    private String url;
    private String cover;
    private long created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
