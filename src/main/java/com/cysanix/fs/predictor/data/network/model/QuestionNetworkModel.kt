package com.cysanix.fs.predictor.data.network.model

/**
 * A predictor question as the server sends it; date is the kick-off, in the server's date format.
 */
class QuestionNetworkModel(
    val id: String,
    val type: String,
    val title: String,
    val date: String,
    val points: Int?,
    val options: List<QuestionOptionNetworkModel>?
)

class QuestionOptionNetworkModel(val id: String, val label: String, val imageUrl: String?)
