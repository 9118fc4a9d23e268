/*
 * Exception subclass whose only addition is a required message string.
 */
package com.daltenia.cricketlive.data.common

class ExceptionWithMessage(message:String): Exception(message)
