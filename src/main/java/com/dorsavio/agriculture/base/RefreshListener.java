/*
 * Callbacks for ending a refresh or load-more, including the no-more-data case.
 */
package com.dorsavio.agriculture.base;

public interface RefreshListener {

    void finishLoadMore();

    void finishRefresh();

    void finishRefreshWithNoMoreData();
}
