/*
 * Pairs a primitive total, which is 0 until set, with a single Worker object.
 */
package com.dorsavio.agriculture.task.bean;

public class WorkerData {

    private int total;
    private Worker worker;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Worker getWorker() {
        return worker;
    }

    public void setWorker(Worker workers) {
        this.worker = workers;
    }
}
