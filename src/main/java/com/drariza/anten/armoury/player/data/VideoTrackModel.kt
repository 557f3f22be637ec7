/*
 * A sealed hierarchy of selectable tracks. Audio, Quality and Subtitle share an id, a label and
 * the renderer position (group index plus track indices) used to apply a choice, and each adds
 * what its rows show. Because the base is sealed, a when over the three kinds can be exhaustive.
 */
package com.drariza.anten.armoury.player.data

/**
 * A track of the playing media as the player's option rows list it: its format id and label, and
 * where it sits in the renderer's track groups (group -1 stands for "auto" or "off").
 */
sealed class VideoTrackModel(
    val id: String?,
    val label: String?,
    val groupIndex: Int,
    val trackIndices: IntArray,
) {
    /**
     * These are plain classes holding an IntArray, so two models with the same contents are still
     * not equal.
     */
    fun id(): String? = id

    fun label(): String? = label

    open class Audio(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        val language: String?,
        val isSelected: Boolean,
    ) : VideoTrackModel(id, label, groupIndex, trackIndices)

    open class Quality(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        val height: Int,
        val bitrate: Int,
    ) : VideoTrackModel(id, label, groupIndex, trackIndices) {
        fun height(): Int = height

        fun bitrate(): Int = bitrate
    }

    open class Subtitle(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        val language: String?,
    ) : VideoTrackModel(id, label, groupIndex, trackIndices)
}
