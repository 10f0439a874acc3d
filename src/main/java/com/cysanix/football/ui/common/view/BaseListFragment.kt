/*
 * ListFragment variant of the delegate-forwarding base, injecting through a ListFragmentComponent.
 * Fragment arguments are injected in onCreate. Once a BaseActivity host is present in
 * onActivityCreated, the component is built, kept in fragmentComponent and passed to doInjections.
 * Main delegates get each core lifecycle callback after the superclass has run; activity and
 * permission results go to extra delegates before the superclass.
 */
package com.cysanix.football.ui.common.view

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.ListFragment
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.di.ListFragmentComponent
import com.cysanix.football.di.ListFragmentModule

abstract class BaseListFragment : ListFragment() {

    protected lateinit var baseActivity: BaseActivity
    /**
     * Public so code outside the subclass can reuse the same component; it stays uninitialized,
     * and throws on access, when the host is not a BaseActivity.
     */
    lateinit var fragmentComponent: ListFragmentComponent

    /**
     * Private with empty defaults, so without setMainLifecycleDelegates every forwarding loop is a
     * no-op.
     */
    private var mainLifecycleDelegates: Array<out MainLifecycleDelegate> = arrayOf()
    private var extraLifecycleDelegates: Array<out ExtraLifecycleDelegate> = arrayOf()

    /**
     * Replaces the previous array wholesale; delegates set after onCreate miss that callback.
     */
    fun setMainLifecycleDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        this.mainLifecycleDelegates = mainDelegates
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Populates argument-annotated fields from the arguments bundle before delegates are
        // notified.
        FragmentArgs.inject(this)
        mainLifecycleDelegates.forEach { it.onCreate(savedInstanceState) }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            if (it is BaseActivity) {
                baseActivity = it
                // Stored before doInjections so the subclass can read fragmentComponent while it
                // injects.
                fragmentComponent = it.activityComponent.fragmentComponent(ListFragmentModule(this))
                doInjections(fragmentComponent)
            }
        }
        mainLifecycleDelegates.forEach { it.onCreate(savedInstanceState) }
    }

    abstract fun doInjections(component: ListFragmentComponent)

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Delegates run after the superclass, so they observe the fragment already started.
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
        // Delegates see the result before the superclass processes it.
        extraLifecycleDelegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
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
}
