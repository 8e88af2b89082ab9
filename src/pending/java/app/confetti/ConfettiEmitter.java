/*
 * Spawns confetti particles over a container layout and keeps them moving with an endless
 * ValueAnimator. restart() cancels any running animator, moves every live particle back to the
 * pool and puts the ConfettiView into the container if it is not already there. It then emits
 * _emitCount particles at start time 0 and starts a new animator. emit() takes pooled particles
 * before making new ones, resets their state, and draws position, size, velocity, spin and scale
 * from the shared Random and the range fields.
 */
package app.confetti;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.f_2;

import app.animation.ParticleUpdateListener;
import app.bitmaps.ParticleBitmaps;
import app.particles.ConfettiParticle;

import com.github.jinatonic.confetti.ConfettiView;
import com.project.rbxproject.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ConfettiEmitter
{
    public ValueAnimator animator;
    public long startTime;
    public long emissionDuration;

    public final ConfettiView confettiView;
    public final EmitterConfig emitterConfig;
    public final ViewGroup container;
    public final ParticleBitmaps bitmapSource;
    public final long durationMs;
    /**
     * Particles emitted per restart; at its default of 0, restart emits none.
     */
    public int _emitCount;
    /**
     * Captured from the layout's size at construction, so a layout that has not been measured yet
     * gives a 0 by 0 rectangle.
     */
    public final Rect bounds;
    public final Random random;
    /**
     * Particles cleared by restart wait here and are reused by emit before any new one is
     * allocated.
     */
    public final LinkedList pool;
    public final ArrayList particles;

    /**
     * For each pair, the min field is the center and the max field the spread handed to
     * randomInRange; a null minSize turns startSize off.
     */
    public float maxScale, minScale;
    public Float maxSize, minSize;
    public float minRotation, maxRotation;
    public int maxSpin, minSpin;
    public float minVelocityX, maxVelocityX;
    public float minVelocityY, maxVelocityY;

    public ConfettiEmitter(Context context, ParticleBitmaps particleBitmaps, EmitterConfig config, RelativeLayout layout)
    {
        this.random = new Random();
        this.pool = new LinkedList();
        this.particles = new ArrayList(300);
        this.bitmapSource = particleBitmaps;
        this.emitterConfig = config;
        this.container = layout;
        confettiView = new ConfettiView(context, null);
        // -1 by -1 is MATCH_PARENT both ways, so the view covers the container.
        this.confettiView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.confettiView.setElevation((float)context.getResources().getDimensionPixelOffset(R.dimen.confetti_default_elevation));
        confettiView.a = this.particles;
        confettiView.addOnAttachStateChangeListener(new f_2(this, 2));
        this.durationMs = -1L;
        this.bounds = new Rect(0, 0, 0 + layout.getWidth(), 0 + layout.getHeight());
    }

    // Returns center shifted by a random amount in [-deviation, deviation).
    public static float randomInRange(float center, float deviation, Random random)
    {
        return (random.nextFloat() * 2.0F - 1.0F) * deviation + center;
    }

    public final void emit(int count, long startTime)
    {
        for(int index = 0; index < count; ++index)
        {
            ConfettiParticle particle = (ConfettiParticle)this.pool.poll();
            Random random = this.random;
            if (particle == null)
            {
                ParticleBitmaps bitmapSource = this.bitmapSource;
                // An empty pool means a new particle with a random bitmap; count must be positive,
                // since nextInt rejects 0, and no larger than the list.
                particle = new ConfettiParticle((Bitmap) ((List) bitmapSource.bitmaps).get(random.nextInt(bitmapSource.count)));
            }
            EmitterConfig emitterConfig = this.emitterConfig;
            // Clears values left by an earlier use of a pooled particle before new ones are drawn.
            particle.size = 0.0F;
            particle.x = 0.0F;
            particle.velocityY = 0.0F;
            particle.velocityX = 0.0F;
            particle.accelerationY = 0.0F;
            particle.accelerationX = 0.0F;
            particle.rotationSpeed = null;
            particle.rotation = null;
            particle.wobbleSpeed = null;
            particle.wobble = null;
            particle.spin = 0.0F;
            particle.spinAcceleration = 0.0F;
            particle.scale = 0.0F;
            particle.startSize = null;
            particle.endSize = null;
            particle.duration = 0L;
            particle.friction = 0.0F;
            particle.attachment = null;
            particle.fadeSpeed = 0.0F;
            particle.fadeStart = 0.0F;
            particle.drift = 0.0F;
            particle.alpha = 255;
            particle.flipped = false;
            particle.fading = false;
            particle.startTime = startTime;
            // x falls in [0, spread) and size in [minSize, maxSize). For example, minSize 10,
            // maxSize 20 and a draw of 0.5 give size 15.
            particle.x = random.nextFloat() * (float)emitterConfig.spread + (float)0;
            particle.size = (float)emitterConfig.minSize + random.nextFloat() * (float)(emitterConfig.maxSize - emitterConfig.minSize);
            // For example, minVelocityX 2 and maxVelocityX 1 give a velocityX in [1, 3).
            particle.velocityX = randomInRange(this.minVelocityX, this.maxVelocityX, random);
            particle.velocityY = randomInRange(this.minVelocityY, this.maxVelocityY, random);
            // Center and spread 0 give 0, but each call still consumes a random draw.
            particle.accelerationX = randomInRange(0.0F, 0.0F, random);
            particle.accelerationY = randomInRange(0.0F, 0.0F, random);
            particle.rotation = null;
            particle.rotationSpeed = null;
            particle.spin = randomInRange(this.minSpin, this.maxSpin, random);
            particle.spinAcceleration = randomInRange(0.0F, 0.0F, random);
            particle.scale = randomInRange(this.minScale, this.maxScale, random);
            Float minSizeValue = this.minSize;
            // maxSize must be set whenever minSize is, or floatValue throws.
            Float startSize = minSizeValue == null ? null : Float.valueOf(randomInRange(minSizeValue.floatValue(), this.maxSize.floatValue(), random));
            particle.startSize = startSize;
            particle.duration = this.durationMs;
            particle.attachment = null;
            particle.setBounds(this.bounds);
            this.particles.add(particle);
        }
    }

    public final void restart()
    {
        ValueAnimator v = this.animator;
        if(v != null)
        {
            v.cancel();
        }

        long l = 0L;
        this.startTime = 0L;
        // Removing through the iterator lets particles move to the pool while the list is being
        // walked.
        Iterator particleIterator = particles.iterator();
        while(particleIterator.hasNext())
        {
            ConfettiParticle particle = (ConfettiParticle) particleIterator.next();
            pool.add(particle);
            particleIterator.remove();
        }

        ConfettiView confettiView = this.confettiView;
        ViewParent parent = confettiView.getParent();
        ViewGroup view = this.container;
        if(parent != null)
        {
            // A view under another parent is moved into the container; one already there is left
            // as it is.
            if(parent != view)
            {
                ((ViewGroup) parent).removeView(confettiView);
                view.addView(confettiView);
            }
        }
        else
        {
            view.addView(confettiView);
        }
        confettiView.b = false;
        emit(this._emitCount, l);

        // The Long.MAX_VALUE duration keeps update callbacks coming until the next restart cancels
        // the animator.
        animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
        animator.addUpdateListener(new ParticleUpdateListener(this, 1));
        animator.start();

    }
}
