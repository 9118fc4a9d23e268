/*
 * Empty Exception subclass that handlers can recognise only by its type.
 */
package com.daltenia.cricketlive.data.common

class InternetError: Exception()
