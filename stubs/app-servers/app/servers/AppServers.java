/*
 * Stand-in for the app's servers, which can't be had here: the API gateway (/commerce/..., with the car
 * back end and the maps utilities under it), the app's back end (/myr/api/...), the sign-in service
 * (accounts.*, see SignInService), the wording and FAQ content (/bin/...) and the outside hosts the code
 * names (help desk, journey planner, weather, guide content, offers pages). One loopback server, reached
 * through the JVM's proxy selector (the app's settings point at http://localhost:8080/; a named host's
 * https is tunnelled and answered with a certificate of this stand-in's own authority). A host it holds
 * no document of is not its own: that one goes the JVM's way, as before it started.
 *
 * It keeps documents by host and path, in memory: it starts from a data folder (a file <host>/<path>.json
 * is the JSON document of that path; any other file is served as it is) or from what a test puts in.
 * GET answers the kept document (the path with its query first, then without), or 404; PUT keeps the
 * body; PATCH merges the body's fields into the kept document (or applies a JSON Patch's operations);
 * POST of a JSON object to a collection (a kept JSON array, or an object whose fields are all arrays)
 * creates a member (see create); any other POST answers the document kept for the path, else keeps the
 * body and answers it; DELETE removes the document and answers it (404 when none is kept).
 * Every request is kept for a test to read.
 * A car's orders (POST .../cars/{vin}/actions/...) and their status are answered by CarOrders, the
 * virtual key cloud (/vk/...) by VkCloud, a car added to an account by Garage.
 */
package app.servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class AppServers implements AutoCloseable {
    /** The host of the app's own servers, as its settings name it. */
    public static final String APP_HOST = "localhost";
    private static final String STORE_PASSWORD = "app-servers";
    private static volatile AppServers current;

    /** Documents by host + path ("localhost/myr/api/v1/..."). */
    final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    /** Every request as "METHOD path body" (a named host's path is its whole URL). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The hosts it answers for: the app's own, and each host that it holds a document of. */
    private final java.util.Set<String> hosts = ConcurrentHashMap.newKeySet();
    private final Map<String, SSLContext> tls = new ConcurrentHashMap<>();
    private final ServerSocket socket;
    private final ProxySelector system = ProxySelector.getDefault();
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-servers");
        thread.setDaemon(true);
        return thread;
    });
    private final SignInService signIn = new SignInService(this);
    private final CarOrders orders = new CarOrders(this);
    private final VkCloud cloud = new VkCloud();

    private AppServers() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        hosts.add(APP_HOST);
    }

    /**
     * Starts a stand-in on a free loopback port with the documents of the data folder (none when null),
     * and points the JVM's proxy selector at it for every host but the loopback ones it serves itself.
     */
    public static synchronized AppServers start(File data) {
        if (current != null) {
            current.close();
        }
        trustOwnAuthority();
        try {
            AppServers servers = new AppServers();
            if (data != null) {
                servers.load(data, data);
            }
            servers.workers.execute(servers::accept);
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return uri.getScheme() != null && uri.getScheme().startsWith("http") && servers.hosts.contains(uri.getHost())
                            ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, servers.socket.getLocalSocketAddress()))
                            : servers.system.select(uri);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            current = servers;
            return servers;
        } catch (IOException e) {
            throw new IllegalStateException("the servers' stand-in could not start", e);
        }
    }

    /** The stand-in started last, or null. */
    public static AppServers current() {
        return current;
    }

    /** The port the stand-in listens on (loopback). */
    public int port() {
        return socket.getLocalPort();
    }

    /** Keeps a document: a path of the app's servers ("/myr/api/...") or a named host's URL ("https://host/path"). */
    /** The key module of the car the virtual key right rid opens (made when the cloud issues its token), or null. */
    public KeyModule keyModule(String rid) {
        return cloud.module(rid);
    }

    public void put(String path, String document) {
        put(path, document.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String path, byte[] document) {
        String key = key(path);
        String host = key.substring(0, key.indexOf('/') < 0 ? key.length() : key.indexOf('/'));
        // a named https host's certificate is made now: made in a client's handshake (keytool runs), it can outlast
        // the client's read timeout on a busy machine, and the call fails before its request reaches the stand-in
        hosts.add(host);
        if (path.startsWith("https://")) {
            context(host);
        }
        documents.put(key, document);
    }

    /** The document kept for a path (as put takes it), or null. */
    public String get(String path) {
        byte[] document = find(key(path));
        return document == null ? null : new String(document, StandardCharsets.UTF_8);
    }

    public void remove(String path) {
        documents.remove(key(path));
    }

    @Override
    public synchronized void close() {
        if (current == this) {
            current = null;
            ProxySelector.setDefault(system);
        }
        // the host certificates this stand-in made (the authority and the trust store serve the JVM until it exits)
        tls.keySet().forEach(host -> new File(authority.getParentFile(), host + ".p12").delete());
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing
        }
        workers.shutdownNow();
    }

    private static String key(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            URI uri = URI.create(path);
            return uri.getHost() + (uri.getRawPath() == null ? "" : uri.getRawPath()) + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        }
        return APP_HOST + path;
    }

    /** Keeps the documents of a data folder, as the start command's stand-in starts with. */
    public void load(File data) throws IOException {
        load(data, data);
    }

    private void load(File root, File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                load(root, child);
            }
        } else if (file.isFile()) {
            String key = root.toURI().relativize(file.toURI()).getPath();
            put("http://" + (key.endsWith(".json") ? key.substring(0, key.length() - 5) : key), Files.readAllBytes(file.toPath()));
        }
    }

    /** The document of a key: with its query, then without it, then a .json path's document without the suffix. */
    byte[] find(String key) {
        byte[] document = documents.get(key);
        String path = key.contains("?") ? key.substring(0, key.indexOf('?')) : key;
        if (document == null) {
            document = documents.get(path);
        }
        if (document == null && path.endsWith(".json")) {
            document = documents.get(path.substring(0, path.length() - 5));
        }
        return document;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client, null));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request of a client (a proxied URL, or a path on a tunnel to a named host), then the connection closes. */
    private void serve(Socket client, String tunnelHost) {
        try (Socket open = client) {
            InputStream in = open.getInputStream();
            String head = readHead(in);
            if (head.isEmpty()) {
                return;
            }
            String[] line = head.substring(0, head.indexOf("\r\n")).split(" ");
            Map<String, String> headers = headers(head);
            if ("CONNECT".equals(line[0])) {
                String host = line[1].substring(0, line[1].lastIndexOf(':'));
                open.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                SSLSocket secure = (SSLSocket) context(host).getSocketFactory().createSocket(open, host, 443, true);
                secure.setUseClientMode(false);
                serve(secure, host);
                return;
            }
            byte[] body = readBody(in, headers);
            String target = line[1];
            String host;
            String path;
            if (tunnelHost != null) {
                host = tunnelHost;
                path = target;
            } else if (target.startsWith("http://")) {
                URI uri = URI.create(target);
                host = uri.getHost();
                path = target.substring(target.indexOf('/', "http://".length()));
            } else {
                String named = headers.getOrDefault("host", APP_HOST);
                host = named.contains(":") ? named.substring(0, named.indexOf(':')) : named;
                path = target;
            }
            if (host.equals("127.0.0.1")) {
                host = APP_HOST;
            }
            String shown = host.equals(APP_HOST) ? path : (tunnelHost != null ? "https://" : "http://") + host + path;
            requests.add(line[0] + " " + shown + " " + new String(body, StandardCharsets.UTF_8));
            Answer answer = answer(line[0], host + path, body);
            write(open.getOutputStream(), answer);
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    /** What a request gets: a status and a body (none for 204 and 404). */
    static final class Answer {
        final int status;
        final byte[] body;

        Answer(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        static Answer of(byte[] body) {
            return body == null ? new Answer(404, new byte[0]) : new Answer(body.length == 0 ? 204 : 200, body);
        }
    }

    private Answer answer(String method, String key, byte[] body) {
        if (SignInService.handles(key)) {
            return signIn.answer(key, body);
        }
        if (orders.handles(method, key)) {
            return orders.answer(method, key, body);
        }
        if (VkCloud.handles(key)) {
            return cloud.answer(method, key, body);
        }
        if (KeyValidations.handles(method, key)) {
            return KeyValidations.answer(this, key);
        }
        if (DealerLocator.handles(method, key)) {
            return DealerLocator.answer(this, key);
        }
        if (Garage.handles(method, key)) {
            return Garage.answer(this, key, body);
        }
        if (AccountPassword.handles(method, key)) {
            return AccountPassword.answer(this, key, body);
        }
        if (Registrations.handles(method, key)) {
            return Registrations.answer(this, key, body);
        }
        if (CarPairing.handles(method, key)) {
            return CarPairing.answer(this, key, body);
        }
        String path = key.contains("?") ? key.substring(0, key.indexOf('?')) : key;
        switch (method) {
            case "GET":
                return Answer.of(find(key));
            case "PUT":
                documents.put(path, body);
                return Answer.of(body);
            case "PATCH":
                byte[] merged = merge(documents.get(path), body);
                documents.put(path, merged);
                return Answer.of(merged);
            case "DELETE":
                return Answer.of(documents.remove(path));
            default:
                byte[] kept = find(key);
                if (kept == null) {
                    documents.put(path, body);
                    kept = body;
                } else if (kept == documents.get(path)) {
                    kept = create(path, kept, body);
                }
                return Answer.of(kept);
        }
    }

    /**
     * A collection's create: a JSON object posted to a kept JSON array, or to a listing (an object whose
     * fields are all arrays), is a new member. It gets the id field its fellow members carry ("id", else
     * a text field ending in "id"; "id" when none) with a new value unless it brings one, joins the array
     * (a listing stays as it is: which of its lists the member joins is the server's business) and is
     * answered. Any other body gets the kept document, as before.
     */
    private byte[] create(String path, byte[] kept, byte[] body) {
        try {
            Object collection = new JSONTokener(new String(kept, StandardCharsets.UTF_8)).nextValue();
            Object member = new JSONTokener(new String(body, StandardCharsets.UTF_8)).nextValue();
            List<JSONArray> lists = new ArrayList<>();
            if (collection instanceof JSONArray) {
                lists.add((JSONArray) collection);
            } else if (collection instanceof JSONObject) {
                for (Iterator<String> names = ((JSONObject) collection).keys(); names.hasNext(); ) {
                    Object list = ((JSONObject) collection).get(names.next());
                    if (!(list instanceof JSONArray)) {
                        return kept;
                    }
                    lists.add((JSONArray) list);
                }
            }
            if (!(member instanceof JSONObject) || lists.isEmpty()) {
                return kept;
            }
            String id = null;
            for (JSONArray list : lists) {
                for (int i = 0; i < list.length() && !"id".equals(id); i++) {
                    JSONObject other = list.optJSONObject(i);
                    for (Iterator<String> names = other == null ? Collections.emptyIterator() : other.keys(); names.hasNext(); ) {
                        String name = names.next();
                        if (name.equals("id") || (id == null && name.toLowerCase(Locale.ROOT).endsWith("id") && other.get(name) instanceof String)) {
                            id = name;
                        }
                    }
                }
            }
            id = id == null ? "id" : id;
            if (!((JSONObject) member).has(id)) {
                ((JSONObject) member).put(id, UUID.randomUUID().toString());
            }
            if (collection instanceof JSONArray) {
                documents.put(path, ((JSONArray) collection).put(member).toString().getBytes(StandardCharsets.UTF_8));
            }
            return member.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return kept;
        }
    }

    /**
     * A PATCH body over the kept document: a JSON Patch (a list of add / replace / remove operations on
     * "/a/b/0" paths) applies its operations; an object's fields are merged in (objects field by field).
     */
    private static byte[] merge(byte[] kept, byte[] patch) {
        try {
            JSONObject into = kept == null ? new JSONObject() : new JSONObject(new String(kept, StandardCharsets.UTF_8));
            String body = new String(patch, StandardCharsets.UTF_8).trim();
            if (body.startsWith("[")) {
                JSONArray operations = new JSONArray(body);
                for (int i = 0; i < operations.length(); i++) {
                    apply(into, operations.getJSONObject(i));
                }
            } else {
                mergeInto(into, new JSONObject(body));
            }
            return into.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return patch;
        }
    }

    /** One JSON Patch operation (its path with or without the leading "/"): the parent of its path is walked to, then the last step is set or removed. */
    private static void apply(JSONObject document, JSONObject operation) throws JSONException {
        String path = operation.getString("path");
        String[] steps = (path.startsWith("/") ? path.substring(1) : path).split("/", -1);
        Object parent = document;
        for (int i = 0; i < steps.length - 1; i++) {
            String step = steps[i].replace("~1", "/").replace("~0", "~");
            Object next = parent instanceof JSONArray ? ((JSONArray) parent).get(Integer.parseInt(step)) : ((JSONObject) parent).opt(step);
            if (next == null) {
                next = new JSONObject();
                ((JSONObject) parent).put(step, next);
            }
            parent = next;
        }
        String last = steps[steps.length - 1].replace("~1", "/").replace("~0", "~");
        boolean remove = "remove".equals(operation.getString("op"));
        Object value = operation.opt("value");
        if (parent instanceof JSONObject) {
            if (remove) {
                ((JSONObject) parent).remove(last);
            } else {
                ((JSONObject) parent).put(last, value);
            }
        } else {
            JSONArray array = (JSONArray) parent;
            int index = last.equals("-") ? array.length() : Integer.parseInt(last);
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.get(i));
            }
            if (remove) {
                items.remove(index);
            } else if ("add".equals(operation.getString("op"))) {
                items.add(index, value);
            } else {
                items.set(index, value);
            }
            for (int i = array.length() - 1; i >= 0; i--) {
                array.remove(i);
            }
            for (Object item : items) {
                array.put(item);
            }
        }
    }

    private static void mergeInto(JSONObject into, JSONObject patch) throws JSONException {
        for (Iterator<String> keys = patch.keys(); keys.hasNext(); ) {
            String name = keys.next();
            Object value = patch.get(name);
            Object old = into.opt(name);
            if (value instanceof JSONObject && old instanceof JSONObject) {
                mergeInto((JSONObject) old, (JSONObject) value);
            } else {
                into.put(name, value);
            }
        }
    }

    private static void write(OutputStream out, Answer answer) throws IOException {
        String reason = answer.status == 200 ? "OK" : answer.status == 204 ? "No Content" : answer.status == 404 ? "Not Found" : "Error";
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(answer.status).append(' ').append(reason).append("\r\n");
        if (answer.status != 204) {
            head.append("Content-Type: ").append(contentType(answer.body)).append("\r\n")
                    .append("Content-Length: ").append(answer.body.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
        if (answer.status != 204) {
            out.write(answer.body);
        }
        out.flush();
    }

    private static String contentType(byte[] body) {
        if (body.length > 3 && (body[0] & 0xff) == 0x89 && body[1] == 'P') {
            return "image/png";
        }
        if (body.length > 3 && body[0] == '%' && body[1] == 'P') {
            return "application/pdf";
        }
        String text = new String(body, 0, Math.min(body.length, 64), StandardCharsets.UTF_8).trim();
        return text.startsWith("{") || text.startsWith("[") ? "application/json" : "text/plain; charset=utf-8";
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        for (int b; matched < 4 && (b = in.read()) >= 0; ) {
            head.write(b);
            matched = (b == '\r' || b == '\n') ? (b == "\r\n\r\n".charAt(matched) ? matched + 1 : (b == '\r' ? 1 : 0)) : 0;
        }
        return head.toString("ISO-8859-1");
    }

    private static Map<String, String> headers(String head) {
        Map<String, String> headers = new HashMap<>();
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && !line.startsWith(" ")) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String size = readLine(in).trim();
                int length = size.isEmpty() ? 0 : Integer.parseInt(size.split(";")[0], 16);
                if (length == 0) {
                    readLine(in);
                    break;
                }
                body.write(readFully(in, length));
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            body.write(readFully(in, Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) >= 0 && b != '\n'; ) {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        for (int read = 0, n; read < length && (n = in.read(bytes, read, length - read)) > 0; ) {
            read += n;
        }
        return bytes;
    }

    // --- TLS for the named hosts: a certificate authority of this stand-in that the JVM trusts ---

    private static final String AUTHORITY = "app.servers.authority";
    private static File authority;

    /**
     * Makes this stand-in's certificate authority (once a JVM, kept in a system property that every class
     * loader sees) and has the JVM trust it, with the JVM's own authorities. Call it before the app makes
     * its first https client (the test runner does).
     */
    public static synchronized void trustOwnAuthority() {
        if (System.getProperty(AUTHORITY) != null) {
            authority = new File(System.getProperty(AUTHORITY));
            return;
        }
        try {
            File folder = Files.createTempDirectory("app-servers").toFile();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                for (File made : folder.listFiles()) {
                    made.delete();
                }
                folder.delete();
            }));
            File keys = new File(folder, "authority.p12");
            keytool(null, "-genkeypair", "-alias", "authority", "-keyalg", "RSA", "-dname", "CN=app-servers authority",
                    "-ext", "bc:c", "-validity", "2", "-keystore", keys.getPath());
            byte[] certificate = keytool(null, "-exportcert", "-rfc", "-alias", "authority", "-keystore", keys.getPath());
            File trust = new File(folder, "trust.p12");
            Files.write(new File(folder, "authority.pem").toPath(), certificate);
            keytool(null, "-importkeystore", "-srckeystore", new File(System.getProperty("java.home"), "lib/security/cacerts").getPath(),
                    "-srcstorepass", "changeit", "-destkeystore", trust.getPath(), "-deststorepass", STORE_PASSWORD, "-noprompt");
            keytool(null, "-importcert", "-noprompt", "-alias", "app-servers", "-file", new File(folder, "authority.pem").getPath(),
                    "-keystore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty(AUTHORITY, keys.getPath());
            authority = keys;
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in's certificate authority could not be made", e);
        }
    }

    /** The TLS context of a named host: a key and a certificate for that host, signed by the authority. */
    private SSLContext context(String host) {
        return tls.computeIfAbsent(host, name -> {
            try {
                File keys = new File(authority.getParentFile(), name + ".p12");
                keytool(null, "-genkeypair", "-alias", name, "-keyalg", "RSA", "-dname", "CN=" + name, "-validity", "2",
                        "-keystore", keys.getPath());
                byte[] request = keytool(null, "-certreq", "-alias", name, "-keystore", keys.getPath());
                byte[] signed = keytool(request, "-gencert", "-rfc", "-alias", "authority", "-ext", "san=dns:" + name,
                        "-validity", "2", "-keystore", authority.getPath());
                byte[] chain = concat(keytool(null, "-exportcert", "-rfc", "-alias", "authority", "-keystore", authority.getPath()), signed);
                keytool(chain, "-importcert", "-noprompt", "-alias", name, "-keystore", keys.getPath());
                KeyStore store = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keys)) {
                    store.load(in, STORE_PASSWORD.toCharArray());
                }
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(store, STORE_PASSWORD.toCharArray());
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(factory.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException("no certificate for " + name, e);
            }
        });
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    /** Runs the JDK's keytool (store password this stand-in's own), feeding it input; its output. */
    private static byte[] keytool(byte[] input, String... arguments) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        Collections.addAll(command, arguments);
        if (!command.contains("-deststorepass")) {
            Collections.addAll(command, "-storepass", STORE_PASSWORD, "-storetype", "PKCS12");
        }
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            if (input != null) {
                in.write(input);
            }
        }
        byte[] output = process.getInputStream().readAllBytes();
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool " + arguments[0] + " failed");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return output;
    }
}
