package com.daltenia.cricketlive.ui.profile.update

/**
 * Request codes must differ so results for photo picking and storage permission can be told apart.
 */
const val RC_PICK_PHOTO = 213

const val RC_READ_EXTERNAL_STORAGE = 212
