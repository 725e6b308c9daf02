// Stand-in replacement of the app's web API, for runs and tests only: answers from api-data.json on 127.0.0.1.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ApiServer {

	private static final Path DIR = Paths.get("stubs", "apiserver");

	private final HttpServer server;
	private final JsonObject data;

	private ApiServer(HttpServer server, JsonObject data) {
		this.server = server;
		this.data = data;
	}

	public static ApiServer start(int port) {
		try (Reader in = Files.newBufferedReader(DIR.resolve("api-data.json"), StandardCharsets.UTF_8)) {
			JsonObject data = new Gson().fromJson(in, JsonObject.class);
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			ApiServer api = new ApiServer(http, data);
			http.createContext("/", api::handle);
			http.start();
			return api;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String root() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).root());
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		JsonElement answer = null;
		if (path.equals("news/list")) {
			// typeid=N 或 arcenumid=N
			String key = q.containsKey("typeid") ? "typeid" : "arcenumid";
			answer = list(a -> q.get(key) != null && q.get(key).equals(text(a, key)));
		} else if (path.equals("news/search")) {
			String keyword = q.getOrDefault("keyword", "");
			answer = list(a -> text(a, "typeid").equals(q.get("typeid"))
					&& (text(a, "title").contains(keyword) || text(a, "body").contains(keyword)));
		} else if (path.equals("news/detail")) {
			JsonObject a = find("articles", q.get("aid"));
			if (a != null) {
				JsonObject o = new JsonObject();
				for (String k : new String[] { "aid", "title", "body", "litpic", "pubdate" }) {
					o.addProperty(k, text(a, k));
				}
				o.addProperty("litpic", url(text(a, "litpic")));
				answer = o;
			}
		} else if (path.equals("app/list")) {
			JsonArray items = new JsonArray();
			for (JsonElement e : data.getAsJsonArray("apps")) {
				JsonObject app = e.getAsJsonObject();
				JsonObject o = new JsonObject();
				o.addProperty("id", app.get("aid").getAsInt());
				o.addProperty("name", text(app, "name"));
				o.addProperty("imageUrl", url(text(app, "icon")));
				o.addProperty("token", text(app, "token"));
				o.addProperty("version", text(app, "versions"));
				o.add("size", app.get("size"));
				items.add(o);
			}
			JsonObject o = new JsonObject();
			o.add("data", items);
			answer = o;
		} else if (path.equals("app/detail")) {
			JsonObject app = find("apps", q.get("aid"));
			if (app != null) {
				JsonObject o = app.deepCopy();
				o.addProperty("aid", text(app, "aid"));
				o.remove("token");
				o.addProperty("icon", url(text(app, "icon")));
				o.addProperty("wlink", url(text(app, "wlink")));
				JsonArray imgs = new JsonArray();
				for (JsonElement img : app.getAsJsonArray("imgurls")) {
					imgs.add(url(img.getAsString()));
				}
				o.add("imgurls", imgs);
				answer = o;
			}
		} else if (path.endsWith(".png") || path.startsWith("files/")) {
			// 每张图都答占位图
			Path file = DIR.resolve(path.endsWith(".png") ? "placeholder.png" : path);
			if (Files.isRegularFile(file)) {
				send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file));
				return;
			}
		}
		if (answer == null) {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	// 文章列表，新的在前
	private JsonObject list(Predicate<JsonObject> match) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : data.getAsJsonArray("articles")) {
			if (match.test(e.getAsJsonObject())) {
				found.add(e.getAsJsonObject());
			}
		}
		found.sort(Comparator.comparingLong((JsonObject a) -> a.get("pubdate").getAsLong()).reversed());
		JsonArray items = new JsonArray();
		for (JsonObject a : found) {
			JsonObject o = new JsonObject();
			for (String k : new String[] { "aid", "title", "shorttitle", "pubdate" }) {
				o.addProperty(k, text(a, k));
			}
			o.addProperty("litpic", url(text(a, "litpic")));
			items.add(o);
		}
		JsonObject o = new JsonObject();
		o.add("data", items);
		return o;
	}

	private JsonObject find(String kind, String aid) {
		for (JsonElement e : data.getAsJsonArray(kind)) {
			if (text(e.getAsJsonObject(), "aid").equals(aid)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static String text(JsonObject o, String key) {
		return o.has(key) ? o.get(key).getAsString() : "";
	}

	// 数据文件里的相对路径，答成本服务器上的绝对地址
	private String url(String relative) {
		return root() + relative;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return q;
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
