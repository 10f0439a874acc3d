/*
 * Marker interface with no members, implemented by TribeHiveViewExtension.
 */
package com.cysanix.football.ui.tribehive.view

interface TribeHiveViewExtensionContract
