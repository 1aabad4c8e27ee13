package format

/**
 * The plans sheet's name for the snap listener: the option under the snap is the one selected.
 */
typealias OptionSelectionListener = ui.SnapPositionChangeListener
