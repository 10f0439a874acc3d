/*
 * Request body carrying the id of the answer a user chose, sent by postAnswer.
 */
package com.cysanix.fs.predictor.data.network.model

class AnswerRequestBody (val answerId: String)
