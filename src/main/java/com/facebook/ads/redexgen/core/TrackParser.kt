/*
 * Builds MediaTrack objects from a JSON response. Each entry of a top-level array supplies a child
 * object with an id and a resource string, and that string is itself JSON holding the two TrackRef
 * strings. The same child object also holds an array of media tracks. Each media track gives start
 * and end times from one nested object, plus a bounds string that is JSON with five doubles. Every
 * media track yields one MediaTrack that shares its entry's id and TrackRef.
 */
package com.facebook.ads.redexgen.core

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object TrackParser {

    lateinit var encodedStrings: ByteArray

    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
        // Pads with zero bytes up to start+length, as FrameEncoder.decode does, then subtracts the
        // key and 77 from each byte.
        val buffer = encodedStrings.copyOf(start + length).copyOfRange(start, start + length)

        for (i in buffer.indices) {
            val value = buffer[i].toInt()

            buffer[i] = (value - key - 77).toByte()
        }

        return String(buffer)
    }

    /**
     * Every get call throws JSONException for a missing key or a wrong type, so one malformed
     * entry aborts the whole parse and no partial list is returned. Example: two entries with
     * three and zero media tracks give three MediaTracks.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseTracks(jsonText: String): List<MediaTrack> {

        val tracks = mutableListOf<MediaTrack>()

        val json = JSONObject(jsonText)
        val response = json.getJSONObject(decode(169, 17, 53))
        val trackArray = response.getJSONArray(decode(0, 1, 88))

        trackArray.let {
            for (i in 0 until it.length()) {
                val track = it.getJSONObject(i)
                track.getJSONObject(decode(13, 9, 53)).apply {
                    val id = getString(decode(199, 9, 67))
                    val resource = getString(decode(186, 13, 48))
                    resource.run {

                        // The resource arrives as a string and is parsed again as its own
                        // JSONObject.
                        JSONObject(this).run {
                            val trackRef = TrackRef(getString(decode(140, 11, 118)), getString(decode(126, 14, 111)))
                            run {
                                // The media tracks belong to the track object, not to its resource
                                val mediaTrackArray: JSONArray = this@apply.getJSONArray(decode(1, 12, 18))

                                mediaTrackArray.let {
                                    for (j in 0 until it.length()) {
                                        val mediaTrack = it.getJSONObject(j)
                                        // Start and end come from the same outer key but from
                                        // different inner objects, and both are read with one
                                        // shared long key.
                                        val startTime = mediaTrack.getJSONObject(decode(151, 9, 0)).run {
                                            getJSONObject(decode(117, 9, 46)).run {
                                                getLong(decode(160, 9, 115))
                                            }
                                        }
                                        val endTime = mediaTrack.getJSONObject(decode(151, 9, 0)).run {
                                            getJSONObject(decode(22, 7, 82)).run {
                                                getLong(decode(160, 9, 115))
                                            }
                                        }

                                        // Bounds is another string holding JSON, parsed into five
                                        // doubles in constructor order.
                                        mediaTrack.getString(decode(102, 15, 57)).also { bounds ->
                                            JSONObject(bounds).also { boundsData ->
                                                val bounds = Bounds(boundsData.getDouble(decode(69, 9, 67)),
                                                        boundsData.getDouble(decode(78, 9, 39)),
                                                        boundsData.getDouble(decode(56, 13, 33)),
                                                        boundsData.getDouble(decode(42, 14, 90)),
                                                        boundsData.getDouble(decode(87, 15, 116)))

                                                MediaTrack(id, startTime, endTime, trackRef, bounds).also { track ->
                                                    tracks.add(track)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return tracks
    }

    @JvmStatic
    fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
    }

    init {
        initEncodedStrings()
    }
}
