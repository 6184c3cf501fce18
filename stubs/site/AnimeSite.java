/*
 * Stand-in for the anime site the Yhdm source reads (the real site can't be had here): a small HTTP server on
 * localhost (JDK com.sun.net.httpserver) that renders, from catalogue.txt beside this file, the pages the source
 * parses, and serves placeholder images, tiny video files, the release JSON the update check reads and an APK file.
 *
 * Pages:  /  (home sections)   /list/<section>   /week   /search?wd=<query>&page=<n>  (PAGE_SIZE a page)
 *         /detail/<id>   /play/<id>/<n>
 * Files:  /img/<id>.png   /video/<id>-<n>.mp4   /releases/latest   /app.apk
 *
 * By itself: java -cp app/target/classes site.AnimeSite [catalogue] [port]  (prints "AnimeSite at <address>")
 * In-process: AnimeSite site = AnimeSite.start(catalogueFile, 0); site.baseUrl(); site.stop();
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class AnimeSite {
    public static final int PAGE_SIZE = 4;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    record Anime(String id, String title, List<String> sections, String weekday, List<String> tags, int episodes,
                 List<String> related, String description) {}

    private final Map<String, String> sections = new LinkedHashMap<>();
    private final List<Anime> animes = new ArrayList<>();
    private String releaseName = "";
    private String releaseBody = "";
    private HttpServer server;
    private ExecutorService executor;

    /** Reads the catalogue and serves it on 127.0.0.1 at the port (0: a free one). */
    public static AnimeSite start(File catalogue, int port) throws IOException {
        AnimeSite site = new AnimeSite();
        for (String line : Files.readAllLines(catalogue.toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "section" -> site.sections.put(f[1], f[2]);
                case "anime" -> site.animes.add(new Anime(f[1], f[2], list(f[3]), f[4], list(f[5]),
                        Integer.parseInt(f[6]), list(f[7]), f[8]));
                case "release" -> { site.releaseName = f[1]; site.releaseBody = f[2]; }
                default -> throw new IOException("unknown record: " + line);
            }
        }
        site.executor = Executors.newCachedThreadPool();
        site.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        site.server.setExecutor(site.executor);
        site.server.createContext("/", site::handle);
        site.server.start();
        return site;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        File catalogue = new File(args.length > 0 ? args[0] : "stubs/site/catalogue.txt");
        AnimeSite site = start(catalogue, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("AnimeSite at " + site.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            switch (path[0]) {
                case "" -> page(exchange, "首页", home());
                case "list" -> page(exchange, sections.getOrDefault(at(path, 1), ""), cards(inSection(at(path, 1))));
                case "week" -> page(exchange, "每周放送", week());
                case "search" -> page(exchange, "搜索", search(query.getOrDefault("wd", ""),
                        Integer.parseInt(query.getOrDefault("page", "1"))));
                case "detail" -> page(exchange, "详情", detail(anime(at(path, 1))));
                case "play" -> page(exchange, "播放", play(anime(at(path, 1)), episode(anime(at(path, 1)), at(path, 2))));
                case "img" -> send(exchange, 200, "image/png", image(at(path, 1)));
                case "video" -> send(exchange, 200, "video/mp4", video(at(path, 1)));
                case "releases" -> send(exchange, 200, "application/json", release(at(path, 1)));
                case "app.apk" -> send(exchange, 200, "application/vnd.android.package-archive", apk());
                default -> throw new NotFound();
            }
        } catch (NotFound | NumberFormatException e) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String home() {
        StringBuilder html = new StringBuilder();
        sections.forEach((id, title) -> html.append("<div class=\"section\"><h2><a href=\"/list/").append(id)
                .append("\">").append(esc(title)).append("</a></h2>").append(cards(inSection(id))).append("</div>\n"));
        return html.toString();
    }

    private String week() {
        StringBuilder html = new StringBuilder();
        for (int day = 0; day < WEEKDAYS.length; day++) {
            String d = String.valueOf(day);
            html.append("<div class=\"week\" data-day=\"").append(day).append("\"><h2>").append(WEEKDAYS[day])
                    .append("</h2>").append(cards(animes.stream().filter(a -> a.weekday().equals(d)).toList()))
                    .append("</div>\n");
        }
        return html.toString();
    }

    /** A title containing the query or a tag equal to it matches; pages start at 1. */
    private String search(String wd, int page) {
        List<Anime> found = animes.stream()
                .filter(a -> !wd.isEmpty() && (a.title().contains(wd) || a.tags().contains(wd))).toList();
        int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, found.size());
        return cards(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
    }

    private String detail(Anime anime) {
        StringBuilder html = new StringBuilder("<div class=\"detail\"><img class=\"cover\" src=\"/img/")
                .append(anime.id()).append(".png\"><h1>").append(esc(anime.title())).append("</h1>");
        if (!anime.description().isEmpty()) html.append("<p class=\"desc\">").append(esc(anime.description())).append("</p>");
        html.append("<ul class=\"tags\">");
        anime.tags().forEach(tag -> html.append("<li>").append(esc(tag)).append("</li>"));
        html.append("</ul></div>\n<h2>选集</h2>").append(episodes(anime));
        if (!anime.related().isEmpty()) {
            html.append("\n<div class=\"related\"><h2>相关推荐</h2>")
                    .append(cards(animes.stream().filter(a -> anime.related().contains(a.id())).toList())).append("</div>");
        }
        return html.toString();
    }

    private String play(Anime anime, int episode) {
        return "<div class=\"player\"><h1>" + esc(anime.title()) + "</h1><h2 class=\"episode\">第" + episode
                + "集</h2><video controls src=\"/video/" + anime.id() + "-" + episode + ".mp4\"></video></div>\n"
                + episodes(anime);
    }

    private String episodes(Anime anime) {
        StringBuilder html = new StringBuilder("<ul class=\"episodes\">");
        for (int n = 1; n <= anime.episodes(); n++) {
            html.append("<li><a href=\"/play/").append(anime.id()).append('/').append(n).append("\">第").append(n)
                    .append("集</a></li>");
        }
        return html.append("</ul>").toString();
    }

    private String cards(List<Anime> list) {
        StringBuilder html = new StringBuilder("<ul class=\"anime-list\">");
        for (Anime a : list) {
            html.append("<li><a href=\"/detail/").append(a.id()).append("\"><img src=\"/img/").append(a.id())
                    .append(".png\" alt=\"").append(esc(a.title())).append("\"><p class=\"title\">")
                    .append(esc(a.title())).append("</p><p class=\"episode\">第").append(a.episodes())
                    .append("集</p></a></li>");
        }
        return html.append("</ul>").toString();
    }

    private byte[] release(String which) throws NotFound {
        if (!which.equals("latest")) throw new NotFound();
        return ("{\"name\":\"" + json(releaseName) + "\",\"body\":\"" + json(releaseBody)
                + "\",\"assets\":[{\"browser_download_url\":\"" + baseUrl() + "/app.apk\"}]}").getBytes(StandardCharsets.UTF_8);
    }

    /** A placeholder cover: one solid colour per anime. */
    private byte[] image(String file) throws IOException {
        BufferedImage image = new BufferedImage(7, 10, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(file.hashCode() * 97, 360) / 360f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A tiny MP4-typed file for an existing episode: an ftyp box, then a free box naming the episode. */
    private byte[] video(String file) throws NotFound {
        String name = file.replaceFirst("\\.mp4$", "");
        String[] idAndEpisode = name.split("-");
        episode(anime(idAndEpisode[0]), idAndEpisode.length > 1 ? idAndEpisode[1] : "");
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "free", text);
        return out.toByteArray();
    }

    /** An APK-shaped file (a zip) naming the release. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(releaseName.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private List<Anime> inSection(String id) {
        return animes.stream().filter(a -> a.sections().contains(id)).toList();
    }

    private Anime anime(String id) throws NotFound {
        return animes.stream().filter(a -> a.id().equals(id)).findFirst().orElseThrow(NotFound::new);
    }

    private static int episode(Anime anime, String n) throws NotFound {
        int episode = Integer.parseInt(n);
        if (episode < 1 || episode > anime.episodes()) throw new NotFound();
        return episode;
    }

    private static void page(HttpExchange exchange, String title, String body) throws IOException {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>\n" + body + "\n</body></html>\n";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        int size = 8 + payload.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(payload);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static List<String> list(String field) {
        return field.isEmpty() ? List.of() : Arrays.asList(field.split(","));
    }

    private static String at(String[] path, int index) {
        return index < path.length ? path[index] : "";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    private static final class NotFound extends Exception {}
}
