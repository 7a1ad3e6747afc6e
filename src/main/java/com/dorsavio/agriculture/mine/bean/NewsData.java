/*
 * Wraps the newses list of one reply; the list is null until set.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class NewsData {
    private List<News> newses;

    public List<News> getNewses() {
        return newses;
    }

    public void setNewses(List<News> newses) {
        this.newses = newses;
    }
}
