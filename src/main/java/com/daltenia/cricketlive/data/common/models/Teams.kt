/*
 * Two constants, TEAM_A and TEAM_B, telling the two sides apart.
 */
package com.daltenia.cricketlive.data.common.models

enum class Teams {
    TEAM_A, TEAM_B
}
