/* Stand-in for the app's JNI library native-lib, written from the native methods of API/HttpAoVivo,
 * API/HttpFeedback, OkHttpPk/HttpAoVivo and EmailSender/Config. The real library holds keys and
 * credentials; this one holds none and hands back empty strings. */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_elleza_centraldasapostas_API_HttpAoVivo_getNativeKey_1DecryptKey(JNIEnv *env, jclass cls, jint key) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_elleza_centraldasapostas_API_HttpFeedback_getNativeKey_1DecryptKey(JNIEnv *env, jclass cls, jint index) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_elleza_centraldasapostas_OkHttpPk_HttpAoVivo_getNativeKey_1DecryptKey(JNIEnv *env, jclass cls, jint index) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_elleza_centraldasapostas_EmailSender_Config_getNativeKey_1Mail(JNIEnv *env, jclass cls) {
    return empty(env);
}

JNIEXPORT jstring JNICALL
Java_com_elleza_centraldasapostas_EmailSender_Config_getNativeKey_1Pass(JNIEnv *env, jclass cls) {
    return empty(env);
}
