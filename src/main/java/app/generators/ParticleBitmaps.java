/*
 * Supplies the confetti library with bitmap confetti. Each generateConfetto call picks a random
 * index below count and wraps that list entry in a new BitmapConfetto.
 */
package app.generators;

import android.graphics.Bitmap;

import app.effects.BitmapSizer;

import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import java.util.List;
import java.util.Random;

/**
 * Makes each confetto from one of the first count bitmaps, picked at random.
 */
public final class ParticleBitmaps implements ConfettoGenerator {
    private final List<Bitmap> bitmaps;
    private final int count;

    /**
     * count must be at least 1, since nextInt throws on 0, and at most bitmaps.size(); for
     * example, count 3 draws indices 0 to 2 only.
     */
    public ParticleBitmaps(BitmapSizer owner, List<Bitmap> bitmaps, int count) {
        this.bitmaps = bitmaps;
        this.count = count;
    }

    @Override
    public Confetto generateConfetto(Random random) {
        return new BitmapConfetto(bitmaps.get(random.nextInt(count)));
    }
}
