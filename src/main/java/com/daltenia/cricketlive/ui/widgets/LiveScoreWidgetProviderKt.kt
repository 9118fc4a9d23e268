/*
 * Holds the action strings that the widget provider sends to itself and checks in onReceive.
 */
@file:JvmName("LiveScoreWidgetProviderKt")

package com.daltenia.cricketlive.ui.widgets

const val ACTION_LAUNCH_APP = "com.daltenia.cricketlive.ui.widgets.LAUNCH_APP_ACTION"
const val REFRESH_ACTION = "com.daltenia.cricketlive.ui.widgets.REFRESH"
