/*
 * Combines several unrelated callbacks in one class whose Object fields target, secondary and
 * payload are cast differently by each method, so an instance only works through the methods that
 * match the constructor that filled those fields. Its methods read persisted transport events from
 * SQLite cursors, extract a zip archive, fill a reusable frame record for animated values, build a
 * ComponentFactory, route user-lookup responses and errors, look up lists by byte-array key, and
 * fetch instance-id tokens while merging duplicate requests. Only onError and onResponse branch on
 * kind; the rest ignore it.
 */
package app.animation;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.e0_2;

import auth.AccountUpdater;
import auth.ApiResponse;
import auth.AuthToken;
import auth.ByteArrayKey;
import auth.ResultCallback;
import auth.SessionRequest;
import auth.StatusCallback;
import auth.UserListResponse;
import auth.UserLookup;
import auth.UserRecord;

import checks.Preconditions;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;

import core.App;

import descriptors.ClassifierDescriptor;

import diagnostics.DebugLog;

import dispatch.IndexedCallback;

import encoding.Encoding;

import events.EncodedPayload;

import inject.Provider;

import instanceid.RequestDeduplicator;
import instanceid.TokenResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lottie.AnimatedValue;

import persistence.PersistedEvent;

import requests.TokenFetch;

import status.StatusMapper;

import tasks.Fetcher;
import tasks.Task;
import tasks.TaskUtils;

import transport.Clock;
import transport.Component;
import transport.ComponentFactory;
import transport.ContextProvider;

public class MultiTypeHandler implements SQLiteEventStore.a_2, ResultCallback, Provider, Fetcher {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    public final Object target;
    public Object payload;
    public Object secondary;

    /**
     * Kind 0: createKeyframe fills the FrameInfo in target and, through the base getPayload,
     * returns this AnimatedValue.
     */
    public MultiTypeHandler(AnimatedValue value) {
        this.kind = 0;
        this.target = new FrameInfo<>();
        this.payload = value;
    }

    /**
     * Kind 2 gets three empty lists; any other number gets a fresh FrameInfo in target and a null
     * payload.
     */
    public MultiTypeHandler(int i) {
        this.kind = i;
        if (i != 2) {
            this.target = new FrameInfo<>();
            this.payload = null;
        } else {
            this.target = new ArrayList();
            this.secondary = new ArrayList();
            this.payload = new ArrayList();
        }
    }

    /**
     * Kind 9: secondary must be assigned before createDirectory("") runs, since that call builds
     * its path from it. The 8192-byte array is the copy buffer reused for every entry.
     */
    public MultiTypeHandler(String archivePath, String destinationPath) {
        this.kind = 9;
        this.target = archivePath;
        this.secondary = destinationPath;
        this.payload = new byte[8192];
        createDirectory("");
    }

    /**
     * Kind 3: target starts as an empty concurrent map that findListByKey reads.
     */
    public MultiTypeHandler(Class tClass) {
        this.kind = 3;
        this.target = new ConcurrentHashMap();
        this.payload = tClass;
    }

    public MultiTypeHandler(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.target = first;
        this.secondary = second;
        this.payload = third;
    }

    public MultiTypeHandler(ClassifierDescriptor descriptor, List arguments, MultiTypeHandler outer) {
        this.kind = 8;
        this.target = descriptor;
        this.secondary = arguments;
        this.payload = outer;
    }

    /**
     * The default branch of onResponse casts payload to UserLookup, so the callback passed here
     * must be one. Failures go to errorCallback in target.
     */
    public MultiTypeHandler(ResultCallback callback, ResultCallback errorCallback, AuthToken token, int i) {
        this.kind = i;
        this.payload = callback;
        this.target = errorCallback;
        this.secondary = token;
    }

    /**
     * Kind 4 converts the message to a Status with StatusMapper and reports it to the
     * StatusCallback in the e0_2 payload's c field. Other kinds forward the raw message to target.
     */
    @Override
    public final void onError(String str) {
        switch (kind) {
            case 4:
                StatusCallback callback = (StatusCallback) ((e0_2) this.payload).c;
                Status status = StatusMapper.fromErrorMessage(str);
                callback.onFailure(status);
                return;
            default:
                ((ResultCallback) this.target).onError(str);
        }
    }

    /**
     * For each cursor row, appends a PersistedEvent tagged with the transport context in payload
     * to the list in secondary, then returns null. Columns read: 0 id, 1 transport name, 2 and 3
     * longs, 4 encoding name, 5 inline bytes, 6 optional int, 7 inline flag.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.target;
        List list = (List) this.secondary;
        com.google.android.datatransport.runtime.d_2 transportContext = (com.google.android.datatransport.runtime.d_2) this.payload;
        Cursor query = (Cursor) obj;
        Encoding defaultEncoding = SQLiteEventStore.e;
        while (query.moveToNext()) {
            long id = query.getLong(0);
            // A nonzero column 7 means the bytes are in column 5 of this row; otherwise they are
            // stored as chunk rows in event_payloads.
            boolean hasInlinePayload = query.getInt(7) != 0;
            com.google.android.datatransport.runtime.a_2.a_3 builder = new com.google.android.datatransport.runtime.a_2.a_3();
            builder.f = new HashMap();
            String transportName = query.getString(1);
            // A row without a transport name throws and abandons the remaining rows; events
            // already appended stay in the list.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            } else {
                builder.a = transportName;
                builder.d = query.getLong(2);
                builder.e = query.getLong(3);
                if (hasInlinePayload) {
                    String encodingName = query.getString(4);
                    Encoding encoding = encodingName == null ? SQLiteEventStore.e : new Encoding(encodingName);
                    builder.c(new EncodedPayload(encoding, query.getBlob(5)));
                } else {
                    String encodingName = query.getString(4);
                    Encoding encoding = encodingName == null ? SQLiteEventStore.e : new Encoding(encodingName);
                    // Ordering by sequence_num lets plain concatenation restore the payload's byte
                    // order.
                    Cursor query2 = sQLiteEventStore.b().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                    try {
                        Encoding fallbackEncoding = SQLiteEventStore.e;
                        ArrayList chunks = new ArrayList();
                        int total = 0;
                        while (query2.moveToNext()) {
                            byte[] blob = query2.getBlob(0);
                            chunks.add(blob);
                            total += blob.length;
                        }
                        // Chunks of 3 and 5 bytes give an 8-byte array, with the second chunk
                        // copied at offset 3; no chunk rows give an empty array.
                        byte[] bytes = new byte[total];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = (byte[]) chunks.get(index);
                            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                            offset += chunk.length;
                        }
                        builder.c(new EncodedPayload(encoding, bytes));
                        query2.close();
                    } catch (Throwable th) {
                        query2.close();
                        throw th;
                    }
                }
                if (!query.isNull(6)) {
                    builder.b = Integer.valueOf(query.getInt(6));
                }
                list.add(new PersistedEvent(id, transportContext, builder.b()));
            }
        }
        return null;
    }

    /**
     * Creates, with any missing parents, the path the helper builds from secondary and parent,
     * unless that path is already a directory.
     */
    public final void createDirectory(String parent) {
        File dir = new File(androidx.activity.b_2.j(new StringBuilder(), (String) this.secondary, parent));
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * Ignores frameInfo and returns payload; a subclass may override it to compute a value from
     * the filled record.
     */
    public Object getPayload(FrameInfo frameInfo) {
        return this.payload;
    }

    /**
     * Both branches use only the first user, and they report to target when the list is null or
     * empty.
     */
    @Override
    public final void onResponse(ApiResponse response) {
        switch (kind) {
            default:
                List<UserRecord> list = ((UserListResponse) response).result.users;
                if (list != null && !list.isEmpty()) {
                    ((UserLookup) this.payload).listener.onUserLoaded((AuthToken) this.secondary, (UserRecord) list.get(0));
                    return;
                }
                ((ResultCallback) this.target).onError("No users");
                return;
            case 4:
                List<UserRecord> list2 = ((UserListResponse) response).result.users;
                if (list2 != null && !list2.isEmpty()) {
                    UserRecord user = (UserRecord) list2.get(0);
                    // Kind 4 builds a session request from the token value and the e0_2 payload's
                    // b string, which goes through Preconditions.checkNotEmpty. It then hands the
                    // request, the user and the callbacks to AccountUpdater.submit.
                    SessionRequest authorizedSession = new SessionRequest();
                    authorizedSession.setToken(((AuthToken) this.secondary).value);
                    String hostValue = (String) ((e0_2) this.payload).b;
                    Preconditions.checkNotEmpty(hostValue);
                    authorizedSession.attributes.values.add(hostValue);
                    e0_2 host = (e0_2) this.payload;
                    AccountUpdater.submit((AccountUpdater) host.d, (StatusCallback) host.c, (ResultCallback) this.target, user, (AuthToken) this.secondary, authorizedSession);
                    return;
                }
                ((ResultCallback) this.target).onError("No users.");
                return;
        }
    }

    /**
     * Builds a ComponentFactory from the component and clock supplied by the providers in target
     * and secondary, plus the context in the payload's holder. A null context throws
     * NullPointerException.
     */
    @Override
    public final Object get() {
        MultiTypeHandler deviceModule = this;
        Object component = ((Provider) deviceModule.target).get();
        Clock defaultClock = (Clock) ((Provider) deviceModule.secondary).get();
        Context context = (Context) ((ContextProvider) deviceModule.payload).holder.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ComponentFactory((Component) component, defaultClock, context);
    }

    /**
     * Overwrites the one FrameInfo in target on every call, so a record passed to getPayload is
     * valid only until the next call.
     */
    public final Object createKeyframe(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        FrameInfo keyframeParser = (FrameInfo) this.target;
        keyframeParser.startFrame = startFrame;
        keyframeParser.endFrame = endFrame;
        keyframeParser.startValue = startValue;
        keyframeParser.endValue = endValue;
        keyframeParser.startProgress = startProgress;
        keyframeParser.endProgress = endProgress;
        keyframeParser.progress = progress;
        return this.getPayload(keyframeParser);
    }

    // Extracts the zip archive at target into the directory named by secondary.
    public final void decompressArchive() {
        ZipInputStream zipFile = null;
        BufferedOutputStream output = null;
        File tempFile = null;
        FileInputStream fileInputStream = null;
        // Entry names are appended to secondary without a separator, so secondary needs a trailing
        // one. For example, "/out" plus "a.txt" gives "/outa.txt", which fails the "/out/" prefix
        // check and is skipped.
        File file = new File((String) this.secondary);
        try {
            // If the archive is missing, the method returns with nothing done.
            if (new File((String) this.target).exists()) {
                fileInputStream = new FileInputStream((String) this.target);
                zipFile = new ZipInputStream(fileInputStream);
                ZipEntry entry = null;
                while ((entry = zipFile.getNextEntry()) != null) {
                    DebugLog.log("Decompress Unzipping %s", entry.getName());
                    // Skip entries that would end up outside the destination directory.
                    if (!new File((String) this.secondary + entry.getName()).getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        createDirectory(entry.getName());
                    } else {
                        // Each file is written to a temp file in the destination and renamed to
                        // its final path only after the copy, so a failed copy leaves no partial
                        // file there.
                        tempFile = File.createTempFile("decomp", ".tmp", file);
                        output = new BufferedOutputStream(new FileOutputStream(tempFile));
                        try {
                            byte[] buffer = (byte[]) this.payload;
                            int bytesRead;
                            // Reads at most 8192 bytes per call, the length of the buffer in
                            // payload.
                            while ((bytesRead = zipFile.read(buffer, 0, 8192)) != -1) {
                                output.write(buffer, 0, bytesRead);
                            }
                        } catch (IOException | RuntimeException copyError) {
                            throw copyError;
                        }
                        zipFile.closeEntry();
                        output.close();
                        File outFile = new File((String) this.secondary + entry.getName());
                        outFile.getParentFile().mkdirs();
                        tempFile.renameTo(outFile);
                        // Clearing these stops the finally block from deleting the moved file or
                        // closing the stream twice.
                        tempFile = null;
                        output = null;
                    }
                }
                zipFile.close();
            }
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        } finally {
            if (tempFile != null) {
                try {
                    tempFile.delete();
                } catch (Exception ignored) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.closeEntry();
                } catch (Exception ignored) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns the list stored under the ByteArrayKey for key, or an immutable empty list if there
     * is none; a stored list is returned as is.
     */
    public final List findListByKey(byte[] key) {
        List list = (List) ((ConcurrentMap) this.target).get(new ByteArrayKey(key));
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Returns a completed task holding the cached token when firebaseInstanceId.i(token) is false.
     * Otherwise it returns a fetch task shared by callers that use the same pair of strings from
     * secondary and payload.
     */
    @Override
    public final Object fetchToken(Task task) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.target;
        String str = (String) this.secondary;
        String str2 = (String) this.payload;
        String id;
        try {
            // Under the store's lock, store.c's value for the persistence key is put into store.b
            // before the id is read; interruption becomes IllegalStateException.
            com.google.firebase.iid.a_2 store = FirebaseInstanceId.j;
            String persistenceKey = firebaseInstanceId.b.getPersistenceKey();
            synchronized (store) {
                long value = store.c(persistenceKey);
                store.b.put(persistenceKey, value);
            }
            id = (String) FirebaseInstanceId.a(firebaseInstanceId.f.getId());
        } catch (InterruptedException e1) {
            throw new IllegalStateException(e1);
        }
        com.google.firebase.iid.a_2 store = FirebaseInstanceId.j;
        App app = firebaseInstanceId.b;
        app.checkNotDeleted();
        // The cached-token key uses an empty subtype for the "[DEFAULT]" app and the persistence
        // key for any other app.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : firebaseInstanceId.b.getPersistenceKey();
        com.google.firebase.iid.a_2.a_3 token;
        synchronized (store) {
            token = com.google.firebase.iid.a_2.a_3.b(store.a.getString(com.google.firebase.iid.a_2.b(subtype, str, str2), null));
        }
        Task result;
        if (!firebaseInstanceId.i(token)) {
            result = TaskUtils.forResult(new TokenResult(token.a));
        } else {
            RequestDeduplicator deduplicator = firebaseInstanceId.e;
            TokenFetch fetch = new TokenFetch(firebaseInstanceId, id, str, str2, token);
            // A pending task for the same pair is joined. Otherwise a new fetch is chained through
            // IndexedCallback on the deduplicator's executor and registered for later callers.
            synchronized (deduplicator) {
                Pair pair = new Pair<>(str, str2);
                result = (Task) deduplicator.pendingRequests.getOrDefault(pair, null);
                if (result != null) {
                    // Level 3 is Log.DEBUG; capacity 29 is the length of "Joining ongoing request
                    // for: " plus the pair text, as 24 is for "Making new request for: ".
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String s2 = String.valueOf(pair);
                        int length = s2.length();
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(length + 29).append("Joining ongoing request for: ").append(s2)
                                .toString());
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String s2 = String.valueOf(pair);
                        int length = s2.length();
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(length + 24).append("Making new request for: ").append(s2).toString());
                    }
                    result = fetch.execute().continueWithTask(deduplicator.executor, new IndexedCallback(deduplicator, 8, pair));
                    deduplicator.pendingRequests.put(pair, result);
                }
            }
        }
        return result;
    }

}
