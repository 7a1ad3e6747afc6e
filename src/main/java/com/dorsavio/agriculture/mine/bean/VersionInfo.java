package com.dorsavio.agriculture.mine.bean;

/**
 * The newest app version; an update is offered when version_id exceeds the installed versionCode.
 */
public class VersionInfo {
    private int version_id;
    private String summary;
    private String url;

    public int getVersion_id() {
        return version_id;
    }

    public void setVersion_id(int version_id) {
        this.version_id = version_id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
