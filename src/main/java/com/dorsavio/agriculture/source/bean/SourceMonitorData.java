package com.dorsavio.agriculture.source.bean;

import java.util.List;

/**
 * One page of sensor summaries.
 */
public class SourceMonitorData {
    private List<SourceMonitor> source_monitors;

    public List<SourceMonitor> getSource_monitors() {
        return source_monitors;
    }

    public void setSource_monitors(List<SourceMonitor> source_monitors) {
        this.source_monitors = source_monitors;
    }
}
