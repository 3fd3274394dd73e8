/*
 * Holds one sample's x, y, z position and two times, and multiplies the positions by SCALE at
 * construction. Getters return the stored values unchanged, and the axis setters store their
 * argument unscaled. FrameEncoder can therefore replace positions with differences without
 * rescaling them.
 */
package com.facebook.ads.redexgen.core

class FrameSample(val label: String, axisX: Long, axisY: Long, axisZ: Long) {
    /**
     * Constructor inputs are multiplied by 100. Example: axisX 3 is stored as 300.
     */
    val SCALE = 100
    private var scaledX: Long = -1
    private var scaledY: Long = -1
    private var scaledZ: Long = -1
    /**
     * -1 marks a frame time that was never set, and FrameEncoder.computeDeltas checks for it.
     */
    private var frameTime: Long = -1
    private var scaledTime: Long = -1

    init {
        scaledX = SCALE * axisX
        scaledY = SCALE * axisY
        scaledZ = SCALE * axisZ
        setScaledTime(-1)
    }

    fun getAxisX(): Long {
        return scaledX
    }

    fun getAxisY(): Long {
        return scaledY
    }

    fun getAxisZ(): Long {
        return scaledZ
    }

    fun getFrameTime(): Long {
        return frameTime
    }

    fun setFrameTime(frameTime: Long) {
        this.frameTime = frameTime
    }

    fun getScaledTime(): Long {
        return scaledTime
    }

    fun setScaledTime(scaledTime: Long) {
        // Unlike the other setters, this one multiplies by SCALE, so the call in init stores -100.
        this.scaledTime = SCALE * scaledTime
    }

    fun setAxisX(axisX: Long) {
        this.scaledX = axisX
    }

    fun setAxisY(axisY: Long) {
        this.scaledY = axisY
    }

    fun setAxisZ(axisZ: Long) {
        this.scaledZ = axisZ
    }


    /**
     * Gives the current values, which are differences once FrameEncoder has processed the sample.
     */
    fun toStringList(): List<String> {
        return listOf(scaledX.toString(), scaledY.toString(), scaledZ.toString())
    }

}
