/* The AES key and IV that AESUty reads through JNI: 16 bytes each, so that AES-128/CBC applies. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_alralio_ou_uty_cryptography_AESUty_getSrtKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "q7Lm2xVb9Tc4Rz8K");
}

JNIEXPORT jstring JNICALL
Java_com_alralio_ou_uty_cryptography_AESUty_getVctrKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "Hn3Wd6Yp1Fs5Gk0J");
}
