/*
 * Subclasses supply type and id as abstract properties; this class stores nothing itself.
 */
package model

/**
 * An item of an ArmouryDynamicDataAdapter list: its view type and an id that tells it apart from
 * the other items of that type.
 */
abstract class ArmouryItem {
    abstract val type: Int
    abstract val id: Long
}
