/*
 * Stand-in for Windows' account rights store (the local security authority policy), which the
 * four native methods of WindowsAccountPrivilegeServiceImpl call on Windows. Built as
 * libwin32lsa by the pom. It keeps, for the life of the process, the rights of each account
 * keyed by server name (NULL is this machine) and account name.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

typedef struct Account {
	char *server;
	char *name;
	char **rights;
	int count;
	struct Account *next;
} Account;

static Account *accounts = NULL;

static char *copyString(JNIEnv *env, jstring s) {
	const char *chars;
	char *copy;
	if (s == NULL)
		return NULL;
	chars = (*env)->GetStringUTFChars(env, s, NULL);
	copy = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return copy;
}

static int fail(JNIEnv *env, const char *message) {
	jclass cls = (*env)->FindClass(env, "com/installshield/wizard/service/ServiceException");
	if (cls != NULL)
		(*env)->ThrowNew(env, cls, message);
	return 0;
}

/* Returns a copy of rights[i], or NULL when that element is null. */
static char *rightAt(JNIEnv *env, jobjectArray rights, jsize i) {
	jstring right = (jstring) (*env)->GetObjectArrayElement(env, rights, i);
	char *copy = copyString(env, right);
	(*env)->DeleteLocalRef(env, right);
	return copy;
}

/* Returns 1 when the arguments may be used, else throws ServiceException and returns 0. */
static int checkArgs(JNIEnv *env, jstring username, jobjectArray rights, int withRights) {
	jsize i;
	if (username == NULL || (*env)->GetStringUTFLength(env, username) == 0)
		return fail(env, "The account name is null or empty");
	if (!withRights)
		return 1;
	if (rights == NULL)
		return fail(env, "The rights array is null");
	for (i = 0; i < (*env)->GetArrayLength(env, rights); i++) {
		char *right = rightAt(env, rights, i);
		if (right == NULL)
			return fail(env, "A right is null");
		free(right);
	}
	return 1;
}

static Account *findAccount(JNIEnv *env, jstring server, jstring username, int create) {
	char *s = copyString(env, server);
	char *n = copyString(env, username);
	Account *a;
	for (a = accounts; a != NULL; a = a->next)
		if (strcmp(a->name, n) == 0
				&& (a->server == NULL ? s == NULL : s != NULL && strcmp(a->server, s) == 0))
			break;
	if (a == NULL && create) {
		a = calloc(1, sizeof(Account));
		a->server = s;
		a->name = n;
		a->next = accounts;
		accounts = a;
		return a;
	}
	free(s);
	free(n);
	return a;
}

static int indexOf(Account *a, const char *right) {
	int i;
	for (i = 0; i < a->count; i++)
		if (strcmp(a->rights[i], right) == 0)
			return i;
	return -1;
}

JNIEXPORT void JNICALL Java_com_installshield_wizard_platform_win32_security_WindowsAccountPrivilegeServiceImpl_nativeAddAccountRights
		(JNIEnv *env, jobject self, jstring serverName, jstring username, jobjectArray rights) {
	Account *a;
	jsize i;
	if (!checkArgs(env, username, rights, 1))
		return;
	a = findAccount(env, serverName, username, 1);
	for (i = 0; i < (*env)->GetArrayLength(env, rights); i++) {
		char *right = rightAt(env, rights, i);
		if (indexOf(a, right) >= 0) {
			free(right);
			continue;
		}
		a->rights = realloc(a->rights, (a->count + 1) * sizeof(char *));
		a->rights[a->count++] = right;
	}
}

JNIEXPORT void JNICALL Java_com_installshield_wizard_platform_win32_security_WindowsAccountPrivilegeServiceImpl_nativeRemoveAllRights
		(JNIEnv *env, jobject self, jstring serverName, jstring username) {
	Account *a;
	if (!checkArgs(env, username, NULL, 0))
		return;
	a = findAccount(env, serverName, username, 0);
	while (a != NULL && a->count > 0)
		free(a->rights[--a->count]);
}

JNIEXPORT void JNICALL Java_com_installshield_wizard_platform_win32_security_WindowsAccountPrivilegeServiceImpl_nativeRemoveAccountRights
		(JNIEnv *env, jobject self, jstring serverName, jstring username, jobjectArray rights) {
	Account *a;
	jsize i;
	if (!checkArgs(env, username, rights, 1))
		return;
	a = findAccount(env, serverName, username, 0);
	for (i = 0; a != NULL && i < (*env)->GetArrayLength(env, rights); i++) {
		char *right = rightAt(env, rights, i);
		int at = indexOf(a, right);
		if (at >= 0) {
			free(a->rights[at]);
			memmove(&a->rights[at], &a->rights[at + 1], (a->count - at - 1) * sizeof(char *));
			a->count--;
		}
		free(right);
	}
}

JNIEXPORT jobjectArray JNICALL Java_com_installshield_wizard_platform_win32_security_WindowsAccountPrivilegeServiceImpl_nativeEnumerateAccountRights
		(JNIEnv *env, jobject self, jstring serverName, jstring username) {
	Account *a;
	jobjectArray result;
	int i, count;
	if (!checkArgs(env, username, NULL, 0))
		return NULL;
	a = findAccount(env, serverName, username, 0);
	count = a == NULL ? 0 : a->count;
	result = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
	for (i = 0; i < count; i++) {
		jstring right = (*env)->NewStringUTF(env, a->rights[i]);
		(*env)->SetObjectArrayElement(env, result, i, right);
		(*env)->DeleteLocalRef(env, right);
	}
	return result;
}
