// Stand-in for the app's back end: the AI servers. (1) The pet/face ("water drop") AI server that
// PetAiActivity and WaterDropAiActivity reach at a fixed address (here through the SP setting
// APPCONFIGURE/AI_SERVER_URL = this server's root): /upload finds snapshots in an uploaded file,
// /v1/black keeps a per-device whitelist of named snapshots, /v1/query_snap lists it. (2) The AI
// people routes of AIService under API_BASE (people seen in a stream, marking, merging, deleting).
// All state is in memory, per server.
package com.ixretro.standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AiRoutes {

    /** Status of a refused AI request (bad or missing field, unknown snapshot, name in use). */
    static final int AI_REFUSED = 40001;

    /** A snapshot found in an upload; tagName set once it is on the whitelist. */
    static final class Snap {
        int snapId;
        long did;
        String fileName;
        int size;
        long timestamp;
        String tagName;
    }

    /** A person label of the AIService routes. */
    static final class Label {
        String lid;
        String label;
        String cover;
        int count;
    }

    private final StandInRestServer rest;
    private final AtomicInteger nextSnap = new AtomicInteger(1);
    private final Map<Integer, Snap> snaps = new LinkedHashMap<>();
    private final Map<String, Label> labels = new LinkedHashMap<>();
    private final Map<String, List<String>> streamPeople = new LinkedHashMap<>();

    private AiRoutes(StandInRestServer rest) {
        this.rest = rest;
    }

    static AiRoutes install(StandInRestServer rest) {
        AiRoutes r = new AiRoutes(rest);
        rest.routeAbsolute("POST", "/upload", r::upload);
        rest.routeAbsolute("GET", "/v1/query_snap", r::querySnap);
        rest.routeAbsolute("POST", "/v1/black", r::addTag);
        rest.routeAbsolute("PUT", "/v1/black", r::renameTag);
        rest.routeAbsolute("DELETE", "/v1/black", r::deleteTag);
        rest.route("GET", "ai/people", r::people);
        rest.route("GET", "ai/person/similarity/{personId}", r::similarity);
        rest.route("GET", "ai/person/cloud/video", req -> cloudVideo());
        rest.route("GET", "ai/person/{labels}", r::personsOfStream);
        rest.route("POST", "ai/label", r::editLabel);
        rest.route("DELETE", "ai/label/{labelId}", r::deleteLabel);
        rest.route("DELETE", "ai/cloud/video/{key}", req -> "success");
        return r;
    }

    // ---------------------------------------------------------------- water-drop AI server

    /** Multipart did + file: one snapshot per uploaded picture or video (the file's own frame). */
    private synchronized Object upload(StandInRestServer.Request req) {
        String did = null;
        String fileName = null;
        int size = 0;
        String type = req.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) throw new StandInException(AI_REFUSED, "not a multipart upload");
        String boundary = "--" + type.substring(b + "boundary=".length()).replace("\"", "").trim();
        for (String part : req.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                fileName = file.group(1);
                size = value.length();
            } else if (name.find() && "did".equals(name.group(1))) {
                did = value.trim();
            }
        }
        if (did == null || did.isEmpty()) throw new StandInException(AI_REFUSED, "did missing");
        if (fileName == null || size == 0) throw new StandInException(AI_REFUSED, "file missing or empty");
        Snap s = new Snap();
        s.snapId = nextSnap.getAndIncrement();
        s.did = parseDid(did);
        s.fileName = fileName;
        s.size = size;
        s.timestamp = System.currentTimeMillis();
        snaps.put(s.snapId, s);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(snapView(s, req));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("snaps", list);
        return data;
    }

    /** GET did, blackTag: blackTag 1 lists the device's whitelist, 0 every snapshot of the device. */
    private synchronized Object querySnap(StandInRestServer.Request req) {
        long did = parseDid(req.param("did"));
        boolean tagged = !"0".equals(req.param("blackTag"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Snap s : snaps.values()) {
            if (s.did == did && (!tagged || s.tagName != null)) list.add(snapView(s, req));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("snaps", list);
        return data;
    }

    /** POST {did, snapId, tagName}: names a snapshot of the device; the name must be free. */
    private synchronized Object addTag(StandInRestServer.Request req) {
        JsonObject in = json(req);
        long did = in.has("did") ? in.get("did").getAsLong() : 0;
        String name = in.has("tagName") ? in.get("tagName").getAsString().trim() : "";
        Snap s = in.has("snapId") ? snaps.get(in.get("snapId").getAsInt()) : null;
        if (s == null || s.did != did) throw new StandInException(AI_REFUSED, "no such snapshot");
        requireFreeName(did, name);
        s.tagName = name;
        return snapView(s, req);
    }

    /** PUT {did, oldTagName, newTagName}: renames every snapshot of the device with the old name. */
    private synchronized Object renameTag(StandInRestServer.Request req) {
        JsonObject in = json(req);
        long did = in.has("did") ? in.get("did").getAsLong() : 0;
        String oldName = in.has("oldTagName") ? in.get("oldTagName").getAsString() : "";
        String newName = in.has("newTagName") ? in.get("newTagName").getAsString().trim() : "";
        if (tagged(did, oldName).isEmpty()) throw new StandInException(AI_REFUSED, "no such name: " + oldName);
        requireFreeName(did, newName);
        for (Snap s : tagged(did, oldName)) s.tagName = newName;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("did", did);
        data.put("oldTagName", oldName);
        data.put("newTagName", newName);
        return data;
    }

    /** DELETE did, tagName: takes the name off the device's whitelist (the snapshots stay). */
    private synchronized Object deleteTag(StandInRestServer.Request req) {
        long did = parseDid(req.param("did"));
        List<Snap> list = tagged(did, req.param("tagName"));
        if (list.isEmpty()) throw new StandInException(AI_REFUSED, "no such name: " + req.param("tagName"));
        for (Snap s : list) s.tagName = null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tagName", req.param("tagName"));
        data.put("removed", list.size());
        return data;
    }

    private void requireFreeName(long did, String name) {
        if (name.isEmpty()) throw new StandInException(AI_REFUSED, "name is empty");
        if (!tagged(did, name).isEmpty()) throw new StandInException(AI_REFUSED, "name already in use: " + name);
    }

    private List<Snap> tagged(long did, String name) {
        List<Snap> list = new ArrayList<>();
        for (Snap s : snaps.values()) {
            if (s.did == did && name != null && name.equals(s.tagName)) list.add(s);
        }
        return list;
    }

    private Map<String, Object> snapView(Snap s, StandInRestServer.Request req) {
        String root = "http://" + req.header("Host") + "/snap/" + s.snapId + "/";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("snapId", s.snapId);
        m.put("did", s.did);
        m.put("name", s.tagName);
        m.put("tag", s.tagName == null ? 0 : 1);
        m.put("addByUser", 1);
        m.put("timestamp", s.timestamp);
        m.put("gaitJpgUrl", root + "gait.jpg");
        m.put("faceJpgUrl", root + "face.jpg");
        m.put("videoMp4Url", root + s.fileName);
        return m;
    }

    private static long parseDid(String did) {
        try {
            return Long.parseLong(did.trim());
        } catch (NumberFormatException e) {
            throw new StandInException(AI_REFUSED, "bad did: " + did);
        }
    }

    private static JsonObject json(StandInRestServer.Request req) {
        try {
            return JsonParser.parseString(req.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandInException(AI_REFUSED, "body is not a JSON object");
        }
    }

    // ---------------------------------------------------------------- AIService (people marking)

    /** Records that a person was seen in a stream (for tests and the start example). */
    synchronized String personSeen(String stream, String cover) {
        Label l = new Label();
        l.lid = "p" + (labels.size() + 1);
        l.cover = cover;
        l.count = 1;
        labels.put(l.lid, l);
        streamPeople.computeIfAbsent(stream, k -> new ArrayList<>()).add(l.lid);
        return l.lid;
    }

    /** The people seen in a stream: status 1 when marked (named), else 0. */
    private synchronized Object personsOfStream(StandInRestServer.Request req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String lid : streamPeople.getOrDefault(req.pathParam("labels"), new ArrayList<>())) {
            Label l = labels.get(lid);
            if (l == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", l.lid);
            m.put("cover", l.cover);
            m.put("label", l.label);
            m.put("count", l.count);
            m.put("status", l.label == null ? 0 : 1);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        return data;
    }

    /** The marked people. */
    private synchronized Object people(StandInRestServer.Request req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Label l : labels.values()) {
            if (l.label != null) list.add(labelView(l, null));
        }
        return list;
    }

    /** The marked people other than personId, most seen first (similarity: their share of sightings). */
    private synchronized Object similarity(StandInRestServer.Request req) {
        req.user();
        String id = req.pathParam("personId");
        if (!labels.containsKey(id)) throw new StandInException(AI_REFUSED, "no such person");
        int total = 0;
        for (Label l : labels.values()) total += l.count;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Label l : labels.values()) {
            if (!l.lid.equals(id) && l.label != null) list.add(labelView(l, total == 0 ? 0d : (double) l.count / total));
        }
        return list;
    }

    /** labelId + label names a person; labelId + labelIds merges those people into labelId. */
    private synchronized Object editLabel(StandInRestServer.Request req) {
        req.user();
        JsonObject in = json(req);
        Label target = in.has("labelId") ? labels.get(in.get("labelId").getAsString()) : null;
        if (target == null) throw new StandInException(AI_REFUSED, "no such person");
        if (in.has("labelIds") && in.get("labelIds").isJsonArray() && in.getAsJsonArray("labelIds").size() > 0) {
            for (com.google.gson.JsonElement e : in.getAsJsonArray("labelIds")) {
                Label other = labels.remove(e.getAsString());
                if (other == null || other == target) continue;
                target.count += other.count;
                for (List<String> ids : streamPeople.values()) {
                    if (ids.remove(other.lid) && !ids.contains(target.lid)) ids.add(target.lid);
                }
            }
            return target.lid;
        }
        String name = in.has("label") ? in.get("label").getAsString().trim() : "";
        if (name.isEmpty()) throw new StandInException(AI_REFUSED, "name is empty");
        for (Label l : labels.values()) {
            if (l != target && name.equals(l.label)) throw new StandInException(AI_REFUSED, "name already in use: " + name);
        }
        target.label = name;
        return target.lid;
    }

    private synchronized Object deleteLabel(StandInRestServer.Request req) {
        req.user();
        Label l = labels.remove(req.pathParam("labelId"));
        if (l == null) throw new StandInException(AI_REFUSED, "no such person");
        for (Iterator<List<String>> it = streamPeople.values().iterator(); it.hasNext(); ) {
            List<String> ids = it.next();
            ids.remove(l.lid);
            if (ids.isEmpty()) it.remove();
        }
        return l.lid;
    }

    /** The stand-in keeps no clips per person: an empty page. */
    private static Object cloudVideo() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("numResults", 0);
        data.put("results", new ArrayList<>());
        return data;
    }

    private static Map<String, Object> labelView(Label l, Double similarity) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lid", l.lid);
        m.put("label", l.label);
        m.put("cover", l.cover);
        m.put("count", l.count);
        if (similarity != null) m.put("similarity", similarity);
        return m;
    }
}
