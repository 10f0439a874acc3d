/*
 * Base for presenters that keep a nullable reference to a screen view.
 */
package com.cysanix.football.ui.common.presenter

import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.ui.common.view.ScreenContract

abstract class BasePresenter<V : ScreenContract>: MainLifecycleDelegate {

    /**
     * Starts null, so callers must null-check it before use.
     */
    var view: V? = null

}
