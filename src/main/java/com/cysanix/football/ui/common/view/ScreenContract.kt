/*
 * Declares a marker interface that has no members of its own.
 */
package com.cysanix.football.ui.common.view

interface ScreenContract
