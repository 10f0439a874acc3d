/*
 * Generic wrapper that holds a response payload of type T.
 */
package com.cysanix.fs.motm.data.motm.network.model

class MotmResponse<out T>(val data: T)
