package com.daltenia.cricketlive.ui.fragments.pointstable.models2;

/**
 * Type of PointTableItem2's "tourList"; no code reads its content.
 */
public class TourList {
}
