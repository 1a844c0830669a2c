package uz.ssd.egaz.di.provider.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Provider

/**
 * Each call builds a new Moshi with KotlinJsonAdapterFactory registered.
 */
class MoshiProvider : Provider<Moshi> {
    override fun get(): Moshi {
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

}
