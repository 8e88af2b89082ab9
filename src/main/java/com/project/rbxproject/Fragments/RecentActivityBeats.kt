package com.project.rbxproject.Fragments

/** A recent-activity entry, under the name Home's recent-row update (updateRecentBeats) uses. */
typealias RecentActivityBeat = com.project.rbxproject.room.RecentActivity.RecentActivityBeat
