/*
 * Loads a paged, searchable list of News items: getData passes the base class's paging value, 20
 * and the current query text to NewsModel.getNews, and results return through the base class's
 * callback list.
 */
package com.dorsavio.agriculture.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorsavio.agriculture.mine.bean.News;
import com.dorsavio.agriculture.mine.mvvm.base.BaseViewModel;
import com.dorsavio.agriculture.mine.mvvm.model.NewsModel;

public class NewsViewModel extends BaseViewModel<News> {

    private NewsModel model ;
    public final MutableLiveData<String> query = new MutableLiveData<>("");

    public NewsViewModel(Application application) {
        super(application);
        init();
    }

    @Override
    protected void init() {
        model = new NewsModel();
    }

    @Override
    protected void getData() {
        model.getNews(loadMoreForm.getValue(),20,query.getValue(),getRequestCallbackList());
    }

}
