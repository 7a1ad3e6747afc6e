package com.dorsavio.agriculture.source.bean;

/**
 * One trace record.
 */
public class SourceData {
    private Source source;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }
}
