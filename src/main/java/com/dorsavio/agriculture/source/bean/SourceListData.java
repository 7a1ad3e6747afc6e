package com.dorsavio.agriculture.source.bean;

import java.util.List;

/**
 * One page of trace records.
 */
public class SourceListData {
    private List<Source> sources;

    public List<Source> getSources() {
        return sources;
    }

    public void setSources(List<Source> sources) {
        this.sources = sources;
    }
}
