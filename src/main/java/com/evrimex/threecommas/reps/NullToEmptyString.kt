/*
 * Returns a grid bot's URL, or an empty string if null.
 */
package com.evrimex.threecommas.reps

import app.bot.net.GridBotNet

object NullToEmptyString : (GridBotNet) -> String {
    override fun invoke(gb: GridBotNet): String {
        return gb.url ?: ""
    }
}
