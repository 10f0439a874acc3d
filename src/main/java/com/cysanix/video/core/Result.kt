/*
 * Wraps a single read-only value of covariant type T.
 */
package com.cysanix.video.core

class Result<out T>(val data: T)
