/*
 * Describes one animation segment: a start and end value, the frames where it begins and ends, and
 * either one interpolator or separate X and Y interpolators. getStartProgress and getEndProgress
 * turn those frames into fractions of the composition's frame range and cache the results. Because
 * of the caching, the composition's start and end frames must be settled before the first call.
 * Without a composition the segment spans the full 0 to 1 range.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import lottie.Composition;

public class Keyframe<T> {
    public final Interpolator interpolator;
    public final Composition composition;
    public final float startFrame;
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks both progress fields as not yet computed; the getters replace it on
     * first use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public float startValueFloat = -3987645.8F;
    public float endValueFloat = -3987645.8F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    public T endValue;
    public final T startValue;
    public final Interpolator interpolatorX;
    public final Interpolator interpolatorY;

    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Used for split X/Y interpolation. endFrame is left null, so getEndProgress reports 1 unless
     * endFrame is assigned before its first call.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolatorX, Interpolator interpolatorY, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.interpolatorX = interpolatorX;
        this.interpolatorY = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.interpolatorX = xInterpolator;
        this.interpolatorY = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe with equal start and end values. With no composition the getters
     * return 0 and 1, so it covers the whole animation.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Adds the keyframe's length, as a share of the composition length, to the start progress. For
     * example, composition frames 0 to 100 and keyframe frames 20 to 50 give 0.2 + 30/100 = 0.5. A
     * null endFrame gives 1, and the result is cached after the first call.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                float startProgress = this.getStartProgress();
                float endFrameProgress = (this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame);
                this.endProgress = startProgress + endFrameProgress;
            }
        }
        return this.endProgress;
    }

    /**
     * Maps startFrame onto the composition's range: frames 0 to 100 with startFrame 20 give 0.2.
     * The value is cached, so later changes to the composition are not seen.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
            }
            return this.startProgress;
        }
    }

    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.interpolatorX == null && this.interpolatorY == null;
    }

    /**
     * The text shows the values, frames and single interpolator, but not the X/Y interpolators or
     * any progress.
     */
    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.k("Keyframe{startValue=");
        sb.append(this.startValue).append(", endValue=").append(this.endValue).append(", startFrame=").append(this.startFrame).append(", endFrame=").append(this.endFrame).append(", interpolator=").append(this.interpolator).append('}');
        return sb.toString();
    }
}
