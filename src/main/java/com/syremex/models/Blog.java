package com.syremex.models;

/**
 * A blog post shown in the articles list: its image URL, post URL and title.
 */
public class Blog {

    private String image;
    private String blogUrl;
    private String title;

    public Blog(String image, String blogUrl, String title) {
        this.image = image;
        this.blogUrl = blogUrl;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getBlogUrl() {
        return blogUrl;
    }

    public String getTitle() {
        return title;
    }
}
