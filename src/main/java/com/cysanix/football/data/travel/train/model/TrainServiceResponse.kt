package com.cysanix.football.data.travel.train.model

/**
 * The transport feed's envelope around every answer.
 */
class TrainServiceResponse<T>(val data: T)
