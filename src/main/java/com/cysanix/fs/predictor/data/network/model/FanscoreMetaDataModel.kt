package com.cysanix.fs.predictor.data.network.model

/**
 * The client's game calendar: seasons, their competitions, and each competition's months and
 * rounds; maxPoints is the most a player can score in that period.
 */
class FanscoreMetaDataModel(val seasons: List<SeasonModel>)

class SeasonModel(val id: String, val name: String, val active: Boolean, val maxPoints: Int, val competitions: List<CompetitionModel>)

class CompetitionModel(
    val id: String,
    val name: String,
    val active: Boolean,
    val months: List<MonthModel>,
    val rounds: List<RoundModel>
)

class MonthModel(val id: String, val name: String, val maxPoints: Int)

class RoundModel(val id: String, val name: String, val maxPoints: Int)

/**
 * The season and competition the predictor plays now.
 */
class PredictorConfig(val season: SeasonModel, val competition: CompetitionModel)
