package com.norvatec.station.myhealth.bean;

/**
 * Reply of HttpConsult.GetArticleCollections: the articles the user has collected.
 */
public class ConectionList {

    /** One collected article: its title, text and thumbnail URL. */
    public static class DataBean {
        private String ArticleTitile;
        private String ArticelContent;
        private String ArticleThumb;

        public String getArticleTitile() {
            return ArticleTitile;
        }

        public String getArticelContent() {
            return ArticelContent;
        }

        public String getArticleThumb() {
            return ArticleThumb;
        }
    }
}
