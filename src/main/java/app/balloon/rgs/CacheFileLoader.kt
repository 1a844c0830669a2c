/*
 * Loads a cached JSON array of subscribers from "<cacheDir>/<cacheId>.json" and stores every entry
 * through the subscriber DAO. The function input is ignored. The file is memory-mapped, decoded to
 * text, then parsed with the interactor's Moshi instance. Any I/O failure is only printed, so
 * callers get no signal that nothing was inserted.
 */
package app.balloon.rgs

import com.squareup.moshi.Types
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import uz.ssd.egaz.entity.balloon.SubscribersFromLocal
import uz.ssd.egaz.model.interactor.SubscriberInteractor

internal class CacheFileLoader(
    private val cacheDir: String, private val cacheId: Int, private val interactor: SubscriberInteractor
) : Function1<Any, Any> {

    override fun invoke(p1: Any) {
        // For example, cacheDir "/data/cache" and cacheId 7 give "/data/cache/7.json".
        val file = File("$cacheDir/$cacheId.json")
        var fis: FileInputStream? = null

        // A missing file is only logged and nothing is inserted.
        try {
            fis = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }

        try {
            val fc = fis!!.channel
            // Maps the whole file, from offset 0 to its current size, read-only.
            val bb: MappedByteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
            // Decodes with the platform default charset, so the file must be written in that
            // charset.
            val strFilename = Charset.defaultCharset().decode(bb).toString()

            try {
                // Builds the type List<SubscribersFromLocal> so Moshi creates a list adapter for
                // the whole JSON array.
                val stringSetMap: Type = Types.newParameterizedType(
                    List::class.java, SubscribersFromLocal::class.java
                )
                val dataList =
                    (interactor.moshi.adapter<Any>(stringSetMap).fromJson(strFilename) as List<SubscribersFromLocal>)

                // Inserts the whole parsed list in one call.
                interactor.subscriberDao.insertAll(dataList)

            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs whether parsing succeeded or not, so the stream opened above is always
            // released.
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }
}
