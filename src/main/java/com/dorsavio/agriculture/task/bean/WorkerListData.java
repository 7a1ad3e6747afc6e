/*
 * Holds one page of Worker beans as a plain list, null until set.
 */
package com.dorsavio.agriculture.task.bean;

import java.util.List;

/**
 * One page of tasks.
 */
public class WorkerListData {
    private List<Worker> workers;

    public List<Worker> getWorkers() {
        return workers;
    }

    public void setWorkers(List<Worker> workers) {
        this.workers = workers;
    }
}
