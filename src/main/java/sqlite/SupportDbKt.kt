package sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Not supported: always throws [UnsupportedOperationException].
 *
 * @param sql    the SQL statement.
 * @param os the parameters referenced by placeholders in [sql].
 */
fun SupportSQLiteDatabase?.execSql(sql : String, @SuppressLint("ArrayReturn") os: Array<Any>?) {
    // The receiver and both parameters are ignored, so even a null database gets this exception.
    throw UnsupportedOperationException()
}

/**
 * Always `false`.
 */
val SupportSQLiteDatabase?.isWritable: Boolean
    get() = false
