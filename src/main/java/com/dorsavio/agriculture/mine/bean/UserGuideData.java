/*
 * Holds a list of UserGuide problems and a total. Because total is a boxed Integer, getTotal can
 * return null, and unboxing that null throws.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class UserGuideData {
    private List<UserGuide> problems;
    private Integer total;

    public List<UserGuide> getProblems() {
        return problems;
    }

    public void setProblems(List<UserGuide> problems) {
        this.problems = problems;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
