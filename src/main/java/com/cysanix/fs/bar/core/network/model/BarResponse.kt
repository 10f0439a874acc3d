/*
 * Wraps a BarModel as the data field of the bar endpoint's response.
 */
package com.cysanix.fs.bar.core.network.model

class BarResponse {
    val data : BarModel
    constructor(data: BarModel) {
        this.data = data
    }
}
