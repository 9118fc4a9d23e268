package com.daltenia.cricketlive.ui.pointstable_details.models;

/**
 * Row type of PointTableList; no code reads its content.
 */
public class FinalListItem {
}
