package com.belralin.icutils.utils.ui

/**
 * A value a ViewModel posts once for the UI to act on, such as a navigation step.
 */
class UIEvent<T>(val content: T)
