/*
 * Starts a confetti effect in the premium fragment's confetti holder after a 100 ms delay. For
 * each of five colours it draws a circle, a square and a triangle bitmap, 15 in all. These go to a
 * ConfettiManager whose source is a line just above the holder. After setting velocity and
 * rotation, it stores the sizing helper, which then holds the emitter, on the fragment. Emission
 * runs at 50 per second with no practical end set here.
 */
package app.ambient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.widget.RelativeLayout
import com.github.jinatonic.confetti.ConfettiSource as ConfettiBounds
import com.github.jinatonic.confetti.ConfettiManager as ConfettiEmitter
import app.confetti.ConfettiPaints
import app.effects.BitmapSizer
import app.generators.ParticleBitmaps
import com.project.rbxproject.Fragments.OnBecomePremiumFragment
import com.project.rbxproject.R
import kotlinx.coroutines.delay

class PremiumRippleCoroutine(private val fragment: OnBecomePremiumFragment) {
    suspend operator fun invoke() {
        delay(100L)
        val binding = fragment.binding
        // binding and the holder may be null; the holder's !! below then throws.
        val frameLayout: RelativeLayout? = binding?.confettiHolder
        val sensitiveFrameLayout = intArrayOf(
            fragment.resources.getColor(R.color.primary_gold),
            fragment.resources.getColor(R.color.primary_blue),
            fragment.resources.getColor(R.color.primary_white),
            fragment.resources.getColor(R.color.primary_surface_black),
            fragment.resources.getColor(R.color.secondary_surface_blue_8)
        )
        val dimenUtils = BitmapSizer(frameLayout)
        val confettiBounds =
            ConfettiBounds(0, -BitmapSizer.PARTICLE_SIZE, frameLayout!!.width, -BitmapSizer.PARTICLE_SIZE)
        val context = frameLayout.context
        val particleSize = BitmapSizer.PARTICLE_SIZE
        val bitmaps = ArrayList<Bitmap>()
        // Every color gets a circle, a square and a triangle particle
        for (color in sensitiveFrameLayout) {
            val config = Bitmap.Config.ARGB_8888
            val circle = Bitmap.createBitmap(particleSize, particleSize, config)
            val circleCanvas = Canvas(circle)
            // One paint object is recoloured before each shape, so it keeps the last colour
            // afterwards.
            val paint = ConfettiPaints.fillPaint
            paint.color = color
            val side = particleSize.toFloat()
            // Centre and radius are both side / 2, so the circle touches all four edges of its
            // bitmap.
            val radius = side / 2.0f
            circleCanvas.drawCircle(radius, radius, radius, paint)
            bitmaps.add(circle)
            val square = Bitmap.createBitmap(particleSize, particleSize, config)
            val squareCanvas = Canvas(square)
            paint.color = color
            val squarePath = Path()
            squarePath.moveTo(0.0f, 0.0f)
            squarePath.lineTo(side, 0.0f)
            squarePath.lineTo(side, side)
            squarePath.lineTo(0.0f, side)
            squarePath.close()
            squareCanvas.drawPath(squarePath, paint)
            bitmaps.add(square)
            val triangle = Bitmap.createBitmap(particleSize, particleSize, config)
            val triangleCanvas = Canvas(triangle)
            paint.color = color
            val trianglePath = Path()
            // tip is about 0.268 × side, giving a triangle with corners (0,0), (side,tip) and
            // (tip,side). For example, side 40 gives tip ≈ 10.7.
            val tip = Math.tan(0.26179939560137916).toFloat() * side
            trianglePath.moveTo(0.0f, 0.0f)
            trianglePath.lineTo(side, tip)
            trianglePath.lineTo(tip, side)
            trianglePath.close()
            triangleCanvas.drawPath(trianglePath, paint)
            bitmaps.add(triangle)
        }
        // Three shapes for each of five colours gives 15 bitmaps.
        val bitmapCount = bitmaps.size
        val confettiEmitter =
            ConfettiEmitter(context, ParticleBitmaps(dimenUtils, bitmaps, bitmapCount), confettiBounds, frameLayout)
        // The setters take px per second (per second squared for accelerations) and keep them
        // per millisecond.
        confettiEmitter.setVelocityX(0.0f, BitmapSizer.MAX_SPEED.toFloat())
        confettiEmitter.setVelocityY(BitmapSizer.FALL_SPEED.toFloat(), BitmapSizer.MAX_SPEED.toFloat())
        // Each pair of arguments is a base value followed by its spread.
        confettiEmitter.setInitialRotation(180, 180)
        confettiEmitter.setRotationalAcceleration(360f, 180f)
        confettiEmitter.setTargetRotationalVelocity(360f, 0f)
        dimenUtils.emitter = confettiEmitter
        fragment.confetti = dimenUtils
        // No particles are present at the start; they appear only through the steady rate set
        // below.
        confettiEmitter.setNumInitialCount(0)
        // Long.MAX_VALUE makes emission effectively endless.
        confettiEmitter.setEmissionDuration(Long.MAX_VALUE)
        confettiEmitter.setEmissionRate(50f)
        confettiEmitter.animate()
        confettiEmitter.animate()
    }
}
