/*
 * Requires each implementing entity to expose a read-only integer item type.
 */
package qa

interface MultiItemEntity {
    val itemType: Int
}
