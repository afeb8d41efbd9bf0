package qa

interface b {
    /**
     * Implementers expose an Int type key; no range is enforced here.
     */
    val itemType: Int
}
