/*
 * Carries no message or cause, so only its type tells it apart.
 */
package com.daltenia.cricketlive.data.common

class IgnoredException : Exception()
