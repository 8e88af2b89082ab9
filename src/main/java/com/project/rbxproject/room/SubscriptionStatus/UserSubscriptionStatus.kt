package com.project.rbxproject.room.SubscriptionStatus

/**
 * The one row (id 1) of user_subscription_status: whether the user is Pro.
 */
data class UserSubscriptionStatus(val id: Int = 1, val isPro: Boolean)
