/*
 * Shared base for RxFragment screens that wires dependency injection and passes Android fragment
 * callbacks on to pluggable delegate objects. Subclasses register MainLifecycleDelegate instances
 * for the core lifecycle, ExtraLifecycleDelegate instances for results, permissions, menus and
 * configuration, and implement doInjections. Fragment arguments are injected in onCreate. Once a
 * BaseActivity host exists, a FragmentComponent built from its activity component goes to
 * doInjections.
 */
package com.cysanix.football.ui.common.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.CallSuper
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.di.FragmentModule
import com.trello.rxlifecycle.components.support.RxFragment

abstract class BaseFragment : RxFragment() {

    /**
     * Assigned only in onActivityCreated when the host is a BaseActivity; reading it earlier, or
     * under any other host, throws UninitializedPropertyAccessException.
     */
    protected lateinit var baseActivity: BaseActivity

    @JvmField
    protected var mainLifecycleDelegates: Array<out MainLifecycleDelegate> = arrayOf()
    @JvmField
    protected var extraLifecycleDelegates: Array<out ExtraLifecycleDelegate> = arrayOf()

    /**
     * Replaces the whole array rather than appending, so setting two delegates and then one leaves
     * only the last; call before onCreate so delegates see every event.
     */
    fun setMainLifecycleDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        this.mainLifecycleDelegates = mainDelegates
    }

    fun setExtraLifecycleDelegates(vararg extraDelegates: ExtraLifecycleDelegate) {
        this.extraLifecycleDelegates = extraDelegates
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the fragment's argument-annotated fields from its arguments bundle before any
        // delegate runs, so delegates can rely on those values.
        FragmentArgs.inject(this)
        mainLifecycleDelegates.forEach { it.onCreate(savedInstanceState) }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Injection happens only under a BaseActivity host; under any other host doInjections
            // is never called.
            if (it is BaseActivity) {
                baseActivity = it
                doInjections(it.activityComponent.fragmentComponent(FragmentModule(this)))
            }
        }
        mainLifecycleDelegates.forEach { it.onCreate(savedInstanceState) }
    }

    abstract fun doInjections(component: FragmentComponent)

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Core lifecycle events reach delegates only after the superclass has handled them.
        mainLifecycleDelegates.forEach { it.onStart() }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        mainLifecycleDelegates.forEach { it.onResume() }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        mainLifecycleDelegates.forEach { it.onPause() }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainLifecycleDelegates.forEach { it.onSaveInstanceState(outState) }
    }

    @CallSuper
    override fun onLowMemory() {
        super.onLowMemory()
        mainLifecycleDelegates.forEach { it.onLowMemory() }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        mainLifecycleDelegates.forEach { it.onStop() }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        mainLifecycleDelegates.forEach { it.onDestroy() }
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result-style callbacks go the other way: delegates see the result before the superclass
        // handles it.
        extraLifecycleDelegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        extraLifecycleDelegates.forEach {
            it.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Delegates add their items after the superclass has built the menu.
        extraLifecycleDelegates.forEach { it.onCreateOptionsMenu(menu, inflater) }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delegate return values are ignored, so the result is always the superclass's answer,
        // even if a delegate handled the item.
        extraLifecycleDelegates.forEach { it.onOptionsItemSelected(item) }
        return super.onOptionsItemSelected(item)
    }

    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        extraLifecycleDelegates.forEach { it.onConfigurationChanged(newConfig) }
        super.onConfigurationChanged(newConfig)
    }
}
