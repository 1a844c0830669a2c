package uz.ssd.egaz.di.provider.server

import com.squareup.moshi.Moshi
import da.b_2
import javax.inject.Provider

/**
 * Each call builds a new Moshi with b_2 registered.
 */
class MoshiProvider : a_2 {
    override fun get(): Moshi {
        return Moshi.Builder().add(b_2()).build()
    }

}
