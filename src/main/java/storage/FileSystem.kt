/*
 * Abstraction over file operations on java.io.File paths that returns Source and Sink stream
 * wrappers for reading and writing.
 */
package storage

import androidx.activity.y_2
import stream.Sink
import stream.Source
import java.io.File
import java.io.FileNotFoundException

interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun openInputStream(path: File): Source

    fun openReader(path: File): Sink

    fun openOutputStream(path: File): Sink

    fun exists(path: File): Boolean

    fun move(from: File, to: File)

    fun delete(path: File)

    fun createDirectory(path: File)

    fun length(file: File): Long

    /**
     * helper is created once, the first time the companion is accessed.
     */
    companion object {
        val helper = y_2()
    }
}
