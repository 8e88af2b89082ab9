package com.project.rbxproject

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.main.DailyQuoteLoader
import app.main.StringPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The launcher: a splash screen. DailyQuoteLoader fills [quotes], stores the quote of the day and
 * waits a moment; then the main screen opens and the splash closes.
 */
class WelcomeActivity : AppCompatActivity() {
    /** Quote and author pairs, filled by DailyQuoteLoader from the string resources. */
    @JvmField
    val quotes = ArrayList<StringPair>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        @Suppress("UNCHECKED_CAST")
        val loadQuote = DailyQuoteLoader(this, null) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(block = loadQuote).invokeOnCompletion { cause ->
            if (cause == null) {
                startActivity(Intent().setClassName(this, "com.project.rbxproject.MainActivity"))
                finish()
            }
        }
    }
}
