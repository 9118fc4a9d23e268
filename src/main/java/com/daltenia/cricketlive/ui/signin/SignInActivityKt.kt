/*
 * Request code that onActivityResult checks to recognise Google sign-in results.
 */
package com.daltenia.cricketlive.ui.signin

const val REQUEST_CODE_GOOGLE_SIGN_IN = 123
