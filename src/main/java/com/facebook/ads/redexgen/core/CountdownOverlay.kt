/*
 * Draws a horizontal bar whose filled part is progress over duration, inside the horizontal
 * padding. Progress is set as elapsed ms or as remaining ms, clamped to 0..duration, and each
 * change redraws the view. pause only dims the view to half alpha, and the next setRemainingMs
 * restores full alpha.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** A bar that fills with the time elapsed of a countdown of [duration] ms. */
class CountdownOverlay(context: Context, private val duration: Int) : View(context) {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rounded = false
    var progress = 0
        private set

    fun setColors(progressColor: Int, backgroundColor: Int, rounded: Boolean) {
        progressPaint.color = progressColor
        backgroundPaint.color = backgroundColor
        this.rounded = rounded
        invalidate()
    }

    fun setBackgroundColor(progressColor: Int, backgroundColor: Int, rounded: Boolean) =
        setColors(progressColor, backgroundColor, rounded)

    fun setProgress(elapsed: Int) {
        // Clamping keeps the fill inside the bar: with duration 5000, 7000 becomes 5000 and -10
        // becomes 0.
        progress = elapsed.coerceIn(0, duration)
        invalidate()
    }

    fun setCountdown(elapsed: Int) = setProgress(elapsed)

    fun getCustomDuration() = duration

    /** Shows the time left of the countdown; the bar is dimmed while the countdown is paused. */
    fun setRemainingMs(remaining: Int) {
        alpha = 1f
        // Remaining time is turned into elapsed time: duration 5000 with 2000 remaining fills 3000
        // of 5000.
        setProgress(duration - remaining)
    }

    fun setRemaining(remaining: Int) = setRemainingMs(remaining)

    fun pause() {
        alpha = 0.5f
    }

    fun release() = setProgress(0)

    override fun onDraw(canvas: Canvas) {
        // A rounded bar uses half its height as the corner radius, which gives pill-shaped ends.
        val r = if (rounded) height / 2f else 0f
        val w = width - paddingLeft - paddingRight
        canvas.drawRoundRect(RectF(paddingLeft.toFloat(), 0f, (paddingLeft + w).toFloat(), height.toFloat()), r, r, backgroundPaint)
        if (duration > 0) {
            // Fill end in pixels: with left padding 10, inner width 200 and progress 2500 of 5000,
            // the fill ends at 110. The duration check avoids dividing by zero.
            val filled = paddingLeft + w * progress.toFloat() / duration
            canvas.drawRoundRect(RectF(paddingLeft.toFloat(), 0f, filled, height.toFloat()), r, r, progressPaint)
        }
    }
}
