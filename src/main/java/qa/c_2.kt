package qa

object c_2 {
    @JvmStatic
    fun a(userInfo: d_2): Int {
        // Only two values are ever returned: -99 when b() holds, else -100.
        return if (userInfo.b()) -99 else -100
    }
}
