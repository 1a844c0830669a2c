package app.balloon.rgs

import com.squareup.moshi.Types
import uz.ssd.egaz.entity.balloon.LocalBalloons
import uz.ssd.egaz.model.interactor.LocalInteractor
import java.io.File

/**
 * Reads "<dir>/<orgId>.json" (the unpacked balloons archive) as a list of LocalBalloons and stores
 * it in local_balloons in parts, reporting the percent done (20..100) on the main thread; p1 is
 * ignored.
 */
class FileReadMapper(
    private val dir: String, private val orgId: Int, private val interactor: LocalInteractor,
    private val onProgress: ((Int) -> Unit)?
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val type = Types.newParameterizedType(List::class.java, LocalBalloons::class.java)
        val balloons = interactor.moshi.adapter<List<LocalBalloons>>(type).fromJson(File("$dir/$orgId.json").readText()).orEmpty()
        balloons.chunked(500).forEachIndexed { i, part ->
            interactor.localDb.ignoreAll(part)
            val percent = 20 + 80 * minOf(balloons.size, (i + 1) * 500) / balloons.size
            onProgress?.let { interactor.schedulers.main.scheduleDirect { it(percent) } }
        }
    }
}
