/*
 * Blends two packed ARGB Integer colours for property animations. Each RGB channel is scaled to
 * 0..1 and raised to the power 2.2, then mixed with the fraction through k_2.b. The result is
 * raised to 1/2.2 and repacked. Alpha goes through k_2.b without any power step.
 */
package app.animation;

import android.animation.TypeEvaluator;

import androidx.activity.k_2;

public final class ArgbGammaEvaluator implements TypeEvaluator {
    /**
     * The evaluator has no fields, so this single shared instance can serve every animator.
     */
    public static final ArgbGammaEvaluator instance = new ArgbGammaEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int endColor = ((Integer) endValue).intValue();
        int startColor = ((Integer) startValue).intValue();
        // Alpha is only scaled, never gamma converted, unlike the three colour channels below.
        float a1 = ((startColor >> 24) & 255) / 255.0f;
        float r1 = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float g1 = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float b1 = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float r2 = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float g2 = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float b2 = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        float a3 = k_2.b(((endColor >> 24) & 255) / 255.0f, a1, fraction, a1);
        // The exponent is 1/2.2, which undoes the 2.2 power applied when the channels were
        // unpacked.
        float r3 = (float) Math.pow(k_2.b(r2, r1, fraction, r1), 0.45454545454545453d);
        float g3 = (float) Math.pow(k_2.b(g2, g1, fraction, g1), 0.45454545454545453d);
        float b3 = (float) Math.pow(k_2.b(b2, b1, fraction, b1), 0.45454545454545453d);
        // Each channel is rounded back to 0..255 and shifted into its byte of the ARGB int.
        int alpha = Math.round(a3 * 255.0f) << 24;
        int red = Math.round(r3 * 255.0f);
        int green = Math.round(g3 * 255.0f);
        int blue = Math.round(b3 * 255.0f);
        return Integer.valueOf(alpha | (red << 16) | (green << 8) | blue);
    }
}
