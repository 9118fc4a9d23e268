/*
 * Holds a country name alongside three color values kept as strings.
 */
package com.daltenia.cricketlive.data.common.models

data class CountryAndColors(val country:String, val selectColor:String, val textColor:String, val tint:String)
