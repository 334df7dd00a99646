// Stand-in for the provider's microblog timeline, which can't be had here. Run: java stubs/Timeline.java FILE PORT
// Serves FILE, one post a line in posting order, re-read at each GET, as a JSON array of {"text"} posts, newest first.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;

public class Timeline {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
		server.createContext("/", exchange -> {
			List<String> posts = Files.readAllLines(Path.of(args[0]));
			StringBuilder json = new StringBuilder("[");
			for (int i = posts.size() - 1; i >= 0; i--) {
				json.append(json.length() > 1 ? ",{\"text\":\"" : "{\"text\":\"");
				for (char c : posts.get(i).toCharArray())
					json.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : "" + c);
				json.append("\"}");
			}
			byte[] body = json.append("]").toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
