package app.onboarding

/** One listener review: who wrote it and what they said. */
data class Review(val author: String, val text: String)
