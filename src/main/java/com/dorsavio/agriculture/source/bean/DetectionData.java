package com.dorsavio.agriculture.source.bean;

import java.util.List;

/**
 * One page of test reports.
 */
public class DetectionData {
    private List<Detection> detections;

    public List<Detection> getDetections() {
        return detections;
    }

    public void setDetections(List<Detection> detections) {
        this.detections = detections;
    }
}
