/*
 * A plain holder for one credit-history row, filled through its setters. Only tagName, tagCredit
 * and date have getters, because the list row shows just those three; id, uniqueId and tagId are
 * stored but never read here.
 */
package com.melvavex.magicwallpaper.models;

/**
 * One entry of a user's credit history.
 */
public class CreaditHistory {
    private int id;
    private String uniqueId;
    private String tagName;
    private int tagId;
    private double tagCredit;
    private String date;

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public double getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
