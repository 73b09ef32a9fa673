// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database (io.realm.Realm). Each configuration's objects are held as
 * detached copies, per class in the order added, and written at every commit to the
 * configuration's file as JSON (Gson), together with each class's field list; a file whose field
 * lists no longer match the classes is deleted when the configuration allows it, as a migration
 * would be needed. Changes must be made inside a transaction. copyToRealm refuses an object whose
 * @PrimaryKey value is already stored; copyToRealmOrUpdate replaces it. Queries and copyFromRealm
 * give detached copies.
 */
public class Realm {

    private static final Gson GSON = new Gson();
    private static final Map<File, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, Map<Class<?>, List<Object>> store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<Class<?>, List<Object>> store = STORES.get(defaultConfiguration.file);
        if (store == null) {
            store = load(defaultConfiguration);
            STORES.put(defaultConfiguration.file, store);
        }
        return new Realm(defaultConfiguration, store);
    }

    /**
     * This only sets this instance's flag. Realm's beginTransaction instead waits for the file's
     * write lock, so here two instances of the same file can be in a transaction at once.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        synchronized (store) {
            save();
        }
        inTransaction = false;
    }

    /** Nothing is held open between calls here, so closing releases nothing. */
    public void close() {
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
        }
    }

    /**
     * The result is a detached copy, whereas Realm's copyToRealm returns a managed object. Setters
     * called on the result here change nothing that is stored.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return add(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return add(object, true);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    <E extends RealmModel> List<E> findAll(Class<E> clazz) {
        // The list is a snapshot of copies taken now. Realm's results are live and follow later
        // commits.
        List<E> results = new ArrayList<>();
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            if (objects != null) {
                for (Object object : objects) {
                    results.add(clazz.cast(copy(object)));
                }
            }
        }
        return results;
    }

    private <E extends RealmModel> E add(E object, boolean update) {
        checkInTransaction();
        E stored = copy(object);
        // The change goes straight into the store that every instance of this file shares, so
        // other instances see it before the commit. In Realm, uncommitted writes stay invisible to
        // other instances.
        synchronized (store) {
            List<Object> objects = store.get(object.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                store.put(object.getClass(), objects);
            }
            Field primaryKey = primaryKey(object.getClass());
            if (primaryKey != null) {
                Object key = get(primaryKey, object);
                for (int i = 0; i < objects.size(); i++) {
                    Object storedKey = get(primaryKey, objects.get(i));
                    if (key == null ? storedKey == null : key.equals(storedKey)) {
                        if (!update) {
                            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
                        }
                        objects.set(i, stored);
                        return copy(stored);
                    }
                }
            }
            objects.add(stored);
        }
        return copy(stored);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        return (T) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored fields of a class, as "name:type" joined with commas.
     */
    private static String schema(Class<?> clazz) {
        StringBuilder schema = new StringBuilder();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    schema.append(field.getName()).append(':').append(field.getType().getName()).append(',');
                }
            }
        }
        return schema.toString();
    }

    private static Map<Class<?>, List<Object>> load(RealmConfiguration configuration) {
        Map<Class<?>, List<Object>> store = new LinkedHashMap<>();
        if (!configuration.file.exists()) {
            return store;
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(configuration.file), "UTF-8")) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + configuration.file, e);
        }
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonObject stored = entry.getValue().getAsJsonObject();
            Class<?> clazz;
            try {
                clazz = Class.forName(entry.getKey());
            } catch (ClassNotFoundException e) {
                clazz = null;
            }
            if (clazz == null || !schema(clazz).equals(stored.get("schema").getAsString())) {
                if (!configuration.deleteRealmIfMigrationNeeded) {
                    // Realm throws RealmMigrationNeededException in this case; this stub throws
                    // IllegalStateException instead.
                    throw new IllegalStateException("Migration is required due to changes in " + entry.getKey());
                }
                configuration.file.delete();
                store.clear();
                return store;
            }
            List<Object> objects = new ArrayList<>();
            for (JsonElement object : stored.getAsJsonArray("objects")) {
                objects.add(GSON.fromJson(object, clazz));
            }
            store.put(clazz, objects);
        }
        return store;
    }

    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> entry : store.entrySet()) {
            JsonObject stored = new JsonObject();
            stored.addProperty("schema", schema(entry.getKey()));
            JsonArray objects = new JsonArray();
            for (Object object : entry.getValue()) {
                objects.add(GSON.toJsonTree(object));
            }
            stored.add("objects", objects);
            root.add(entry.getKey().getName(), stored);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(configuration.file), "UTF-8")) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.file, e);
        }
    }
}
