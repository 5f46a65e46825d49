/*
 * Stand-in for the native camera player library (libABPlayer.so) that
 * com.ixretro.abegal.abplayer.jni.ABPlayer loads. The real library links to a camera over P2P,
 * decodes its audio and video and draws them on a Surface. Here the camera is a plain simulated
 * device that is always reachable:
 *  - contextCreate hands out a player handle; setP2pparam keeps the session id and the server
 *    lists; deviceConnect reaches the device and reports the result through
 *    onTcP2pMessageCallback(handle, session, code, option): code 0 when a server list was given
 *    (or no P2P parameters were set, a direct link), code 1 with option 1 ("TCP connection to all
 *    servers failed") when setP2pparam named no server at all.
 *  - commands that the device acknowledges (live start = message 1, intercom = 3, record playback
 *    = 6/8, record lists = 13/14/15, new-platform messages = their own code, JSON messages = their
 *    code) are answered through onTcP2pInfoCallback(handle, 0, code, length, payload); the record
 *    lists of the old protocol are empty.
 *  - the device's SD card (new-platform file-system messages: list a folder, read a file) is the
 *    host folder <root>/<device id>, root = $ABPLAYER_SDCARD_ROOT or /tmp/abplayer-sdcard; the
 *    device path /mnt/sdcard maps onto it. Without that folder the card is empty ("[]").
 *  - a live stream reports its first I-frame (event 1), its resolution (event 8, arg = height)
 *    and once a second its bit rate (event 4, value in KB/s) through onEventCallback; a card
 *    recording played from a date and time reports its first frame and resolution, then once a
 *    second the time it plays (event 3) while it is not paused.
 *  - snap returns one RGB565 frame of a solid colour (one colour per lens) of the stream size;
 *    local recording writes a small ISO-BMFF (.mp4) file at each given path, one per lens the camera
 *    has (the first paths; com.ixretro.standin.device.StandInDeviceLink.lenses tells on connect how
 *    many lenses the back end's stand-in gives the device's type), whose movie header carries the
 *    recorded duration.
 *  - loadHzk16Font reads a 16x16 GB2312 dot-matrix font file (94 x 94 glyphs of 32 bytes).
 * No video is decoded or drawn. Callbacks arrive in order on one thread of the library's own.
 */
#include <jni.h>
#include <pthread.h>
#include <stddef.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <dirent.h>

#define MAX_CONTEXTS 64
#define MAX_RECORDS 5
#define VIDEO_WIDTH 640
#define VIDEO_HEIGHT 360
#define HZK16_SIZE (94 * 94 * 32)
#define MIN_HZK16_SIZE (87 * 94 * 32)

static JavaVM *jvm;
static jclass player_class;
static jmethodID on_event, on_info, on_message;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t wake = PTHREAD_COND_INITIALIZER;
static pthread_t dispatcher;
static int dispatcher_started;
static jlong next_handle = 0x1000;

struct record {
    char *path;
    long long start_ms;
};

struct context {
    jlong handle;
    int dev_type, version, lenses;
    int servers_given, server_count;
    jlong session;
    int connected, logged_in, status;
    int live, live_gen, intercom, record_play, paused, rec_gen;
    long long rec_pos;
    long long intercom_bytes;
    int mute, picture_switch, multiple_picture, cut_channel, region, last_picture, full, afc;
    int zoom[8];
    struct record records[MAX_RECORDS];
    unsigned char *font;
    char did[64];
};

static struct context contexts[MAX_CONTEXTS];

enum { EVENT, INFO, MESSAGE, LIVE_TICK, REC_TICK };

struct item {
    int kind;
    long long due_ms;
    jlong handle, other;
    jint a, b;
    jdouble value;
    char *data;
    int len;
    struct item *next;
};

static struct item *queue;

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long long) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

/* Caller holds lock. */
static struct context *find(jlong handle) {
    if (handle == 0) return NULL;
    for (int i = 0; i < MAX_CONTEXTS; i++) {
        if (contexts[i].handle == handle) return &contexts[i];
    }
    return NULL;
}

static void *dispatch(void *arg);

/* Caller holds lock. Items with the same due time keep their order. */
static void post(int kind, int delay_ms, jlong handle, jlong other, jint a, jint b, jdouble value,
                 const char *data, int len) {
    struct item *it = calloc(1, sizeof *it);
    if (it == NULL) return;
    it->kind = kind;
    it->due_ms = now_ms() + delay_ms;
    it->handle = handle;
    it->other = other;
    it->a = a;
    it->b = b;
    it->value = value;
    if (data != NULL && len > 0) {
        it->data = malloc(len);
        memcpy(it->data, data, len);
        it->len = len;
    }
    struct item **p = &queue;
    while (*p != NULL && (*p)->due_ms <= it->due_ms) p = &(*p)->next;
    it->next = *p;
    *p = it;
    if (!dispatcher_started) {
        if (pthread_create(&dispatcher, NULL, dispatch, NULL) == 0) {
            pthread_detach(dispatcher);
            dispatcher_started = 1;
        }
    }
    pthread_cond_signal(&wake);
}

static void post_info(jlong handle, int delay_ms, jint code, const char *text) {
    post(INFO, delay_ms, handle, 0, 0, code, 0, text, text == NULL ? 0 : (int) strlen(text));
}

static void deliver(JNIEnv *env, struct item *it) {
    if (it->kind == EVENT) {
        (*env)->CallStaticVoidMethod(env, player_class, on_event, it->handle, it->a, it->b, it->value);
    } else if (it->kind == INFO) {
        jbyteArray bytes = (*env)->NewByteArray(env, it->len);
        if (it->len > 0) (*env)->SetByteArrayRegion(env, bytes, 0, it->len, (const jbyte *) it->data);
        (*env)->CallStaticVoidMethod(env, player_class, on_info, it->handle, it->a, it->b, (jint) it->len, bytes);
        (*env)->DeleteLocalRef(env, bytes);
    } else if (it->kind == MESSAGE) {
        (*env)->CallStaticVoidMethod(env, player_class, on_message, it->handle, it->other, it->a, it->b);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static void *dispatch(void *arg) {
    JNIEnv *env;
    if ((*jvm)->AttachCurrentThreadAsDaemon(jvm, (void **) &env, NULL) != JNI_OK) return NULL;
    pthread_mutex_lock(&lock);
    for (;;) {
        while (queue == NULL) pthread_cond_wait(&wake, &lock);
        long long wait = queue->due_ms - now_ms();
        if (wait > 0) {
            struct timespec ts;
            clock_gettime(CLOCK_REALTIME, &ts);
            ts.tv_sec += wait / 1000;
            ts.tv_nsec += (wait % 1000) * 1000000;
            if (ts.tv_nsec >= 1000000000) {
                ts.tv_sec++;
                ts.tv_nsec -= 1000000000;
            }
            pthread_cond_timedwait(&wake, &lock, &ts);
            continue;
        }
        struct item *it = queue;
        queue = it->next;
        if (it->kind == LIVE_TICK) {
            /* The bit-rate report of a live stream; it ends with the stream (a new generation). */
            struct context *c = find(it->handle);
            if (c == NULL || !c->live || c->live_gen != it->a) {
                free(it);
                continue;
            }
            post(LIVE_TICK, 1000, it->handle, 0, it->a, 0, 0, NULL, 0);
            it->kind = EVENT;
            it->a = 4;
            it->b = 0;
            it->value = c->mute ? 48.0 : 56.0;
        }
        if (it->kind == REC_TICK) {
            /* The play time of a card recording, once a second while it plays; it ends with the play. */
            struct context *c = find(it->handle);
            if (c == NULL || !c->record_play || c->rec_gen != it->a) {
                free(it);
                continue;
            }
            post(REC_TICK, 1000, it->handle, 0, it->a, 0, 0, NULL, 0);
            if (c->paused) {
                free(it);
                continue;
            }
            it->kind = EVENT;
            it->a = 3;
            it->b = (jint) ++c->rec_pos;
        }
        pthread_mutex_unlock(&lock);
        deliver(env, it);
        free(it->data);
        free(it);
        pthread_mutex_lock(&lock);
    }
    return NULL;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    jvm = vm;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass c = (*env)->FindClass(env, "com/ixretro/abegal/abplayer/jni/ABPlayer");
    if (c == NULL) return JNI_ERR;
    player_class = (*env)->NewGlobalRef(env, c);
    on_event = (*env)->GetStaticMethodID(env, c, "onEventCallback", "(JIID)V");
    on_info = (*env)->GetStaticMethodID(env, c, "onTcP2pInfoCallback", "(JIII[B)V");
    on_message = (*env)->GetStaticMethodID(env, c, "onTcP2pMessageCallback", "(JJII)V");
    if (on_event == NULL || on_info == NULL || on_message == NULL) return JNI_ERR;
    return JNI_VERSION_1_6;
}

/* ---------------------------------------------------------------- local recording (.mp4) */

static void put32(unsigned char *p, unsigned int v) {
    p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v;
}

/* ftyp + moov(mvhd) with a 1000 Hz time scale, i.e. duration in milliseconds. */
static int write_movie(const char *path, unsigned int duration_ms) {
    unsigned char box[32 + 8 + 108];
    memset(box, 0, sizeof box);
    put32(box, 32);
    memcpy(box + 4, "ftypisom", 8);
    put32(box + 12, 0x200);
    memcpy(box + 16, "isomiso2avc1mp41", 16);
    unsigned char *moov = box + 32;
    put32(moov, 8 + 108);
    memcpy(moov + 4, "moov", 4);
    unsigned char *mvhd = moov + 8;
    put32(mvhd, 108);
    memcpy(mvhd + 4, "mvhd", 4);
    put32(mvhd + 20, 1000);        /* time scale */
    put32(mvhd + 24, duration_ms); /* duration */
    put32(mvhd + 28, 0x00010000);  /* rate 1.0 */
    mvhd[32] = 0x01;               /* volume 1.0 */
    put32(mvhd + 44, 0x00010000);  /* unity matrix */
    put32(mvhd + 60, 0x00010000);
    put32(mvhd + 76, 0x40000000);
    put32(mvhd + 104, 2);          /* next track id */
    FILE *f = fopen(path, "wb");
    if (f == NULL) return -1;
    size_t n = fwrite(box, 1, sizeof box, f);
    fclose(f);
    return n == sizeof box ? 0 : -1;
}

/* Caller holds lock. */
static int start_record(struct context *c, int slot, JNIEnv *env, jstring jpath) {
    if (jpath == NULL) return -1;
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    if (path == NULL) return -1;
    int ret = write_movie(path, 0);
    if (ret == 0) {
        free(c->records[slot].path);
        c->records[slot].path = strdup(path);
        c->records[slot].start_ms = now_ms();
    }
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    return ret;
}

/* Caller holds lock. Finishes every running recording of the context. */
static int stop_records(struct context *c) {
    int ret = 0;
    for (int i = 0; i < MAX_RECORDS; i++) {
        if (c->records[i].path == NULL) continue;
        if (write_movie(c->records[i].path, (unsigned int) (now_ms() - c->records[i].start_ms)) != 0) ret = -1;
        free(c->records[i].path);
        c->records[i].path = NULL;
    }
    return ret;
}

/* Caller holds lock. Ends the streams of a context, as a dropped link would. */
static void stop_streams(struct context *c) {
    stop_records(c);
    c->live = 0;
    c->live_gen++;
    c->intercom = 0;
    c->record_play = 0;
    c->paused = 0;
}

/* ---------------------------------------------------------------- context and connection */

#define JNI_FN(type, name) JNIEXPORT type JNICALL Java_com_ixretro_abegal_abplayer_jni_ABPlayer_##name

JNI_FN(jlong, contextCreate)(JNIEnv *env, jclass cls, jint max_connect, jint version, jint video_buf, jint audio_buf) {
    jlong handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_CONTEXTS; i++) {
        if (contexts[i].handle == 0) {
            memset(&contexts[i], 0, sizeof contexts[i]);
            handle = ++next_handle;
            contexts[i].handle = handle;
            contexts[i].dev_type = max_connect;
            contexts[i].version = version;
            break;
        }
    }
    pthread_mutex_unlock(&lock);
    return handle;
}

JNI_FN(jint, contextDestroy)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        stop_streams(c);
        free(c->font);
        memset(c, 0, sizeof *c);
    }
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jint, setP2pparam)(JNIEnv *env, jclass cls, jlong handle, jintArray udp_ips, jintArray udp_ports,
        jint tcp_count, jintArray tcp_ips, jintArray tcp_ports, jintArray stream_ips, jintArray stream_ports,
        jstring token, jstring checksum, jint encrypted, jlong mobile_id, jint token_type, jlong device_id,
        jlong session_id, jint trans_mode, jint rate) {
    int udp = udp_ips == NULL ? 0 : (*env)->GetArrayLength(env, udp_ips);
    int tcp = tcp_ips == NULL ? 0 : (*env)->GetArrayLength(env, tcp_ips);
    if (tcp_count < tcp) tcp = tcp_count;
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        c->servers_given = 1;
        c->server_count = udp + tcp;
        c->session = session_id;
    }
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

/* How many lenses the camera has, as the back end's stand-in knows its type (one when it cannot tell). */
static int lens_count(JNIEnv *env, jstring did) {
    jclass link = (*env)->FindClass(env, "com/ixretro/standin/device/StandInDeviceLink");
    jmethodID m = link == NULL ? NULL : (*env)->GetStaticMethodID(env, link, "lenses", "(Ljava/lang/String;)I");
    return m == NULL || did == NULL ? 1 : (*env)->CallStaticIntMethod(env, link, m, did);
}

JNI_FN(jint, deviceConnect)(JNIEnv *env, jclass cls, jlong handle, jstring init, jstring did, jint password, jint live_mode) {
    int lenses = lens_count(env, did);
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && did != NULL) {
        ret = 0;
        const char *d = (*env)->GetStringUTFChars(env, did, NULL);
        snprintf(c->did, sizeof c->did, "%s", d);
        (*env)->ReleaseStringUTFChars(env, did, d);
        c->lenses = lenses;
        if (c->servers_given && c->server_count == 0) {
            c->connected = 0;
            post(MESSAGE, 100, handle, c->session, 1, 1, 0, NULL, 0);
        } else {
            c->connected = 1;
            post(MESSAGE, 100, handle, c->session, 0, 0, 0, NULL, 0);
        }
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, deviceWakeUp)(JNIEnv *env, jclass cls, jlong handle, jstring init, jstring did, jint password) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    pthread_mutex_unlock(&lock);
    return c != NULL && did != NULL ? 0 : -1;
}

JNI_FN(jint, userLogin)(JNIEnv *env, jclass cls, jlong handle, jstring check) {
    int ok = check != NULL && (*env)->GetStringUTFLength(env, check) > 0;
    /* The log-in is a round trip to the camera: it answers once the app has taken the link as up
     * (setStatus 2 after the connect callback), a few milliseconds later (at most about 1 s). */
    for (int waited = 0; waited < 1000; waited += 5) {
        pthread_mutex_lock(&lock);
        struct context *c = find(handle);
        int up = c == NULL || c->status == 2;
        pthread_mutex_unlock(&lock);
        if (up) break;
        usleep(5000);
    }
    usleep(5000);
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected && ok) {
        c->logged_in = 1;
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, deviceDisConnect)(JNIEnv *env, jclass cls, jlong handle, jint flag) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        stop_streams(c);
        c->connected = 0;
        c->logged_in = 0;
    }
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jstring, checkCession)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int up = c != NULL && c->connected;
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, up ? "1" : "0");
}

JNI_FN(jint, setStatus)(JNIEnv *env, jclass cls, jlong handle, jint flag) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) c->status = flag;
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jstring, getVersion)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "ABPlayer stand-in 1.0");
}

JNI_FN(jint, setDeviceVersion)(JNIEnv *env, jclass cls, jlong handle, jint version) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) c->version = version;
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

/* ---------------------------------------------------------------- messages to the device */

JNI_FN(jint, sendP2pMessage)(JNIEnv *env, jclass cls, jlong handle, jstring msg, jint code) {
    if (msg == NULL) return -1;
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        const char *text = (*env)->GetStringUTFChars(env, msg, NULL);
        if (text != NULL) {
            /* The device acknowledges a JSON message with the message itself on its code. */
            post_info(handle, 50, code, text);
            (*env)->ReleaseStringUTFChars(env, msg, text);
            ret = 0;
        }
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, sendP2pMessageNewPlatfrom)(JNIEnv *env, jclass cls, jlong handle, jbyteArray msg, jint len, jint code) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected && msg != NULL) {
        /* Record queries (years 0x15, months 0x16, list 0x17) are answered with an empty protobuf
         * message, i.e. an empty SD card; other commands are acknowledged with code 0. */
        post_info(handle, 50, code, NULL);
        if (code == 0x11) c->record_play = 1;
        if (code == 0x14) c->paused = 1;
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

/* ---------------------------------------------------------------- the SD card */

#define SD_LIST_FOLDER 0x18
#define SD_READ_FILE 0x1a

static int cmp_names(const void *a, const void *b) {
    return strcmp(*(char *const *) a, *(char *const *) b);
}

/* Host path of a device path under /mnt/sdcard; 0 if the path is outside the card or climbs up. */
static int sd_host_path(const struct context *c, const char *dev_path, char *out, size_t n) {
    const char *prefix = "/mnt/sdcard";
    if (dev_path == NULL || c->did[0] == 0 || strncmp(dev_path, prefix, strlen(prefix)) != 0) return 0;
    if (strstr(dev_path, "..") != NULL || strchr(c->did, '/') != NULL) return 0;
    const char *root = getenv("ABPLAYER_SDCARD_ROOT");
    if (root == NULL || root[0] == 0) root = "/tmp/abplayer-sdcard";
    snprintf(out, n, "%s/%s%s", root, c->did, dev_path + strlen(prefix));
    return 1;
}

/* Folder listing "{name}|{name}..." (names sorted), or a file's bytes; NULL when absent. */
static char *sd_answer(const struct context *c, const char *dev_path, int code) {
    char host[1024];
    if (!sd_host_path(c, dev_path, host, sizeof host)) return NULL;
    if (code == SD_LIST_FOLDER) {
        DIR *dir = opendir(host);
        if (dir == NULL) return NULL;
        char *names[512];
        int count = 0;
        struct dirent *e;
        while ((e = readdir(dir)) != NULL && count < 512) {
            if (e->d_name[0] == '.') continue;
            names[count++] = strdup(e->d_name);
        }
        closedir(dir);
        if (count == 0) return NULL;
        qsort(names, count, sizeof names[0], cmp_names);
        size_t len = 1;
        for (int i = 0; i < count; i++) len += strlen(names[i]) + 3;
        char *out = malloc(len);
        out[0] = 0;
        for (int i = 0; i < count; i++) {
            if (i > 0) strcat(out, "|");
            strcat(out, "{");
            strcat(out, names[i]);
            strcat(out, "}");
            free(names[i]);
        }
        return out;
    }
    if (code == SD_READ_FILE) {
        FILE *f = fopen(host, "rb");
        if (f == NULL) return NULL;
        fseek(f, 0, SEEK_END);
        long size = ftell(f);
        fseek(f, 0, SEEK_SET);
        if (size <= 0 || size > 100 * 1024) {
            fclose(f);
            return NULL;
        }
        char *out = malloc(size + 1);
        size_t got = fread(out, 1, size, f);
        fclose(f);
        out[got] = 0;
        return out;
    }
    return NULL;
}

JNI_FN(jint, sendP2pStructMessageNewPlatfrom)(JNIEnv *env, jclass cls, jlong handle, jstring msg, jint len, jint code) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        const char *path = msg == NULL ? NULL : (*env)->GetStringUTFChars(env, msg, NULL);
        char *answer = sd_answer(c, path, code);
        post_info(handle, 50, code, answer != NULL ? answer : "[]");
        free(answer);
        if (path != NULL) (*env)->ReleaseStringUTFChars(env, msg, path);
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

static jint answer_list(jlong handle, jbyteArray out, JNIEnv *env, jint code, const char *answer) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        post_info(handle, 50, code, answer);
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    if (ret == 0 && out != NULL) {
        int n = (*env)->GetArrayLength(env, out);
        int len = (int) strlen(answer);
        if (len > n) len = n;
        (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) answer);
    }
    return ret;
}

JNI_FN(jint, getRecordYears)(JNIEnv *env, jclass cls, jlong handle, jbyteArray out) {
    return answer_list(handle, out, env, 13, "[]");
}

JNI_FN(jint, getRecordMonths)(JNIEnv *env, jclass cls, jlong handle, jstring year, jbyteArray out) {
    return answer_list(handle, out, env, 14, "[]");
}

JNI_FN(jint, getRecordFiles)(JNIEnv *env, jclass cls, jlong handle, jstring start, jstring stop, jstring event,
        jint type, jint chl, jint page, jbyteArray out) {
    return answer_list(handle, out, env, 15, "{\"end\":1,\"data\":[]}");
}

/* ---------------------------------------------------------------- live view and intercom */

JNI_FN(jint, startLivePlay)(JNIEnv *env, jclass cls, jlong handle, jint channel) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        if (!c->live) {
            c->live = 1;
            c->live_gen++;
            post_info(handle, 50, 1, NULL);
            post(EVENT, 80, handle, 0, 1, 0, 0, NULL, 0);
            post(EVENT, 80, handle, 0, 8, VIDEO_HEIGHT, 0, NULL, 0);
            post(LIVE_TICK, 1000, handle, 0, c->live_gen, 0, 0, NULL, 0);
        }
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, startLiveStreamPlay)(JNIEnv *env, jclass cls, jlong handle) {
    return Java_com_ixretro_abegal_abplayer_jni_ABPlayer_startLivePlay(env, cls, handle, 0);
}

JNI_FN(jint, stopLivePlay)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        c->live = 0;
        c->live_gen++;
        if (!c->record_play) stop_records(c);
    }
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jint, startIntercom)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        c->intercom = 1;
        c->intercom_bytes = 0;
        post_info(handle, 50, 3, NULL);
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, stopIntercom)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) c->intercom = 0;
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

static jint send_voice(jlong handle, jbyteArray data, jint len) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->intercom && data != NULL && len >= 0) {
        c->intercom_bytes += len;
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, sendIntercomData)(JNIEnv *env, jclass cls, jlong handle, jbyteArray data, jint len, jint rate) {
    return send_voice(handle, data, data == NULL ? 0 : (*env)->GetArrayLength(env, data));
}

JNI_FN(jint, sendIntercomNotG711Data)(JNIEnv *env, jclass cls, jlong handle, jbyteArray data, jint len, jint rate) {
    return send_voice(handle, data, data == NULL ? 0 : (*env)->GetArrayLength(env, data));
}

JNI_FN(jint, setIsMute)(JNIEnv *env, jclass cls, jlong handle, jboolean mute) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) c->mute = mute ? 1 : 0;
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jboolean, getIsMute)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int mute = c != NULL && c->mute;
    pthread_mutex_unlock(&lock);
    return mute ? JNI_TRUE : JNI_FALSE;
}

/* ---------------------------------------------------------------- snapshot and recording */

static const unsigned short lens_colour[] = {0x3186, 0x2A4B, 0x4A28, 0x2B05, 0x5145, 0x39C7};

JNI_FN(jbyteArray, snap)(JNIEnv *env, jclass cls, jlong handle, jint channel) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int streaming = c != NULL && (c->live || c->record_play);
    pthread_mutex_unlock(&lock);
    if (!streaming) return NULL;
    int pixels = VIDEO_WIDTH * VIDEO_HEIGHT;
    unsigned short colour = lens_colour[(channel < 0 ? 0 : channel) % 6];
    unsigned char *frame = malloc(pixels * 2);
    if (frame == NULL) return NULL;
    for (int i = 0; i < pixels; i++) {
        frame[2 * i] = colour & 0xff; /* RGB565, little-endian as Bitmap.copyPixelsFromBuffer reads it */
        frame[2 * i + 1] = colour >> 8;
    }
    jbyteArray out = (*env)->NewByteArray(env, pixels * 2);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, pixels * 2, (const jbyte *) frame);
    free(frame);
    return out;
}

static jint start_records(JNIEnv *env, jlong handle, jstring *paths, int count) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && (c->live || c->record_play)) {
        stop_records(c);
        ret = 0;
        if (count > c->lenses) count = c->lenses; /* the camera streams only the lenses it has */
        for (int i = 0; i < count && ret == 0; i++) ret = start_record(c, i, env, paths[i]);
        if (ret != 0) stop_records(c);
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

static jint stop_all_records(jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = c == NULL ? -1 : stop_records(c);
    pthread_mutex_unlock(&lock);
    return ret;
}

JNI_FN(jint, startLocalRec)(JNIEnv *env, jclass cls, jlong handle, jstring path) {
    jstring paths[] = {path};
    return start_records(env, handle, paths, 1);
}

JNI_FN(jint, startDualLocalRec)(JNIEnv *env, jclass cls, jlong handle, jstring p1, jstring p2) {
    jstring paths[] = {p1, p2};
    return start_records(env, handle, paths, 2);
}

JNI_FN(jint, startThreeLocalRec)(JNIEnv *env, jclass cls, jlong handle, jstring p1, jstring p2, jstring p3) {
    jstring paths[] = {p1, p2, p3};
    return start_records(env, handle, paths, 3);
}

JNI_FN(jint, startFourLocalRec)(JNIEnv *env, jclass cls, jlong handle, jstring p1, jstring p2, jstring p3, jstring p4) {
    jstring paths[] = {p1, p2, p3, p4};
    return start_records(env, handle, paths, 4);
}

JNI_FN(jint, startFiveLocalRec)(JNIEnv *env, jclass cls, jlong handle, jstring p1, jstring p2, jstring p3,
        jstring p4, jstring p5) {
    jstring paths[] = {p1, p2, p3, p4, p5};
    return start_records(env, handle, paths, 5);
}

JNI_FN(jint, stopLocalRec)(JNIEnv *env, jclass cls, jlong handle) { return stop_all_records(handle); }
JNI_FN(jint, stopLocalRec1)(JNIEnv *env, jclass cls, jlong handle) { return stop_all_records(handle); }
JNI_FN(jint, stopLocalRec2)(JNIEnv *env, jclass cls, jlong handle) { return stop_all_records(handle); }
JNI_FN(jint, stopLocalRec3)(JNIEnv *env, jclass cls, jlong handle) { return stop_all_records(handle); }
JNI_FN(jint, stopLocalRec4)(JNIEnv *env, jclass cls, jlong handle) { return stop_all_records(handle); }

JNI_FN(jint, getVideoWidth)(JNIEnv *env, jclass cls, jlong handle) { return VIDEO_WIDTH; }
JNI_FN(jint, getVideoWidth1)(JNIEnv *env, jclass cls, jlong handle) { return VIDEO_WIDTH; }
JNI_FN(jint, getVideoHeight)(JNIEnv *env, jclass cls, jlong handle) { return VIDEO_HEIGHT; }
JNI_FN(jint, getVideoHeight1)(JNIEnv *env, jclass cls, jlong handle) { return VIDEO_HEIGHT; }

/* ---------------------------------------------------------------- SD-card record playback */

static jint record_command(jlong handle, int start, int stop, int pause, int ack) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int ret = -1;
    if (c != NULL && c->connected) {
        if (start) c->record_play = 1;
        if (stop) {
            c->record_play = 0;
            if (!c->live) stop_records(c);
        }
        if (pause >= 0) c->paused = pause;
        if (ack > 0) post_info(handle, 50, ack, NULL);
        ret = 0;
    }
    pthread_mutex_unlock(&lock);
    return ret;
}

/*
 * The card plays from date "yyyyMMdd" and time "HHmmss" (the camera's wall clock): its first frame
 * (event 1), its resolution (event 8), then each second the time it plays (event 3: the wall clock
 * as seconds since 1970, read as UTC).
 */
static jint record_play_from(JNIEnv *env, jlong handle, jstring jdate, jstring jtime, int ack) {
    const char *date = (*env)->GetStringUTFChars(env, jdate, NULL);
    const char *clock = jtime == NULL ? "000000" : (*env)->GetStringUTFChars(env, jtime, NULL);
    struct tm t = {0};
    int ok = sscanf(date, "%4d%2d%2d", &t.tm_year, &t.tm_mon, &t.tm_mday) == 3;
    sscanf(clock, "%2d%2d%2d", &t.tm_hour, &t.tm_min, &t.tm_sec);
    (*env)->ReleaseStringUTFChars(env, jdate, date);
    if (jtime != NULL) (*env)->ReleaseStringUTFChars(env, jtime, clock);
    t.tm_year -= 1900;
    t.tm_mon -= 1;
    if (!ok || record_command(handle, 1, 0, 0, ack) != 0) return -1;
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        c->rec_pos = (long long) timegm(&t);
        c->rec_gen++;
        post(EVENT, 300, handle, 0, 1, 0, 0, NULL, 0);
        post(EVENT, 300, handle, 0, 8, VIDEO_HEIGHT, 0, NULL, 0);
        post(REC_TICK, 1300, handle, 0, c->rec_gen, 0, 0, NULL, 0);
    }
    pthread_mutex_unlock(&lock);
    return 0;
}

JNI_FN(jint, startRecordPlay)(JNIEnv *env, jclass cls, jlong handle, jstring path, jstring ip) {
    return path == NULL ? -1 : record_play_from(env, handle, path, ip, 6);
}
JNI_FN(jint, seekStartRecordPlay)(JNIEnv *env, jclass cls, jlong handle, jstring path, jstring ip) {
    return path == NULL ? -1 : record_play_from(env, handle, path, ip, 8);
}
JNI_FN(jint, stopRecordPlay)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 1, 0, 0); }
JNI_FN(jint, startDualRecPlay)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 1, 0, 0, 0); }
JNI_FN(jint, recordPause)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 0, 1, 0); }
JNI_FN(jint, recordReStart)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 0, 0, 0); }
JNI_FN(jint, recordDualPause)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 0, 1, 0); }
JNI_FN(jint, recordDualReStart)(JNIEnv *env, jclass cls, jlong handle, jint status) {
    return record_command(handle, 0, 0, status == 3 ? 0 : 1, 0);
}
JNI_FN(jint, recordSeek)(JNIEnv *env, jclass cls, jlong handle, jint position) {
    return position < 0 ? -1 : record_command(handle, 0, 0, -1, 0);
}
JNI_FN(jint, npSeek)(JNIEnv *env, jclass cls, jlong handle, jint position) {
    return position < 0 ? -1 : record_command(handle, 0, 0, -1, 0);
}
JNI_FN(jint, FRRecordPlay)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 0, -1, 0); }
JNI_FN(jint, FFRecordPlay)(JNIEnv *env, jclass cls, jlong handle) { return record_command(handle, 0, 0, -1, 0); }
JNI_FN(jint, setRecMax)(JNIEnv *env, jclass cls, jlong handle, jint asample, jint vsample) {
    return asample < 0 || vsample < 0 ? -1 : record_command(handle, 0, 0, -1, 0);
}

/* ---------------------------------------------------------------- display settings */

static jint set_field(jlong handle, size_t offset, jint value) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) *(int *) ((char *) c + offset) = value;
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

#define SETTER(name, field) \
    JNI_FN(jint, name)(JNIEnv *env, jclass cls, jlong handle, jint value) { \
        return set_field(handle, offsetof(struct context, field), value); \
    }

SETTER(changeFullStatus, full)
SETTER(setMultiplePictureStatus, multiple_picture)
SETTER(setPictureSwitch, picture_switch)
SETTER(setCutChannelPicture, cut_channel)
SETTER(setRegionStatus, region)
SETTER(setLastPictureStatus, last_picture)
SETTER(setAfcEnable, afc)

JNI_FN(jint, frameHopping)(JNIEnv *env, jclass cls, jlong handle, jint channel) {
    return set_field(handle, offsetof(struct context, cut_channel), channel);
}

JNI_FN(jint, setSupportAVSync)(JNIEnv *env, jclass cls, jlong handle, jboolean support) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

JNI_FN(jint, getPictureSwitch)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    int value = c == NULL ? 0 : c->picture_switch;
    pthread_mutex_unlock(&lock);
    return value;
}

/* zoom: the window rectangle of the lens shown in window win; returns 0 when taken. */
JNI_FN(jint, setZoomCamera)(JNIEnv *env, jclass cls, jlong handle, jintArray zoom, jint win) {
    if (zoom == NULL) return -1;
    int n = (*env)->GetArrayLength(env, zoom);
    if (n > 8) n = 8;
    jint values[8] = {0};
    (*env)->GetIntArrayRegion(env, zoom, 0, n, values);
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) memcpy(c->zoom, values, sizeof values);
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

/* Surfaces: nothing is drawn; a surface is accepted when the context exists. */
static jint surface_op(jlong handle) {
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    pthread_mutex_unlock(&lock);
    return c == NULL ? -1 : 0;
}

#define SURFACE(name) \
    JNI_FN(jint, name)(JNIEnv *env, jclass cls, jlong handle, jobject surface) { return surface_op(handle); }
#define SURFACE_SIZE(name) \
    JNI_FN(jint, name)(JNIEnv *env, jclass cls, jlong handle, jint w, jint h) { \
        return w < 0 || h < 0 ? -1 : surface_op(handle); \
    }

SURFACE(setSurface)
SURFACE(setSurface1)
SURFACE(setSurface2)
SURFACE(setSurface3)
SURFACE(setSurface4)
SURFACE(setSurface5)
SURFACE_SIZE(changeSurfaceSize)
SURFACE_SIZE(changeSurfaceSize1)
SURFACE_SIZE(changeSurfaceSize2)
SURFACE_SIZE(changeSurfaceSize3)
SURFACE_SIZE(changeSurfaceSize4)
SURFACE_SIZE(changeSurfaceSize5)

JNI_FN(jint, deleteSurface)(JNIEnv *env, jclass cls, jlong handle) { return surface_op(handle); }
JNI_FN(jint, deleteSurface1)(JNIEnv *env, jclass cls, jlong handle) { return surface_op(handle); }

/* ---------------------------------------------------------------- OSD font */

JNI_FN(jboolean, loadHzk16Font)(JNIEnv *env, jclass cls, jlong handle, jstring jpath) {
    if (jpath == NULL) return JNI_FALSE;
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    if (path == NULL) return JNI_FALSE;
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (f == NULL) return JNI_FALSE;
    unsigned char *font = calloc(1, HZK16_SIZE);
    size_t n = font == NULL ? 0 : fread(font, 1, HZK16_SIZE, f);
    fclose(f);
    /* A usable font holds at least the 87 GB2312 rows, whole 32-byte glyphs. */
    if (n < MIN_HZK16_SIZE || n % 32 != 0) {
        free(font);
        return JNI_FALSE;
    }
    pthread_mutex_lock(&lock);
    struct context *c = find(handle);
    if (c != NULL) {
        free(c->font);
        c->font = font;
        font = NULL;
    }
    pthread_mutex_unlock(&lock);
    free(font);
    return c == NULL ? JNI_FALSE : JNI_TRUE;
}

/* ---------------------------------------------------------------- cloud video files */

static int copy_file(const char *src, FILE *out) {
    FILE *in = fopen(src, "rb");
    if (in == NULL) return -1;
    char buf[8192];
    size_t n;
    int ret = 0;
    while ((n = fread(buf, 1, sizeof buf, in)) > 0) {
        if (fwrite(buf, 1, n, out) != n) {
            ret = -1;
            break;
        }
    }
    fclose(in);
    return ret;
}

/* Repackaging is a copy here; progress runs 0..100 and the callback may cancel (-2). */
JNI_FN(jint, remuxCloudVideo)(JNIEnv *env, jclass cls, jstring jsrc, jstring jdst, jobject callback) {
    if (jsrc == NULL || jdst == NULL) return -1;
    jmethodID progress = NULL, cancelled = NULL;
    if (callback != NULL) {
        jclass cb = (*env)->GetObjectClass(env, callback);
        progress = (*env)->GetMethodID(env, cb, "onProgress", "(I)V");
        cancelled = (*env)->GetMethodID(env, cb, "isCancelled", "()Z");
        if (progress == NULL || cancelled == NULL) return -1;
    }
    if (callback != NULL && (*env)->CallBooleanMethod(env, callback, cancelled)) return -2;
    const char *src = (*env)->GetStringUTFChars(env, jsrc, NULL);
    const char *dst = (*env)->GetStringUTFChars(env, jdst, NULL);
    int ret = -1;
    FILE *out = fopen(dst, "wb");
    if (out != NULL) {
        if (callback != NULL) (*env)->CallVoidMethod(env, callback, progress, 0);
        ret = copy_file(src, out);
        fclose(out);
        if (ret != 0) remove(dst);
    }
    (*env)->ReleaseStringUTFChars(env, jsrc, src);
    (*env)->ReleaseStringUTFChars(env, jdst, dst);
    if (ret == 0 && callback != NULL) (*env)->CallVoidMethod(env, callback, progress, 100);
    return ret;
}

/* Keeps the main file of a pair (the backup lens is dropped in this stand-in). */
JNI_FN(jint, cropCloudVideoPair)(JNIEnv *env, jclass cls, jstring jmain, jstring jbackup, jstring jdst) {
    if (jmain == NULL || jdst == NULL) return -1;
    const char *src = (*env)->GetStringUTFChars(env, jmain, NULL);
    const char *dst = (*env)->GetStringUTFChars(env, jdst, NULL);
    int ret = -1;
    FILE *out = fopen(dst, "wb");
    if (out != NULL) {
        ret = copy_file(src, out);
        fclose(out);
        if (ret != 0) remove(dst);
    }
    (*env)->ReleaseStringUTFChars(env, jmain, src);
    (*env)->ReleaseStringUTFChars(env, jdst, dst);
    return ret;
}
