/*
 * Tests networkBoundResource and the toResource and retainDataOnLoadingAndError operators by
 * collecting every Resource state they emit with toList. RxJava and RxAndroid scheduler hooks are
 * swapped for trampoline before each test, so all work runs on the test thread and blockingGet
 * returns the whole sequence; both plugins are reset afterwards. Plain JUnit runs these tests
 * without Robolectric.
 */
package com.cysanix.network.core.resource

import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ResourceTest {

    @Before
    fun setUp() {
        // The init handler is replaced too, because building the real main-thread scheduler needs
        // an Android Looper that a plain JVM lacks.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun networkBoundResourceFetchesSavesAndEmitsStoredData() {
        // A mutable local, so saveCallResult changes what getLocal returns on its next call:
        // loading carries "old" and success carries the saved "new".
        var stored = "old"
        val states = networkBoundResource(
            getLocal = { Single.fromCallable { stored } },
            getRemote = { Single.just("new") },
            saveCallResult = { stored = it!! }
        ).toList().blockingGet()

        assertEquals(listOf(Resource.loading("old"), Resource.success("new")), states)
    }

    @Test
    fun networkBoundResourceKeepsLocalDataWhenNoFetchIsNeededOrFetchFails() {
        val failure = IllegalStateException("offline")
        // shouldFetch is false for the non-null "cached", so the failing remote is never called
        // and the stored data ends as success.
        val cached = networkBoundResource(
            getLocal = { Single.just("cached") },
            getRemote = { Single.error<String>(failure) },
            saveCallResult = { },
            shouldFetch = { it == null }
        ).toList().blockingGet()
        // With the default shouldFetch the fetch happens and fails, giving an error that still
        // carries "cached" and the throwable.
        val failed = networkBoundResource(
            getLocal = { Single.just("cached") },
            getRemote = { Single.error<String>(failure) },
            saveCallResult = { }
        ).toList().blockingGet()

        assertEquals(listOf(Resource.loading("cached"), Resource.success("cached")), cached)
        assertEquals(listOf(Resource.loading("cached"), Resource.error("cached", failure)), failed)
    }

    @Test
    fun toResourceTurnsFailureIntoErrorWithPreviousDataAndKeepsIt() {
        val failure = RuntimeException("down")
        // Both states keep "before", because retainDataOnLoadingAndError does not replace data
        // that is already there.
        val states = Single.error<String>(failure).toResource("before")
            .retainDataOnLoadingAndError("kept")
            .toList().blockingGet()

        assertEquals(listOf(Resource.loading("before"), Resource.error("before", failure)), states)
        // With no previous data, "kept" is filled into both the loading and the error state.
        val empty = Single.error<String>(failure).toResource()
            .retainDataOnLoadingAndError("kept")
            .toList().blockingGet()
        assertEquals(listOf(Resource.loading("kept"), Resource.error("kept", failure)), empty)
    }
}
