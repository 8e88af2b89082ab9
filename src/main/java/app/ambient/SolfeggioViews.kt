package app.ambient

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget

/*
 * The solfeggio page's binding (MusicItemBinding) keeps its image views under the View type its
 * other layouts share; on this page they are ImageViews, and these let the page load into them
 * and set their icons.
 */
internal fun RequestBuilder<Drawable>.into(view: View): ViewTarget<ImageView, Drawable> = into(view as ImageView)

internal fun View.setImageResource(resId: Int) = (this as ImageView).setImageResource(resId)
