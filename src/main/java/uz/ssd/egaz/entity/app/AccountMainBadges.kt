package uz.ssd.egaz.entity.app

/**
 * Value equality covers all three counts, so identical badge states compare equal.
 */
data class AccountMainBadges(
    val issueCount: Int,
    val mergeRequestCount: Int,
    val todoCount: Int
)
