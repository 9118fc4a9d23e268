package com.daltenia.cricketlive.ui.fragments.pointstable.models2;

/**
 * Type of PointTableItem2's "seriesList"; no code reads its content.
 */
public class SeriesList {
}
