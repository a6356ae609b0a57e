package model

import app.model.DuelRecord
import kotlinx.serialization.Serializable

/**
 * One page of a player's duel history (arena/history), newest first.
 */
@Serializable
class History(@JvmField val items: List<DuelRecord>? = null)
