package com.dorsavio.agriculture.mine.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

/**
 * A picked or uploaded picture: local ones have a path, uploaded ones a url. Travels as a Parcelable, written as its JSON.
 */
public class PictureData extends JsonParcelable {
    private String path;
    private String url;
    private boolean local;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public static final Creator<PictureData> CREATOR = JsonParcelable.creator(PictureData.class);
}
