/*
 * Stand-in for the game's native library libBrireNex_cpp.so (engine and game logic).
 * It implements the natives that the Java side calls and writes what each received to
 * android.util.Log, tag "BrireNex", so that a host can see what reached the game.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void log_line(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "BrireNex"),
                                (*env)->NewStringUTF(env, line));
}

/* Logs "name: first" or, when count is 2, "name: first | second"; a null string shows as "null". */
static void log_strings(JNIEnv *env, const char *name, int count, jstring first, jstring second) {
    const char *a = first ? (*env)->GetStringUTFChars(env, first, NULL) : "null";
    const char *b = second ? (*env)->GetStringUTFChars(env, second, NULL) : "null";
    size_t size = strlen(name) + strlen(a) + strlen(b) + 8;
    char *line = malloc(size);
    snprintf(line, size, count == 2 ? "%s: %s | %s" : "%s: %s", name, a, b);
    log_line(env, line);
    free(line);
    if (first) (*env)->ReleaseStringUTFChars(env, first, a);
    if (second) (*env)->ReleaseStringUTFChars(env, second, b);
}

JNIEXPORT void JNICALL Java_com_fs750_tool_AppTool_NativeSetDeviceToken(JNIEnv *env, jclass cls, jstring token) {
    log_strings(env, "NativeSetDeviceToken", 1, token, NULL);
}

JNIEXPORT void JNICALL Java_com_fs750_tool_AppTool_NativePushMessage(JNIEnv *env, jclass cls, jstring title, jstring text) {
    log_strings(env, "NativePushMessage", 2, title, text);
}

JNIEXPORT void JNICALL Java_com_fs750_tool_AppTool_NativeMessageComing(JNIEnv *env, jclass cls, jstring title, jstring text) {
    log_strings(env, "NativeMessageComing", 2, title, text);
}

JNIEXPORT void JNICALL Java_org_BrireNex_lib_BrireNexRenderer_nativeResize(JNIEnv *env, jclass cls, jint width, jint height) {
    char line[64];
    snprintf(line, sizeof line, "nativeResize: %dx%d", (int) width, (int) height);
    log_line(env, line);
}

/* A frame: the stand-in has no game to draw. */
JNIEXPORT void JNICALL Java_org_BrireNex_lib_BrireNexRenderer_nativeRender(JNIEnv *env, jclass cls) {
}
