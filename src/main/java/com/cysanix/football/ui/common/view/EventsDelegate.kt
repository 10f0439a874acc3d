/*
 * Declares a member-less marker type that bounds the delegate of EventsDelegatingViewExtension.
 */
package com.cysanix.football.ui.common.view

interface EventsDelegate
