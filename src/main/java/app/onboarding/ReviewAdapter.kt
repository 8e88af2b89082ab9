package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.rbxproject.R

/**
 * Shows reviews as cards. With endless set, the list repeats without end (the item count is
 * Int.MAX_VALUE), so a carousel can start in the middle and scroll either way.
 */
class ReviewAdapter(private val reviews: List<Review>, private val endless: Boolean) :
    RecyclerView.Adapter<ReviewAdapter.ReviewHolder>() {

    class ReviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val author: TextView = view.findViewById(R.id.review_author)
        val text: TextView = view.findViewById(R.id.review_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.review_item, parent, false))

    override fun getItemCount() = if (endless && reviews.isNotEmpty()) Int.MAX_VALUE else reviews.size

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        val review = reviews[position % reviews.size]
        holder.author.text = review.author
        holder.text.text = review.text
    }
}
