/*
 * Empty interface naming the contract for the Garlavo videos view extension.
 */
package com.cysanix.football.ui.videos.garlavo.view

interface GarlavoVideosViewExtensionContract
