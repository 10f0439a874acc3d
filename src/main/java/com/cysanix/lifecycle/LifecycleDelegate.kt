package com.cysanix.lifecycle

/** A delegate that takes both the main and the extra lifecycle callbacks. */
interface LifecycleDelegate : MainLifecycleDelegate, ExtraLifecycleDelegate
