package com.dorsavio.agriculture.mine.bean;

import java.util.List;

/**
 * The articles of the pests recognised in a picture.
 */
public class InfoPestPic {
    private List<PestArticle> articles;

    public List<PestArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<PestArticle> articles) {
        this.articles = articles;
    }
}
