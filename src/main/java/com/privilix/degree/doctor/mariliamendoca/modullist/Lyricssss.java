/*
 * Mutable holder pairing a title with a lyricurl string, both set by the constructor and later
 * read or replaced through getters and setters.
 */
package com.privilix.degree.doctor.mariliamendoca.modullist;

public class Lyricssss {

    /**
     * Package-private, so code in this package can bypass the accessors.
     */
    String title, lyricurl;

    public Lyricssss(String title, String lyricurl) {
        this.title = title;
        this.lyricurl = lyricurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLyricurl() {
        return lyricurl;
    }

    public void setLyricurl(String lyricurl) {
        this.lyricurl = lyricurl;
    }
}
