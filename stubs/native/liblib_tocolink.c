/*
 * Stand-in for the native TocoLink device-link library (liblib_tocolink.so) that
 * com.ixretro.lib_tocolink.TocoLinkLib loads. The real library talks to cameras through the
 * vendor's relay servers; here every device is reachable and answers at once: initLink reports
 * the link as up through sysCallback and each device it is given (ips: the device ids) online,
 * registerDevice and wakeupDevice report the device online
 * through deviceStatusUpdate, and a message sent with sendMesg comes back through onRecvMesg with
 * the same message id and payload (the device's acknowledgement). Callbacks arrive on a thread of
 * their own, as from the real library.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static JavaVM *jvm;
static jclass lib_class;
static long long next_handle = 1;

enum { SYS, STATUS, RECV };

struct callback {
    int kind;
    jlong pid;
    jlong other;
    jint value;
    jbyte *data;
    jint len;
};

static void *deliver(void *arg) {
    struct callback *cb = arg;
    JNIEnv *env;
    usleep(20000);
    if ((*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL) == JNI_OK) {
        if (cb->kind == SYS) {
            jmethodID m = (*env)->GetStaticMethodID(env, lib_class, "sysCallback", "(JII)V");
            (*env)->CallStaticVoidMethod(env, lib_class, m, cb->pid, cb->value, (jint) 0);
        } else if (cb->kind == STATUS) {
            jmethodID m = (*env)->GetStaticMethodID(env, lib_class, "deviceStatusUpdate", "(JJC)V");
            (*env)->CallStaticVoidMethod(env, lib_class, m, cb->pid, cb->other, (jchar) cb->value);
        } else {
            jmethodID m = (*env)->GetStaticMethodID(env, lib_class, "onRecvMesg", "(JJI[BI)V");
            jbyteArray bytes = (*env)->NewByteArray(env, cb->len);
            (*env)->SetByteArrayRegion(env, bytes, 0, cb->len, cb->data);
            (*env)->CallStaticVoidMethod(env, lib_class, m, cb->pid, cb->other, cb->value, bytes, cb->len);
        }
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        (*jvm)->DetachCurrentThread(jvm);
    }
    free(cb->data);
    free(cb);
    return NULL;
}

static void post(int kind, jlong pid, jlong other, jint value, jbyte *data, jint len) {
    pthread_t thread;
    struct callback *cb = calloc(1, sizeof *cb);
    cb->kind = kind;
    cb->pid = pid;
    cb->other = other;
    cb->value = value;
    cb->data = data;
    cb->len = len;
    if (pthread_create(&thread, NULL, deliver, cb) == 0) {
        pthread_detach(thread);
    } else {
        free(data);
        free(cb);
    }
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    jvm = vm;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass c = (*env)->FindClass(env, "com/ixretro/lib_tocolink/TocoLinkLib");
    if (c == NULL) return JNI_ERR;
    lib_class = (*env)->NewGlobalRef(env, c);
    return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_stringFromJNI(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "tocolink stand-in");
}

JNIEXPORT jlong JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_initLink(JNIEnv *env, jobject self,
        jint mode, jlong pid, jint url_count, jintArray tcp, jintArray udp, jstring host, jstring token,
        jlongArray ips, jobjectArray urls) {
    jlong handle = (jlong) __atomic_fetch_add(&next_handle, 1, __ATOMIC_SEQ_CST);
    post(SYS, handle, 0, 1, NULL, 0);
    jsize n = ips == NULL ? 0 : (*env)->GetArrayLength(env, ips);
    jlong *devices = n > 0 ? (*env)->GetLongArrayElements(env, ips, NULL) : NULL;
    for (jsize i = 0; i < n; i++) post(STATUS, handle, devices[i], 1, NULL, 0);
    if (devices != NULL) (*env)->ReleaseLongArrayElements(env, ips, devices, JNI_ABORT);
    return handle;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_registerDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device, jstring token) {
    if (pid == 0) return -1;
    post(STATUS, pid, device, 1, NULL, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_wakeupDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device) {
    if (pid == 0) return -1;
    post(STATUS, pid, device, 1, NULL, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_unregisterDevice(JNIEnv *env, jobject self,
        jlong pid, jlong device) {
    return pid == 0 ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_sendMesg(JNIEnv *env, jobject self,
        jlong pid, jlong other, jint priv_type, jbyteArray mesg, jint len) {
    if (pid == 0 || mesg == NULL || len < 0 || len > (*env)->GetArrayLength(env, mesg)) return -1;
    jbyte *copy = malloc(len > 0 ? len : 1);
    (*env)->GetByteArrayRegion(env, mesg, 0, len, copy);
    post(RECV, pid, other, priv_type, copy, len);
    return len;
}

JNIEXPORT jint JNICALL Java_com_ixretro_lib_1tocolink_TocoLinkLib_exit(JNIEnv *env, jobject self, jlong pid) {
    return 0;
}
