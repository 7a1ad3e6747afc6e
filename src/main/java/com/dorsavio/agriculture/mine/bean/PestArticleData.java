/*
 * Wraps the articles of one reply; PestDialog.setData reports a null or empty list as no pest
 * found.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class PestArticleData {
    private List<PestArticle> articles;

    public List<PestArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<PestArticle> articles) {
        this.articles = articles;
    }
}
