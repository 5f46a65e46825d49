/*
 * Stand-in for the native TocoLink device-link library (liblib_tocolink.so) that
 * com.ixretro.lib_tocolink.TocoLinkLib loads. The real library talks to cameras through the
 * vendor's relay servers; here each call is handed to the Java stand-in of the cameras and the link
 * server, com.ixretro.standin.device.StandInDeviceLink, which answers from the back-end stand-in's
 * state through TocoLinkLib's callbacks, as the library does.
 */
#include <jni.h>

static jclass link_class;
static long long next_handle = 1;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass c = (*env)->FindClass(env, "com/ixretro/standin/device/StandInDeviceLink");
    if (c == NULL) return JNI_ERR;
    link_class = (*env)->NewGlobalRef(env, c);
    return JNI_VERSION_1_6;
}

static jmethodID method(JNIEnv *env, const char *name, const char *sig) {
    return (*env)->GetStaticMethodID(env, link_class, name, sig);
}

JNIEXPORT jstring JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_stringFromJNI(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "tocolink stand-in");
}

JNIEXPORT jlong JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_initLink(JNIEnv *env, jobject self,
        jint mode, jlong pid, jint url_count, jintArray tcp, jintArray udp, jstring host, jstring token,
        jlongArray ips, jobjectArray urls) {
    jlong handle = (jlong) __atomic_fetch_add(&next_handle, 1, __ATOMIC_SEQ_CST);
    jlongArray devices = ips != NULL ? ips : (*env)->NewLongArray(env, 0);
    (*env)->CallStaticVoidMethod(env, link_class, method(env, "linked", "(JJ[J)V"), handle, pid, devices);
    return handle;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_registerDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device, jstring token) {
    if (pid == 0) return -1;
    (*env)->CallStaticVoidMethod(env, link_class, method(env, "reportStatus", "(JJ)V"), pid, device);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_wakeupDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device) {
    if (pid == 0) return -1;
    (*env)->CallStaticVoidMethod(env, link_class, method(env, "reportStatus", "(JJ)V"), pid, device);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_unregisterDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device) {
    return pid == 0 ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_sendMesg(JNIEnv *env, jobject self,
        jlong pid, jlong other, jint priv_type, jbyteArray mesg, jint len) {
    if (pid == 0 || mesg == NULL || len < 0 || len > (*env)->GetArrayLength(env, mesg)) return -1;
    jbyteArray copy = (*env)->NewByteArray(env, len);
    jbyte *bytes = (*env)->GetByteArrayElements(env, mesg, NULL);
    (*env)->SetByteArrayRegion(env, copy, 0, len, bytes);
    (*env)->ReleaseByteArrayElements(env, mesg, bytes, JNI_ABORT);
    (*env)->CallStaticVoidMethod(env, link_class, method(env, "received", "(JJI[B)V"), pid, other, priv_type, copy);
    return len;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_exit(JNIEnv *env, jobject self, jlong pid) {
    (*env)->CallStaticVoidMethod(env, link_class, method(env, "unlinked", "(J)V"), pid);
    return 0;
}
