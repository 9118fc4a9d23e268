/*
 * Plain Exception subclass with no message, recognised by its type alone.
 */
package com.daltenia.cricketlive.data.common

class UserBlockedException: Exception()
