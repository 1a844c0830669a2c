/*
 * Exposes apiKey and apiToken from two native libraries, loaded on first access to Keys.
 */
package uz.ssd.egaz

object Keys {
    init {
        System.loadLibrary("native-lib")
        System.loadLibrary("native-token")
    }

    external fun apiKey(): String
    external fun apiToken(): String
}
