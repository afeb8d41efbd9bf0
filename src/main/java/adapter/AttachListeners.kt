package adapter

/**
 * Listeners of the attachment grid's screens.
 */
class AttachListeners {

    /** The add cell was tapped: the screen offers its sources. */
    fun interface AddPicClickListener {
        fun onAddPicClick()
    }
}
