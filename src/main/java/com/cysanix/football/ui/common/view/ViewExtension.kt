/*
 * Makes a view extension a MainLifecycleDelegate without adding members of its own.
 */
package com.cysanix.football.ui.common.view

import com.cysanix.lifecycle.MainLifecycleDelegate

interface ViewExtension : MainLifecycleDelegate
