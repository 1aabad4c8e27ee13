package com.evrimex.threecommas.presentation.priratro.terminal.grid

import adapter.Identifiable

/**
 * What the grid bot terminal screen shows: the title (the bot's name, editable on the general tab),
 * the form rows, and the done button (shown on the general tab, enabled when the form is valid).
 */
data class GridTerminalState(
    val title: String,
    val titleEditable: Boolean,
    val items: List<Identifiable>,
    val doneButtonVisible: Boolean,
    val doneButtonEnabled: Boolean,
)
