package com.solvidor.tutorial.messaging

/**
 * A screen that handles the back button itself.
 */
interface BackPressHandler {
    fun onBackPressed()
}
