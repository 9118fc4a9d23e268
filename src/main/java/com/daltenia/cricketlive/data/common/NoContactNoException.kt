/*
 * Has no message or cause and is told apart solely by its class.
 */
package com.daltenia.cricketlive.data.common

class NoContactNoException: Exception()
