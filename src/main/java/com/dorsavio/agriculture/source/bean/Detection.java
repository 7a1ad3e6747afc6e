package com.dorsavio.agriculture.source.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * A test report of a trace record; issue_date is in seconds.
 */
public class Detection extends JsonParcelable {
    private String id;
    private String type;
    private String name;
    private String no;
    private String office;
    private long issue_date;
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public long getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(long issue_date) {
        this.issue_date = issue_date;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public static final Creator<Detection> CREATOR = JsonParcelable.creator(Detection.class);

    public static class Extra {
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
