package app.window

import android.graphics.Rect

/**
 * An immutable class to describe the shape of a window.
 *
 * @property left the left x-coordinate which specifies the smallest x value for the bounds.
 * @property top the top y-coordinate which specifies the smallest y value for the bounds.
 * @property right the right x-coordinate which specifies the largest x value for the bounds.
 * @property bottom the bottom y-coordinate which specifies the largest y value for the bounds.
 */
class WindowBounds(
    val left: Int,
    val top: Int,
    private val right: Int,
    private val bottom: Int
) {

    /** The height of the bounds. */
    val height: Int
        get() = bottom - top

    /** The width of the bounds. */
    val width: Int
        get() = right - left

    /** Returns `true` if both the width and the height of the bounds are 0. */
    val isEmpty: Boolean
        get() = height == 0 && width == 0

    /** Creates a new [WindowBounds] from a [Rect]. */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /** Returns an Android framework-compatible [Rect] representing the bounds. */
    val rect: Rect
        get() = Rect(left, top, right, bottom)

    /**
     * Uses all four coordinates, so bounds that are equal under equals get equal hashes; Int
     * multiplication wraps on overflow.
     */
    override fun hashCode(): Int {
        // Example for [0,0,1,1]: ((0*31+0)*31+1)*31+1 = 32.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null and any other class fail here, before the cast below.
        if (other?.javaClass != this.javaClass) {
            return false
        }
        other as WindowBounds
        if (left != other.left) {
            return false
        }
        if (top != other.top) {
            return false
        }
        if (right != other.right) {
            return false
        }
        if (bottom != other.bottom) {
            return false
        }
        return true
    }

    /**
     * Prints the coordinates in left, top, right, bottom order, e.g. WindowBounds {
     * [0,0,1080,1920] }.
     */
    override fun toString(): String {
        return "${WindowBounds::class.java.simpleName} { " +
                "[$left,$top,$right,$bottom] }"
    }
}
