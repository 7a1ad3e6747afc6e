package com.dorsavio.agriculture.source.bean;

import java.util.List;

/**
 * One page of plantings.
 */
public class PlantingHistoryData {
    private List<PlantingHistory> histories;

    public List<PlantingHistory> getHistories() {
        return histories;
    }

    public void setHistories(List<PlantingHistory> histories) {
        this.histories = histories;
    }
}
