/*
 * Clips its drawing to a rounded rectangle that onDraw rebuilds from the current size. The corner
 * radius is either the stored radius or, in circle mode, half the smaller side. The setters only
 * store a value and invalidate the view.
 */
package com.facebook.ads.redexgen.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.widget.ImageView

/** An image view with rounded corners of [setRadius] dp. */
open class RoundedImageView(context: Context) : ImageView(context) {
    private var radius = 0f
    private var circle = false
    private val clip = Path()

    fun setRadius(radiusDp: Int) {
        // Converts dp to pixels with the shared density; for example, 8 dp at density 2.0 gives 16
        // px.
        radius = radiusDp * DensityHolder.density
        invalidate()
    }

    /** Cuts the image to a circle instead. */
    fun setFullCircleCorners(circle: Boolean) {
        this.circle = circle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // In circle mode a 200 by 100 view gets a radius of 50, which turns the shorter sides into
        // full semicircles.
        val r = if (circle) minOf(width, height) / 2f else radius
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
