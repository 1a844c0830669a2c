/*
 * Stand-in for the app's hidden native libraries `native-lib` and `native-token` (absent from the
 * tree). Built twice by tools/android-prepare.sh with the machine's gcc, as libnative-lib.so and
 * libnative-token.so, and found through java.library.path.
 * It holds no key: apiKey() returns the setting EGAZ_API_KEY and apiToken() the setting
 * EGAZ_API_TOKEN (environment variables), which the stand-in server in stubs/server reads too.
 * An unset setting gives an empty string.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_uz_ssd_egaz_Keys_apiKey(JNIEnv *env, jobject self) {
    return setting(env, "EGAZ_API_KEY");
}

JNIEXPORT jstring JNICALL Java_uz_ssd_egaz_Keys_apiToken(JNIEnv *env, jobject self) {
    return setting(env, "EGAZ_API_TOKEN");
}
