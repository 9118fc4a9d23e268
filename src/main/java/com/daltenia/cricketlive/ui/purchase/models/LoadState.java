/*
 * Enumerates four loading outcomes: in progress, done with data, done without data, failed.
 */
package com.daltenia.cricketlive.ui.purchase.models;

public enum LoadState {
    LOADING, LOADED, EMPTY, ERROR
}
