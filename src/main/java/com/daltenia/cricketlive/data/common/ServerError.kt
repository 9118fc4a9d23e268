/*
 * Holds no message or cause, so catching by type is its only signal.
 */
package com.daltenia.cricketlive.data.common

class ServerError: Exception()
