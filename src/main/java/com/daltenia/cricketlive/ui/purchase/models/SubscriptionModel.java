/*
 * Bean for one package card, with the implicit no-arg constructor and a public getter and setter
 * for each field, so a mapper can fill it by property name. Every value is text, including the
 * price.
 */
package com.daltenia.cricketlive.ui.purchase.models;

/**
 * One child of the "available-packages" database node: the price and the texts of a package card.
 */
public class SubscriptionModel {

    /**
     * The price as text. Any comparison or arithmetic needs parsing first.
     */
    private String amount;
    private String message;
    /**
     * text1 to text4 are four separate card lines, each null when the node lacks that key.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }
}
