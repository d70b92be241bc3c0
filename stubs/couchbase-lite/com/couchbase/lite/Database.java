// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Database), which no registry serves: a small
// document store. Documents (maps of JSON-like values, by id) are kept in memory and written on
// each change to <directory>/<name>.cblite2/documents.json, which a later open reads back; its
// full-text indexes (their properties, language and accent setting) likewise in indexes.json.
package com.couchbase.lite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Database {
    private final String name;
    private final File file;
    // Replaced, never changed, on each save or delete, so a query can read it without the lock.
    private Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final File indexFile;
    private Map<String, b> indexes = new LinkedHashMap<>();

    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        this.name = name;
        File dir = new File(config.getDirectory(), name + ".cblite2");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new CouchbaseLiteException("Cannot create the directory of database " + name + ": " + dir);
        }
        // Documents are kept in memory and written as one JSON file in the .cblite2 directory,
        // unlike Couchbase Lite, which keeps them in an SQLite database file there.
        file = new File(dir, "documents.json");
        if (file.exists()) {
            try {
                JSONObject stored = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> ids = stored.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    documents.put(id, fromJson(stored.getJSONObject(id)));
                }
            } catch (IOException | JSONException e) {
                throw new CouchbaseLiteException("Cannot read database " + name, e);
            }
        }
        // Index definitions go to a JSON file of their own, unlike Couchbase Lite, which keeps its
        // indexes inside that SQLite database.
        indexFile = new File(dir, "indexes.json");
        if (indexFile.exists()) {
            try {
                JSONObject stored = new JSONObject(new String(Files.readAllBytes(indexFile.toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> names = stored.keys(); names.hasNext(); ) {
                    String indexName = names.next();
                    JSONObject definition = stored.getJSONObject(indexName);
                    JSONArray properties = definition.getJSONArray("properties");
                    FullTextIndexItem[] items = new FullTextIndexItem[properties.length()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = new FullTextIndexItem(new PropertyExpression(properties.getString(i)));
                    }
                    b index = new b(items);
                    index.d = definition.isNull("language") ? null : definition.getString("language");
                    index.e = definition.getBoolean("ignoreAccents");
                    indexes.put(indexName, index);
                }
            } catch (IOException | JSONException e) {
                throw new CouchbaseLiteException("Cannot read the indexes of database " + name, e);
            }
        }
    }

    public String getName() {
        return name;
    }

    /** The saved document with this id, or null when there is none. */
    public synchronized Document getDocument(String id) {
        Map<String, Object> properties = documents.get(id);
        return properties == null ? null : new Document(this, id, properties);
    }

    /** Saves the document under its id; the last save of an id wins. */
    public synchronized void save(MutableDocument document) throws CouchbaseLiteException {
        if (document.database != null && document.database != this) {
            throw new CouchbaseLiteException("Document " + document.id + " belongs to database "
                    + document.database.name + ", not to " + name);
        }
        Map<String, Map<String, Object>> next = new LinkedHashMap<>(documents);
        next.put(document.id, new LinkedHashMap<>(document.properties));
        commit(next);
        document.database = this;
    }

    /**
     * This stub deletes by document id, unlike Couchbase Lite, whose delete takes a Document.
     */
    public synchronized void delete(String id) throws CouchbaseLiteException {
        if (!documents.containsKey(id)) {
            throw new CouchbaseLiteException("Document " + id + " not found in database " + name);
        }
        Map<String, Map<String, Object>> next = new LinkedHashMap<>(documents);
        next.remove(id);
        commit(next);
    }

    synchronized Map<String, Map<String, Object>> documents() {
        return documents;
    }

    /** Creates the full-text index indexName, or replaces the one of that name. */
    public synchronized void createIndex(String indexName, b index) throws CouchbaseLiteException {
        Map<String, b> next = new LinkedHashMap<>(indexes);
        next.put(indexName, index);
        saveIndexes(next);
    }

    /** Deletes the index indexName; nothing happens when there is none. */
    public synchronized void deleteIndex(String indexName) throws CouchbaseLiteException {
        if (indexes.containsKey(indexName)) {
            Map<String, b> next = new LinkedHashMap<>(indexes);
            next.remove(indexName);
            saveIndexes(next);
        }
    }

    synchronized b fullTextIndex(String indexName) throws CouchbaseLiteException {
        b index = indexes.get(indexName);
        if (index == null) {
            throw new CouchbaseLiteException("No full-text index " + indexName + " in database " + name);
        }
        return index;
    }

    private void saveIndexes(Map<String, b> next) throws CouchbaseLiteException {
        try {
            JSONObject stored = new JSONObject();
            for (Map.Entry<String, b> index : next.entrySet()) {
                JSONArray properties = new JSONArray();
                for (FullTextIndexItem item : index.getValue().items) {
                    properties.put(item.property.property);
                }
                stored.put(index.getKey(), new JSONObject().put("properties", properties)
                        .put("language", index.getValue().d == null ? JSONObject.NULL : index.getValue().d)
                        .put("ignoreAccents", index.getValue().e));
            }
            write(indexFile, stored);
        } catch (IOException | JSONException e) {
            throw new CouchbaseLiteException("Cannot write the indexes of database " + name, e);
        }
        indexes = next;
    }

    /** Writes the new content to a file beside the store, moves it over the store, then keeps it. */
    private void commit(Map<String, Map<String, Object>> next) throws CouchbaseLiteException {
        try {
            JSONObject stored = new JSONObject();
            for (Map.Entry<String, Map<String, Object>> document : next.entrySet()) {
                stored.put(document.getKey(), toJson(document.getValue()));
            }
            write(file, stored);
        } catch (IOException | JSONException e) {
            throw new CouchbaseLiteException("Cannot write database " + name, e);
        }
        documents = next;
    }

    private static void write(File target, JSONObject content) throws IOException {
        File written = new File(target.getPath() + ".new");
        Files.write(written.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(written.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    private static Map<String, Object> fromJson(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJsonValue(object.get(key)));
        }
        return map;
    }

    private static Object fromJsonValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return fromJson((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
