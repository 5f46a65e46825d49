// Stand-in for the app's back end: the short-lived upload permissions of Common.GetUploadPolicy
// (an OSS-style POST policy: base64 JSON with expiry and conditions, signed with HMAC-SHA1 by a
// key only this stand-in knows). The form the app posts to "host" must carry a key under
// "directory", the policy and its signature; check() verifies them, and receive() takes the
// multipart form posted to the host's root, keeps the file and answers as the app's upload reads it.
// One per StandInState.
package com.ixretro.standin.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPolicies {

    /** Seconds a policy stays valid. */
    public static final long POLICY_SECONDS = 900;
    /** Largest upload a policy allows (bytes). */
    public static final long MAX_BYTES = 20L * 1024 * 1024;

    private static final Map<StandInState, UploadPolicies> BY_STATE = new WeakHashMap<>();

    private final StandInState state;
    private final byte[] secret = new byte[32];
    private final String accessId;
    private volatile String host = "";
    /** The files received, by key. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    /** One issued policy, as GetUploadPolicyRes carries it. */
    public static final class Policy {
        public String accessId;
        public String host;
        public String directory;
        public String policy;
        public String signature;
        public long expire;
    }

    private UploadPolicies(StandInState state) {
        this.state = state;
        SecureRandom random = new SecureRandom();
        random.nextBytes(secret);
        byte[] id = new byte[8];
        random.nextBytes(id);
        StringBuilder sb = new StringBuilder("STANDIN");
        for (byte b : id) sb.append(String.format("%02X", b));
        accessId = sb.toString();
    }

    public static synchronized UploadPolicies of(StandInState state) {
        return BY_STATE.computeIfAbsent(state, UploadPolicies::new);
    }

    /** Where uploads go (the REST stand-in's root, set when it starts). */
    public void setHost(String host) {
        this.host = host == null ? "" : host;
    }

    /** A policy for the user's uploads of fileType for the device (which the user must see). */
    public Policy issue(long uid, long did, int fileType) {
        if (fileType <= 0) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "unknown file type " + fileType);
        }
        if (did != 0) state.requireDeviceOf(uid, did);
        Policy p = new Policy();
        p.accessId = accessId;
        p.host = host;
        p.directory = "upload/" + uid + "/" + did + "/" + fileType + "/";
        p.expire = state.now() / 1000 + POLICY_SECONDS;
        try {
            JSONObject doc = new JSONObject()
                    .put("expiration", p.expire)
                    .put("conditions", new JSONArray()
                            .put(new JSONArray().put("starts-with").put("$key").put(p.directory))
                            .put(new JSONArray().put("content-length-range").put(0).put(MAX_BYTES)));
            p.policy = Base64.getEncoder().encodeToString(doc.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        p.signature = sign(p.policy);
        return p;
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks an upload form: signature, expiry, key under the policy's directory, size. */
    public void check(String accessId, String policy, String signature, String key, long size) {
        if (!this.accessId.equals(accessId) || policy == null || !sign(policy).equals(signature)) {
            throw new StandInException(StandInCodes.NO_PERMISSION, "the upload signature does not match");
        }
        try {
            JSONObject doc = new JSONObject(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8));
            if (doc.getLong("expiration") <= state.now() / 1000) {
                throw new StandInException(StandInCodes.NO_PERMISSION, "the upload policy has expired");
            }
            String directory = doc.getJSONArray("conditions").getJSONArray(0).getString(2);
            if (key == null || !key.startsWith(directory) || key.contains("..")) {
                throw new StandInException(StandInCodes.NO_PERMISSION, "the key is outside the allowed directory");
            }
            if (size > MAX_BYTES) {
                throw new StandInException(StandInCodes.BAD_REQUEST, "the file is too large");
            }
        } catch (JSONException | IllegalArgumentException e) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "the policy cannot be read");
        }
    }

    /**
     * POST / with the multipart form of an upload (key, policy, OSSAccessKeyId, signature, file):
     * checks it against the policy, keeps the file and returns its id and address.
     */
    public synchronized Map<String, Object> receive(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new StandInException(StandInCodes.BAD_REQUEST, "not a multipart form");
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf("\r\n" + boundary, at + boundary.length());
            int head = text.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) break;
            String headers = text.substring(at, head);
            int n = headers.indexOf("name=\"");
            String name = n < 0 ? "" : headers.substring(n + 6, headers.indexOf('"', n + 6));
            byte[] value = java.util.Arrays.copyOfRange(body, head + 4, next);
            if (headers.contains("filename=")) file = value;
            else fields.put(name, new String(value, StandardCharsets.UTF_8));
            at = next + 2;
        }
        if (file == null) throw new StandInException(StandInCodes.BAD_REQUEST, "the form has no file");
        String key = fields.get("key");
        check(fields.get("OSSAccessKeyId"), fields.get("policy"), fields.get("signature"), key, file.length);
        files.put(key, file);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileId", files.size());
        data.put("url", host + key);
        return data;
    }

    /** A received file by its key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }
}
